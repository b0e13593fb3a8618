/*
 * Fetches bet log entries in the background. doInBackground POSTs the draw time, bet type, date
 * and the logged-in user's id to SearchBetsLogs.php and turns each object in the JSON array reply
 * into a TransactionClass.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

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

public class BetReportSync extends AsyncTask<String, Void, List<TransactionClass>> {
    private final TaskCompletedObject mCallback;
    Context context;

    ReportView reportView;

    /**
     * Both fields point to the same ReportView object, once as its TaskCompletedObject type.
     */
    public BetReportSync(Context mContext, ReportView taskCompleted) {
        this.context = mContext;
        mCallback = taskCompleted;
        reportView = taskCompleted;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected List<TransactionClass> doInBackground(String... params) {

        DatabaseHelper db = new DatabaseHelper();
        String link = db.getAddress();

        link += "SearchBetsLogs.php";

        List<TransactionClass> ll = new LinkedList<>();

        SimpleDateFormat formatdate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formattime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        // The parameter order is drawtime, transtype, then date1.
        String transtype = params[1];
        String drawtime = params[0];
        String date1 = params[2];

        try {
            URL url = new URL(link);
            String data  = URLEncoder.encode("transtype", "UTF-8") + "=" + URLEncoder.encode(transtype, "UTF-8");
            data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
            data += "&" + URLEncoder.encode("date1", "UTF-8") + "=" + URLEncoder.encode(date1, "UTF-8");
            // If MainActivity.user is null, the resulting exception is caught below and an empty
            // list is returned.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(MainActivity.user.getIduser()+"", "UTF-8");


            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Cache-Control","no-cache, no-store, must-revalidate");
            conn.setRequestProperty("Pragma", "no-cache");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );

            wr.flush();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the server must send the whole JSON array on one
            // line.
            String response = reader.readLine();

            JSONParser parser=new JSONParser();
            Object obj = parser.parse(response);

            JSONArray userList = (JSONArray) obj;

            for(int i=0;i < userList.size();i++){
                JSONObject users = (JSONObject) userList.get(i);

                TransactionClass t = new TransactionClass();

                t.setTranstype(users.get("transtype").toString());
                t.setDrawdate(formatdate.parse(users.get("drawdate").toString()));
                t.setDrawtime(users.get("drawtime").toString());
                // Sent times are parsed with the 12-hour hh and no AM/PM marker.
                t.setTimeSend(formattime.parse(users.get("timesend").toString()));
                t.setAmount( Double.parseDouble( users.get("amount").toString() ) );
                t.setTransnumber(users.get("transnumber").toString());
                t.setWintype( Double.parseDouble( users.get("wintype").toString() ) );
                t.setGroup(users.get("datagroup").toString());

                ll.add(t);

            }

        } catch (Exception e) {
            // On any failure, such as a missing key, a bad number or a bad date, the loop stops
            // and the entries parsed so far are returned.
            Log.e("BetReportSync", "Failed to load bet report", e);
        }

        return ll;

    }

    @Override
    protected void onPostExecute(List<TransactionClass> result) {
    }
}
