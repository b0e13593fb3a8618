/*
 * Runs off the main thread: posts the key given to execute, reads a one-line JSON array and builds
 * a Birthdays entry per object, decoding an optional Base64 picture into a Bitmap. onPostExecute
 * hands the list to the SplashScreen on the main thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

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
 * Fetches the people whose birthday is today from getBirthdays.php and hands the list of Birthdays
 * to the SplashScreen.
 */
public class BirthdaySync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    SplashScreen splashScreen;

    /**
     * The splash screen is the callback and result target, so it must implement
     * TaskCompletedObject.
     */
    public BirthdaySync(Context context, SplashScreen splashScreen) {
        this.context = context;
        this.mCallback = splashScreen;
        this.splashScreen = splashScreen;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(String... params) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        link += "getBirthdays.php";

        List<Birthdays> birthdays = new LinkedList<>();
        // At least one param must be passed; this read sits outside the try, so an empty call
        // throws instead of returning a list.
        String key = params[0];

        // Any network or parse error is swallowed; the list read so far, possibly empty, is
        // returned, and an empty list sends the splash screen on to the login.
        try {
            URL url = new URL(link);
            // The body is a single URL-encoded key=value pair.
            String data = URLEncoder.encode("key", "UTF-8") + "=" + URLEncoder.encode(key, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the whole JSON array must arrive on one line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            JSONArray array = (JSONArray) parser.parse(line);
            for (int i = 0; i < array.size(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                Birthdays b = new Birthdays();
                // A missing name or code makes toString throw; entries read before it are kept and
                // the later ones are dropped.
                b.setName(obj.get("name").toString());
                b.setCode(obj.get("code").toString());
                // The picture is optional; without one the entry shows no image.
                if (obj.get("picture") != null) {
                    b.setPicture(getBitmapFromString(obj.get("picture").toString()));
                }
                birthdays.add(b);
            }
        } catch (Exception e) {
        }

        return birthdays;
    }

    @Override
    protected void onPostExecute(Object result) {
        splashScreen.onTaskCompleted(result);
    }

    /**
     * Base64.decode throws on text that is not valid Base64, which the caller's try catches,
     * ending the loop; decodeByteArray returns null for bytes that are not an image, so that entry
     * just has no picture.
     */
    private Bitmap getBitmapFromString(String stringPicture) {
        /*
         * This Function converts the String back to Bitmap
         * */
        byte[] decodedString = Base64.decode(stringPicture, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
                decodedString.length);
        return decodedByte;
    }
}
