/*
 * Fetches the current user's pending loads in the background and hands them to EloadActivity.
 * doInBackground posts the user id to loadSync.php, reads one line of reply, parses it as a JSON
 * array with json-simple and turns each object into a PendingLoad. onPostExecute passes the
 * resulting LinkedList, or null on failure, to eloadActivity.onTaskCompleted on the main thread.
 */
package com.app.jab.Violet;

import Model.PendingLoad;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class getLoadSync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    EloadActivity eloadActivity;


    public getLoadSync(Context context, EloadActivity eloadActivity) {

        this.context = context;
        this.mCallback = eloadActivity;
        this.eloadActivity = eloadActivity;

    }

    @Override
    protected Object doInBackground(String... args) {
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DatabaseHelper dbh = new DatabaseHelper();
        String link = dbh.getAddress();
        link = link+"loadSync.php";
        List<PendingLoad> l = new LinkedList<>();

        try {
            URL url = new URL(link);

            // MainActivity.user must be set before execute, or this line throws and the task
            // yields null; the id goes out as a URL-encoded form field, e.g. id=42.
            String data = URLEncoder.encode("id", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getIduser()+"", "UTF-8");
            HttpURLConnection conn;

            //Send request
            conn = (HttpURLConnection) url.openConnection();
            // Requesting output makes HttpURLConnection send this body as a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

           // read the result from the server
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the whole JSON array must arrive on one line.
            String toString = reader.readLine();

                Object obj = null;
                JSONParser parser = new JSONParser();
                try {
                    obj = parser.parse(toString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                catch (Exception e){
                    return null;
                }
                // If parsing failed, obj is still null and array.size() below throws into the
                // outer catch; a reply that parses to a non-array fails the cast the same way.
                JSONArray array = (JSONArray) obj;

                for (int i = 0; i < array.size(); i++) {

                    // Entries that are not objects are skipped; a missing key in an object ends
                    // the loop and gives null.
                    if (array.get(i) instanceof JSONObject) {
                        JSONObject obj2 = (JSONObject) array.get(i);
                        PendingLoad remit = new PendingLoad();
                        remit.setDate(obj2.get("date").toString());
                        // amount must be numeric text, e.g. "150" gives 150.0; anything else
                        // throws and the task returns null.
                        remit.setAmount(Double.parseDouble(obj2.get("amount").toString()));
                        remit.setStatus(obj2.get("status").toString());
                        remit.setMobileno((obj2.get("mobileno").toString()));
                        l.add(remit);
                    }
                }

        } catch (Exception e) {
            // null, not the list read so far, so a failure is not taken for every load
            return null;
        }
        return  l;
    }


    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread, so the activity can update its views from the result.
        eloadActivity.onTaskCompleted(result);

    }
}
