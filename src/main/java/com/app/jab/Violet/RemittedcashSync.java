/*
 * Fetches remittance and shortage rows for each given user from the server in the background and
 * hands the combined list to SoaActivity. doInBackground posts one request per user to the same
 * endpoint. It turns each JSON object in the reply into a Remittedcash with a minimal User
 * attached and appends it to one shared list. onPostExecute passes that list to the activity's
 * onTaskCompleted on the main thread.
 */
package com.app.jab.Violet;

import Model.Remittedcash;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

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

/**
 * The user list arrives as the single execute argument, and the result is typed Object to match
 * the callback's parameter.
 */
public class RemittedcashSync extends AsyncTask<List<User>, Void,Object> {
    Context context;
    SoaActivity soaActivity;
    private final TaskCompletedObject mCallback;

    public RemittedcashSync(Context context, SoaActivity soaActivity) {
        this.context = context;
        // The same activity serves as both callback and result target; onPostExecute calls it
        // through soaActivity.
        this.mCallback = soaActivity;
        this.soaActivity = soaActivity;
    }

    @Override
    protected Object doInBackground(List<User>... params) {
        // The base address comes from DatabaseHelper, and the PHP name is appended directly, so
        // the base must end with a path separator.
        DatabaseHelper dbh = new DatabaseHelper();
        String link= dbh.getAddress();
        String link1= link +"getAllShortageUser.php";
        // One list collects the rows of all users in request order.
        List<Remittedcash> remitList = new LinkedList<Remittedcash>();
        SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");


        // Only params[0] is used; an empty list returns an empty result without any request.
        List<User> userid = params[0];


        for (User u:userid){
            try {


                URL url = new URL(link1);

                // The body is user=<id>, with the id turned into text by string concatenation.
                String data = URLEncoder.encode("user", "UTF-8")
                        + "=" + URLEncoder.encode(u.getIduser()+"", "UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String toString;
                // Only the first line of the reply is read and parsed, so the JSON array must
                // arrive on one line.
                toString = reader.readLine();
                JSONParser parser = new JSONParser();

                Object obj = parser.parse(toString);

                // A reply that is not a JSON array throws here and is logged like a network
                // failure, and the loop moves on to the next user.
                JSONArray array = (JSONArray)obj;


                for(int i = 0; i < array.size(); i++)
                {
                    // Entries that are not objects are skipped.
                    if(array.get(i) instanceof JSONObject){
                        JSONObject row = (JSONObject)array.get(i);

                        Remittedcash remit = new Remittedcash();
                        // Each number is parsed from its text form. A null or non-numeric value
                        // throws and drops the rest of that user's rows, while rows already added
                        // stay in the list.
                        remit.setNetincome(Double.parseDouble(row.get("totalnet").toString()));
                        remit.setRemitted(Double.parseDouble(row.get("totalremit").toString()));
                        remit.setShortover(Double.parseDouble(row.get("shortover").toString()));
                        remit.setGross(Double.parseDouble(row.get("grossamount").toString()));
                        remit.setDate(row.get("date").toString());
                        remit.setAmountpaid(Double.parseDouble(row.get("amount").toString()));
                        remit.setIdremitted(row.get("idremittedcash").toString());
                        remit.setPenaltypayment(Double.parseDouble(row.get("penaltypayment").toString()));
                        // Only the names and id are filled on the attached User.
                        User user1 = new User();
                        user1.setFirstname(row.get("fname").toString());
                        user1.setLastname(row.get("lname").toString());
                        user1.setIduser(Integer.parseInt(row.get("iduser").toString()));
                        remit.setUser(user1);
                        remitList.add(remit);
                    }
                }



            }catch(Exception e){
                Log.e("RemittedcashSync", "Failed to load remittance rows for user " + u.getIduser(), e);
            }

        }

        // Returned even when every request failed, so the activity receives an empty list rather
        // than null.
        return remitList;

    }

    @Override
    protected void onPostExecute(Object result) {
        this.soaActivity.onTaskCompleted(result);
    }
}
