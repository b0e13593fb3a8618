/*
 * Submits a load request to insertLoad.php in the background and hands the server's reply to
 * EloadActivity. doInBackground posts today's date, the signed-in teller id from
 * MainActivity.user, a fixed Pending status, and the given amount and mobile number as a form
 * body. It then returns the first line of the response. On any exception the message is toasted
 * and an empty string is returned, so onTaskCompleted receives either the reply or empty text.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoadEntrySync extends AsyncTask<String, Void, Object> {
    Context context;
    private final TaskCompletedObject mCallback;
    EloadActivity eloadActivity;

    public LoadEntrySync(Context context, EloadActivity eloadActivity) {

        this.context = context;
        this.mCallback = eloadActivity;
        this.eloadActivity = eloadActivity;

    }

    protected Object doInBackground(String... paramas) {


        SimpleDateFormat  formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        // Callers pass the amount first and the mobile number second; these reads sit outside the
        // try block, so fewer than two arguments throws instead of toasting.
        String amount = paramas[0];
        String mobileno = paramas[1];
        DatabaseHelper helper = new DatabaseHelper();
        URL url;
        String link = helper.getAddress();
        link += "insertLoad.php";
        String result;

        result="";
        try {
            url = new URL(link);
            String data  = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(formatDate.format(new Date()), "UTF-8");
            // MainActivity.user must be set before the task runs; a null user throws here and
            // falls into the catch, which gives an empty result.
            data += "&" + URLEncoder.encode("teller", "UTF-8") + "=" +URLEncoder.encode(""+ MainActivity.user.getIduser(), "UTF-8");
            data += "&" + URLEncoder.encode("status", "UTF-8") + "=" +URLEncoder.encode("Pending", "UTF-8");
            data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" +URLEncoder.encode(amount, "UTF-8");
            data += "&" + URLEncoder.encode("mobileno", "UTF-8") + "=" +URLEncoder.encode(mobileno, "UTF-8");


            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            // Only the first line of the response is returned; a reply with no line at all yields
            // null rather than the empty-string default.
            String toString = reader.readLine();


            return  toString;

        }
        catch (Exception ex)
        {
            // This runs on the background thread, so the Toast is shown from the main thread.
            eloadActivity.runOnUiThread(() -> Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show());

        }
        return  result;
    }

    protected void onPreExecute() {

    }
    @Override
    protected void onPostExecute(Object result) {
        eloadActivity.onTaskCompleted(result);
    }
}
