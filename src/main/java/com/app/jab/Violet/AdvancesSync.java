/*
 * Runs off the main thread, posting each user's id to getAllAdvancesUser.php in turn and turning
 * every JSON object in the reply into a userexpenses row with a minimal User attached. All rows go
 * into one list, in user order and then reply order, which onPostExecute passes back on the main
 * thread.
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
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Fetches the advances (expenses charged to a user) for each user in turn and hands the combined
 * list of userexpenses to the SoaActivity that started it.
 */
public class AdvancesSync extends AsyncTask<List<User>, Void, Object> {
    Context context;
    SoaActivity soaActivity;
    private final TaskCompletedObject mCallback;

    /**
     * The activity is both the callback and the result target, so it must implement
     * TaskCompletedObject.
     */
    public AdvancesSync(Context context, SoaActivity soaActivity) {
        this.context = context;
        this.mCallback = soaActivity;
        this.soaActivity = soaActivity;
    }

    @Override
    protected Object doInBackground(List<User>... params) {
        DatabaseHelper dbh = new DatabaseHelper();
        String link = dbh.getAddress();
        String link1 = link + "getAllAdvancesUser.php";
        List<userexpenses> advancesList = new LinkedList<userexpenses>();

        // Only the first list passed to execute is read; any further lists are ignored.
        List<User> userid = params[0];

        for (User u : userid) {
            // A failure for one user only drops that user's rows.
            try {
                // One connection is opened per user, one after another, so five users mean five
                // requests in sequence.
                URL url = new URL(link1);

                String data = URLEncoder.encode("user", "UTF-8")
                        + "=" + URLEncoder.encode(u.getIduser() + "", "UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Only the first line is read, so the reply array must fit on one line; a null
                // line fails to parse and drops that user.
                String toString = reader.readLine();
                JSONParser parser = new JSONParser();
                JSONArray array = (JSONArray) parser.parse(toString);

                for (int i = 0; i < array.size(); i++) {
                    // Elements that are not objects are skipped instead of failing the user.
                    if (array.get(i) instanceof JSONObject) {
                        JSONObject row = (JSONObject) array.get(i);

                        userexpenses advance = new userexpenses();
                        // A missing key makes toString throw; rows already added for that user
                        // stay, and the rest of that user's reply is dropped.
                        advance.setDate(row.get("date").toString());
                        advance.setExpensename(row.get("expensename").toString());
                        advance.setAmount(Double.parseDouble(row.get("amount").toString()));
                        advance.setAmountpaid(Double.parseDouble(row.get("amountpaid").toString()));
                        // The attached User carries only first name, last name and id; its other
                        // fields stay at their defaults.
                        User user1 = new User();
                        user1.setFirstname(row.get("fname").toString());
                        user1.setLastname(row.get("lname").toString());
                        user1.setIduser(Integer.parseInt(row.get("iduser").toString()));
                        advance.setUser(user1);
                        advancesList.add(advance);
                    }
                }
            } catch (Exception e) {
            }
        }

        // Always a list, possibly empty; SoaActivity ignores an empty one.
        return advancesList;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Calls the activity directly rather than through mCallback; both refer to the same
        // object.
        this.soaActivity.onTaskCompleted(result);
    }
}
