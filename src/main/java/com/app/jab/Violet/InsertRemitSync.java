/*
 * Posts one Remitdata record to the insertRemit.php endpoint on a background thread. The form
 * contains the record's date twice, as a plain day and as a 24-hour timestamp, followed by the
 * user id, status, amount and runner. The first line of the reply is passed to
 * DSLView.onTaskCompleted on the UI thread. Every step sits in one try block, so any exception
 * skips straight to returning an empty string.
 */
package com.app.jab.Violet;

import Model.Remitdata;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class InsertRemitSync extends AsyncTask<Remitdata, Void, Object> {

    Context context;
    /**
     * DSLView must implement TaskCompletedObjectDataList for this assignment to compile.
     */
    private final TaskCompletedObjectDataList mCallback;
    DSLView dslView;
    public InsertRemitSync(Context context, DSLView dslView) {
        this.context = context;
        mCallback = dslView;
        this.dslView = dslView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Remitdata... params) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        // With HH the hour uses the 24-hour clock, so a time of 2:05:09 PM is written as 14:05:09.
        SimpleDateFormat dfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        DatabaseHelper controller = new DatabaseHelper();

        String link ;
        link = controller.getAddress()+"insertRemit.php";
        Remitdata misop = params[0];
        String data="";
        String output = "";
        URL url = null;



        try {
            url = new URL(link);
            data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(df.format(misop.getDate()), "UTF-8");
            data += "&" + URLEncoder.encode("datetime", "UTF-8") + "=" + URLEncoder.encode(dfd.format(misop.getDate()) + "", "UTF-8");
            // Only the user's id is sent, so getUser() must not return null; a null would land in
            // the catch below and yield an empty result.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(misop.getUser().getIduser() + "", "UTF-8");
            data += "&" + URLEncoder.encode("status", "UTF-8") + "=" + URLEncoder.encode(misop.getStatus(), "UTF-8");
            data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(misop.getAmount()+"", "UTF-8");
            data += "&" + URLEncoder.encode("runner", "UTF-8") + "=" + URLEncoder.encode(misop.getRunner(), "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the server response

            BufferedReader reader = null;

            // Read Server Response
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = reader.readLine();
            // output changes only here, so it stays "" on any exception and becomes null if the
            // reply has no lines.
            output= line;

        }
        catch (Exception e){

        }
        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        dslView.onTaskCompleted(result );
    }
}
