/*
 * Sends the login form to login.php on a background thread and builds a User, its Branch and its
 * assigned tellers from the one-line JSON reply. doInBackground does the network call and the
 * parsing off the UI thread. onPostExecute then passes the result to the LoginActivity2 given at
 * construction, which must be a TaskCompletedUser for the assignment to compile. Any failure,
 * whether network, parse or a missing key, yields null.
 */
package com.app.jab.Violet;

import Model.Branch;
import Model.User;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Checks a username and password on the server and hands the account to LoginActivity2, or null
 * when the server refuses it.
 */
public class LoginSync extends AsyncTask<String, Void, User> {

    Context context;
    /**
     * Held as the interface type, so this task only ever calls onTaskComplete on the activity.
     */
    private final TaskCompletedUser mCallback;

    public LoginSync(Context context, LoginActivity2 loginActivity) {
        this.context = context;
        this.mCallback = loginActivity;
    }

    /**
     * params[0] is the username, params[1] the password.
     */
    @Override
    protected User doInBackground(String... params) {
        DatabaseHelper helper = new DatabaseHelper();
        // login.php is appended directly to the base address from DatabaseHelper.
        String link = helper.getAddress() + "login.php";
        try {
            URL url = new URL(link);
            // Gives a body such as username=teller1&password=a%26b. Encoding each key and value in
            // UTF-8 keeps an & or = inside the password from splitting the form fields.
            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(params[0], "UTF-8");
            data += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(params[1], "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Must be set before getOutputStream. Writing a body then sends the request as a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first reply line is parsed, so the whole account object must arrive on one
            // line.
            JSONObject obj = (JSONObject) new JSONParser().parse(reader.readLine());
            User user = new User();
            // Every key read below must be present. A missing key makes get return null and
            // toString throw; the catch then turns it into null, the same result as a refusal.
            user.setIduser(Integer.parseInt(obj.get("iduser").toString()));
            user.setFirstname(obj.get("fname").toString());
            user.setLastname(obj.get("lname").toString());
            user.setMiddlename(obj.get("mname").toString());
            user.setUsername(obj.get("username").toString());
            user.setPosition(obj.get("position").toString());
            user.setStatus(obj.get("status").toString());
            user.setMacid(obj.get("macno").toString());
            user.setCluster(obj.get("cluster").toString());
            user.setTellerdata(obj.get("tellerdata").toString());
            // The flags go through toString and are compared with "1", so a number 1 and a string
            // "1" both mean true, and any other value means false.
            user.setCoordinator("1".equals(obj.get("is_coordinator").toString()));
            user.setSubCoordinator("1".equals(obj.get("is_sub_coordinator").toString()));
            user.setParentCoordinatorId(Integer.parseInt(obj.get("parent_coordinator_id").toString()));
            Branch branch = new Branch();
            branch.setIdbranch(obj.get("idbranch").toString());
            branch.setCode(obj.get("branchcode").toString());
            branch.setName(obj.get("branchname").toString());
            user.setBranch(branch);
            // each assigned teller as id and "username:full name:branch", the fields of
            // CoordinatorMainActivity_Users' AssignedUsers extra
            JSONArray assigned = (JSONArray) obj.get("assigned");
            // A missing assigned key gives a null array, the loop throws, and the whole login
            // returns null.
            for (Object o : assigned) {
                JSONObject a = (JSONObject) o;
                user.addAssignedTellerId(Integer.parseInt(a.get("iduser").toString()));
                // For username t1, name A B and branch Main the entry is "t1:A B:Main". Ids and
                // names are added in the same loop, so they are appended in step.
                user.addAssignedTellerName(a.get("username") + ":" + a.get("name") + ":" + a.get("branch"));
            }
            return user;
        } catch (Exception ex) {
            // a refusal is a plain message line, which does not parse as an account
        }
        return null;
    }

    @Override
    protected void onPostExecute(User result) {
        // Runs on the UI thread, so the activity's callback can update views directly.
        mCallback.onTaskComplete(result);
    }
}
