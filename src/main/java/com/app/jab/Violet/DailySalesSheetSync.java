/*
 * Fetches one day's sales sheet off the main thread and returns it to its DSLView. doInBackground
 * posts the encoded date and user list and parses the reply. onPostExecute then calls the view's
 * onTaskCompleted on the main thread with the JSON object, or with null on failure.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts a date and the user ids (joined by commas) to getDailySalesSheet.php and hands the day's
 * sheet, a JSON object, to the DSLView that started it; on any failure it hands back null.
 */
public class DailySalesSheetSync extends AsyncTask<String, Void, Object> {

    Context context;
    DSLView dslView;

    public DailySalesSheetSync(Context context, DSLView dslView) {
        this.context = context;
        this.dslView = dslView;
    }

    @Override
    protected Object doInBackground(String... params) {
        DatabaseHelper dbh = new DatabaseHelper();
        String link = dbh.getAddress() + "getDailySalesSheet.php";
        try {
            URL url = new URL(link);
            // Both values are URL-encoded, so the commas of a list such as 3,7 go as %2C;
            // params[0] must be the date and params[1] the ids.
            String data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(params[0], "UTF-8");
            data += "&" + URLEncoder.encode("users", "UTF-8") + "=" + URLEncoder.encode(params[1], "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // the whole sheet is one JSON line
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // An empty reply, non-JSON text and a network error all end in the catch below, which
            // returns null.
            return new JSONObject(reader.readLine());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        dslView.onTaskCompleted(result);
    }
}
