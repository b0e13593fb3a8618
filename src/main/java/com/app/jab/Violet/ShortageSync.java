/*
 * Works in two steps: doInBackground does the request and parsing off the main thread, and
 * onPostExecute runs on the main thread with its result. There it either shows a toast for null or
 * hands the list to the ShortageView passed to the constructor. The caller passes the date and
 * then the user id to execute, and as an AsyncTask each instance can be executed only once.
 */
package com.app.jab.Violet;

import Model.Shortage;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Posts a date and a user's id to getShortageByUser.php and turns the JSON array reply
 * into Shortage objects.
 */
public class ShortageSync extends AsyncTask<String, Void, List<Shortage>> {

    Context context;
    /**
     * Holds the same ShortageView as shortageView; onPostExecute calls through shortageView.
     */
    private final TaskCompletedShortageList mCallback;
    ShortageView shortageView;

    public ShortageSync(Context context, ShortageView shortageView) {
        this.context = context;
        this.mCallback = shortageView;
        this.shortageView=shortageView;

    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected List<Shortage> doInBackground(String... arg0) {
        DatabaseHelper databaseHelper=new DatabaseHelper();
        String link = databaseHelper.getAddress();

        link += "getShortageByUser.php";

        List<Shortage> shortages = new LinkedList<Shortage>();

        String date=arg0[0];

        // Any network, parse or cast error is logged and null is returned, so no empty or
        // partial list reaches the caller.
        try {



            URL url = new URL(link);

            // Builds a form-encoded body with user first and date second, for example
            // user=12&date= followed by the encoded date; URLEncoder escapes spaces and symbols in
            // either value.
            String data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(arg0[1], "UTF-8");
            data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // setDoOutput(true) makes HttpURLConnection send a POST, and the body is written and
            // flushed before the reply is read.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            // Read Server Response
            String line = reader.readLine();

            // Only one line of the reply was read, so the whole JSON array must arrive on that
            // line; anything else, including a non-array value, ends in the catch block.
            JSONParser parser = new JSONParser();
            Object obj = parser.parse(line);
            JSONArray array = (JSONArray) obj;

            for (int i = 0; i < array.size(); i++) {
                JSONObject obj2 = (JSONObject) array.get(i);
                Shortage user = new Shortage();

                // Each element needs date, totalnet, totalremit, shortover and cashier. A missing
                // key gives null and toString throws, and a non-numeric amount fails parseDouble.
                user.setDate(obj2.get("date").toString());
                user.setNetincome(Double.parseDouble(obj2.get("totalnet").toString()));
                user.setRemitted(Double.parseDouble(obj2.get("totalremit").toString()));
                user.setShortage(Double.parseDouble(obj2.get("shortover").toString()));
                user.setCashier(obj2.get("cashier").toString());


                shortages.add(user);

            }

        } catch (Exception e) {
            Log.e("ShortageSync", "Could not load shortages", e);
            return null;
        }

        return shortages;
    }
    @Override
    protected void onPostExecute(List<Shortage> result) {

        if (result == null) {
            Toast.makeText(context, "Could not load shortages", Toast.LENGTH_LONG).show();
            return;
        }
        shortageView.onTaskCompleted(result);
    }
}
