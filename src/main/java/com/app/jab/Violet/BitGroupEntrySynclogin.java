/*
 * Registers a bet group on the server from a background thread. It stamps the TransdataGroup with
 * the current date-time and the id of MainActivity.user, then posts those two values as the form
 * fields date and user to insertBetGroup.php. The first line of the reply is returned to
 * LoginActivity2.onTaskCompleted. If the request throws, the exception message is shown as a Toast
 * and the empty string is returned instead.
 */
package com.app.jab.Violet;

import Model.TransdataGroup;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitGroupEntrySynclogin extends AsyncTask<TransdataGroup,Void,Object> {
    Context context;
    LoginActivity2 loginActivity;

    private final TaskCompletedObject mCallback;

    public BitGroupEntrySynclogin(Context context,LoginActivity2 loginActivity) {
        this.context = context;
        mCallback  = loginActivity;
        this.loginActivity = loginActivity;
    }
    @Override
    protected void onPreExecute() {
    }
    @Override
    protected Object doInBackground(TransdataGroup ... arg0) {
        SimpleDateFormat formatTime =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        link += "insertBetGroup.php";
        // Only the first group is used, and its date and user are overwritten in place, so the
        // caller sees the stamped values.
        TransdataGroup transdataGroup = arg0[0];
        transdataGroup.setDate(formatTime.format(new Date()));
        transdataGroup.setUser(MainActivity.user.getIduser()+"");
        String result = "";
        String str_date = transdataGroup.getDate();
        String str_user = transdataGroup.getUser();

        String line = "";
        String data = "";
        try
        {
            URL url = new URL(link);
            data  = "";
            data += URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(str_date, "UTF-8");
            // Fields are joined with & and each name and value is URL-encoded. For example, the
            // space and colons in a time like 10:05:30 are sent as + and %3A.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(str_user, "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is kept. An empty reply body makes readLine return null, so the
            // callback gets null rather than the empty string.
            line = reader.readLine();
            result =  line;
        }
        catch(Exception ex)
        {
            // This runs on the background thread, so the Toast is shown from the main thread.
            loginActivity.runOnUiThread(() -> Toast.makeText(context,ex.getMessage(),Toast.LENGTH_LONG).show());
        }

        return result;
    }
    @Override
    protected void onPostExecute(Object s) {
        // This runs on the main thread with the server's first line, the empty string after an
        // exception, or null for an empty body.
        loginActivity.onTaskCompleted(s);
    }
}
