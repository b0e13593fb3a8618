/*
 * Posts one Resultdata record to the insertResult.php endpoint on a background thread and returns
 * the first line of the server's reply. The endpoint is built from DatabaseHelper.getAddress(),
 * and the form carries the draw time, the game type, the number, and the draw date formatted as
 * yyyy-MM-dd. Any I/O failure while connecting, writing or reading returns null instead of a
 * reply. onPostExecute passes the result, whether a line or null, to
 * LottoResultView.onTaskCompleted on the UI thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class InsertLottoResultSync extends AsyncTask<Resultdata, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    LottoResultView lottoResultView;
    public InsertLottoResultSync(Context context,LottoResultView lottoResultView) {
        this.context = context;
        mCallback = lottoResultView;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Resultdata... params) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat dfd = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        DatabaseHelper controller = new DatabaseHelper();

        String link ;
        // The file name is appended directly, so getAddress() must end with "/" for the path to be
        // well formed.
        link = controller.getAddress()+"insertResult.php";
        Resultdata misop;
        misop = params[0];
        String data="";
        // The full endpoint address is written to standard error with no line break after it.
        System.err.append(link);
        URL url = null;

        try {
            url = new URL(link);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        try {
            data = URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(misop.getDrawtime(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        try {
            data += "&" + URLEncoder.encode("gametype", "UTF-8") + "=" + URLEncoder.encode(misop.getGametype(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        try {
            // getNumber() is passed straight to encode, so it returns a String here, unlike the
            // numeric fields in the other insert tasks.
            data += "&" + URLEncoder.encode("numb", "UTF-8") + "=" + URLEncoder.encode(misop.getNumber(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        try {
            // df renders the record's Date as a four-digit year, a two-digit month and a two-digit
            // day joined by hyphens, in the device's default time zone.
            data += "&" + URLEncoder.encode("drawdate", "UTF-8") + "=" + URLEncoder.encode(df.format(misop.getDate()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }


        HttpURLConnection conn = null;
        try {
            // An I/O failure returns null, which is passed on to onTaskCompleted.
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            return null;
        }
        // Enabling output turns the request into a POST once the form is written and flushed.
        conn.setDoOutput(true);
        OutputStreamWriter wr = null;
        try {
            wr = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            return null;
        }
        try {
            wr.write(data);
        } catch (IOException e) {
            return null;
        }
        try {
            wr.flush();
        } catch (IOException e) {
            return null;
        }

        // Get the server response

        BufferedReader reader = null;

        // Read Server Response
        try {
            // For 4xx and 5xx statuses, HttpURLConnection throws IOException here, so those
            // replies also make the task return null.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            return null;
        }
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            return null;
        }
        // readLine gives null for an empty body, so the callback receives null both for an empty
        // reply and for a failure.
        String output= line;

        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        // This runs on the UI thread, so onTaskCompleted may update views but must accept a null
        // result.
        lottoResultView.onTaskCompleted(result );
    }
}
