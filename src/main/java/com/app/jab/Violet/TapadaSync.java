/*
 * Fetches one user's tapada rows off the main thread. doInBackground posts the id given as the
 * first execute argument, reads a single reply line and turns each JSON array element into a
 * Tapada carrying a User with first and last name. onPostExecute then hands the list, which may be
 * empty, to the TapadaView on the main thread.
 */
package com.app.jab.Violet;

import Model.Tapada;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;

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
 * Posts a user id to getTapadaByUser.php and turns the JSON array reply into the user's tapada
 * entries not yet received.
 */
public class TapadaSync extends AsyncTask<String, Void, List<Tapada>> {

    Context context;
    private final TaskCompletedTapadaList mCallback;
    TapadaView tapadaView;

    /**
     * The same TapadaView is stored twice, once as the TaskCompletedTapadaList callback and once
     * as the view that onPostExecute calls, so it must implement that interface.
     */
    public TapadaSync(Context context, TapadaView tapadaView) {
        this.context = context;
        this.mCallback = tapadaView;
        this.tapadaView = tapadaView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<Tapada> doInBackground(String... arg0) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        // The page name is appended directly to the DatabaseHelper address, with no separator
        // added here.
        link += "getTapadaByUser.php";

        List<Tapada> tapadas = new LinkedList<Tapada>();
        // This read is outside the try, so calling execute with no argument throws here instead of
        // returning an empty list.
        String iduser = arg0[0];

        // Any error is swallowed and the rows read so far are returned.
        try {
            URL url = new URL(link);
            // Builds a URL-encoded form body with one field, so an id of 12 is sent as user=12.
            String data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(iduser, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Enabling output makes HttpURLConnection send the request as a POST carrying the body
            // written below.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is parsed, so the whole JSON array has to arrive on one line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            // A reply that is a JSON object rather than an array fails this cast, so the caller
            // gets an empty list.
            JSONArray array = (JSONArray) parser.parse(line);
            for (int i = 0; i < array.size(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                Tapada tapada = new Tapada();
                // Each field is read with get and toString, so a missing key throws on that row.
                // The rows built before it are still returned.
                tapada.setIdtapada(obj.get("idtapada").toString());
                User user = new User();
                user.setFirstname(obj.get("fname").toString());
                user.setLastname(obj.get("lname").toString());
                tapada.setUser(user);
                tapada.setBranchcode(obj.get("code").toString());
                tapada.setRunner(obj.get("runnername").toString());
                tapada.setDate(obj.get("datesend").toString());
                // Parsing the string form accepts both a JSON number and a quoted number, so 150.5
                // and "150.5" both give 150.5.
                tapada.setAmount(Double.parseDouble(obj.get("amount").toString()));
                tapadas.add(tapada);
            }
        } catch (Exception e) {
        }

        return tapadas;
    }

    @Override
    protected void onPostExecute(List<Tapada> result) {
        // AsyncTask runs this on the main thread, so the view can update its widgets directly.
        tapadaView.onTaskCompleted(result);
    }
}
