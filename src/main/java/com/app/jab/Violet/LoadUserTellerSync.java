/*
 * Loads the users tied to a teller and hands them to SoaActivity. doInBackground posts the
 * signed-in user's cluster and the teller id from params[0] to getAllUserByTeller.php. It parses
 * the one-line JSON array reply and builds a User for each object element. Any exception stops
 * parsing and returns the users collected so far, which may be none, and onPostExecute passes that
 * list to onTaskCompleted.
 */
package com.app.jab.Violet;

import Model.User;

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

public class LoadUserTellerSync extends AsyncTask<String, Void, Object> {
    Context context;
    private final TaskCompletedObject mCallback;
    SoaActivity soaActivity;

    public LoadUserTellerSync(Context context, SoaActivity soaActivity) {

        this.context = context;
        this.mCallback = soaActivity;
        this.soaActivity = soaActivity;

    }

    protected Object doInBackground(String... params) {

        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link += "getAllUserByTeller.php";
        // Created before the try so the catch path can still return it; users added before a
        // failure are kept.
        List<User> l = new LinkedList<>();
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        URL url;
        // params[0] is the teller id; it is read before the try, so a missing argument throws
        // instead of returning an empty list.
        String idteller = params[0];
        try {
            url = new URL(link);
            String data = URLEncoder.encode("cluster", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getCluster(), "UTF-8");

            data += "&" + URLEncoder.encode("tellerdata", "UTF-8") + "=" + URLEncoder.encode(idteller, "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String toString = reader.readLine();


            JSONParser parser = new JSONParser();
            Object obj = parser.parse(toString);
            JSONArray array = (JSONArray) obj;
            for (int i = 0; i < array.size(); i++) {
                // Elements that are not objects, such as nulls or nested arrays, are skipped
                // rather than failing the whole list.
                if(array.get(i) instanceof JSONObject) {
                    JSONObject obj2 = (JSONObject) array.get(i);
                    User user = new User();
                    // A missing key falls back to an empty string, or to 0 for iduser, so a sparse
                    // record still yields a User.
                    user.setFirstname(obj2.get("fname") != null ? obj2.get("fname").toString() : "");
                    user.setLastname(obj2.get("lname") != null ? obj2.get("lname").toString() : "");
                    user.setMiddlename(obj2.get("mname") != null ? obj2.get("mname").toString() : "");
                    user.setUsername(obj2.get("username") != null ? obj2.get("username").toString() : "");
                    user.setMacid(obj2.get("macno") != null ? obj2.get("macno").toString() : "");
                    user.setPosition(obj2.get("position") != null ? obj2.get("position").toString() : "");
                    user.setStatus(obj2.get("status") != null ? obj2.get("status").toString() : "");
                    // iduser must parse as an int; a value such as "12a" throws a
                    // NumberFormatException, which ends the loop and returns the users built
                    // before it.
                    user.setIduser(obj2.get("iduser") != null ? Integer.parseInt(obj2.get("iduser").toString()) : 0);
                    l.add(user);
                }
            }

            return l;
        } catch (Exception ex) {
        }
        return l;
    }

    @Override
    protected void onPostExecute(Object result) {

        soaActivity.onTaskCompleted(result);
    }

}
