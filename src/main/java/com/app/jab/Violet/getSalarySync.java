/*
 * Asks inquireSalaryAll.php for a figure based on args[0] and hands it to DSLView. The value is
 * posted as the gross form field, and the first reply line is parsed as a double. onPostExecute
 * passes that Double, or null if the request or the parse fails, to dslView.onTaskCompleted on the
 * main thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class getSalarySync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObjectDataList mCallback;
    DSLView dslView;


    public getSalarySync(Context context, DSLView dslView) {

        this.context = context;
        this.mCallback = dslView;
        this.dslView = dslView;

    }

    @Override
    protected Object doInBackground(String... args) {
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DatabaseHelper dbh = new DatabaseHelper();
        String link = dbh.getAddress();
        link = link+"inquireSalaryAll.php";
         // Read outside the try, so execute must be given at least one argument.
         String arg = args[0];

        String result = "";

        try {
            URL url = new URL(link);

            String data = URLEncoder.encode("gross", "UTF-8") + "=" + URLEncoder.encode(arg, "UTF-8");
            HttpURLConnection conn;

            //Send request
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

           // read the result from the server
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String toString = reader.readLine();
            result = toString;

        } catch (Exception e) {
            return null;
        }
        try {
            // e.g. a reply of "1234.5" returns 1234.5 boxed as a Double; an empty body makes
            // readLine return null, parseDouble throws, and null is returned.
            double v = Double.parseDouble(result);
            return  v;
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Object result) {
        dslView.onTaskCompleted(result);

    }
}
