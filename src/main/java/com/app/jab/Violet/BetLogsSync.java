/*
 * Runs off the main thread: for each user id after the first two params it posts user, date and
 * draw time, then builds a TransdataGroup for every object in the reply and parses its translogs
 * into TransactionClass bets tagged with the group id. Groups from all users are collected in user
 * order, then reply order. onPostExecute either shows a failure toast for a null result or hands
 * the list to BetLogsActivity.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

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
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Posts a date, a draw time and one user id at a time to getBetLogs.php and joins the replies into
 * the users' tickets (bet groups) with their bets. params: date, drawtime, then the user ids.
 */
public class BetLogsSync extends AsyncTask<String, Void, List<TransdataGroup>> {

    Context context;
    private final TaskCompletedTransdataGroupList mCallback;
    BetLogsActivity betLogsActivity;

    /**
     * The activity is both callback and result target, so it must implement
     * TaskCompletedTransdataGroupList.
     */
    public BetLogsSync(Context context, BetLogsActivity betLogsActivity) {
        this.context = context;
        this.mCallback = betLogsActivity;
        this.betLogsActivity = betLogsActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<TransdataGroup> doInBackground(String... arg0) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        link += "getBetLogs.php";

        // Text that these patterns cannot read throws ParseException, which ends the whole sync,
        // not just that bet.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<TransdataGroup> groups = new LinkedList<TransdataGroup>();
        String date = arg0[0];
        String drawtime = arg0[1];

        // Ids start at index 2; with no ids the loop never runs and an empty list is returned,
        // which clears the list on screen.
        for (int u = 2; u < arg0.length; u++) {
            // Any error aborts the sync; null is returned and shown as a failure instead of a partial list.
            try {
                URL url = new URL(link);
                // The encoded body looks like user=5&date=...&drawtime=..., and a blank draw time
                // is sent as an empty value.
                String data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(arg0[u], "UTF-8");
                data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");
                data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Caching is turned off so a repeated search is not answered from a cache.
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Only the first response line is parsed, so each user's array must arrive on one
                // line.
                String line = reader.readLine();

                JSONParser parser = new JSONParser();
                JSONArray array = (JSONArray) parser.parse(line);
                for (int i = 0; i < array.size(); i++) {
                    // Each element is cast to JSONObject; AdvancesSync skips non-objects, but here
                    // a non-object throws and aborts.
                    JSONObject obj = (JSONObject) array.get(i);
                    TransdataGroup group = new TransdataGroup();
                    group.setIdtransgroup(obj.get("idtransgroup").toString());
                    group.setDate(obj.get("date").toString());
                    group.setUser(obj.get("user").toString());
                    List<TransactionClass> bets = new LinkedList<>();
                    // A group without a translogs array leaves translogs null, so size() throws
                    // and the sync aborts.
                    JSONArray translogs = (JSONArray) obj.get("translogs");
                    for (int j = 0; j < translogs.size(); j++) {
                        JSONObject obj2 = (JSONObject) translogs.get(j);
                        TransactionClass t = new TransactionClass();
                        t.setTranstype(obj2.get("transtype").toString());
                        t.setDrawdate(formatDate.parse(obj2.get("drawdate").toString()));
                        t.setDrawtime(obj2.get("drawtime").toString());
                        t.setTimeSend(formatTime.parse(obj2.get("timesend").toString()));
                        t.setAmount(Double.parseDouble(obj2.get("amount").toString()));
                        t.setTransnumber(obj2.get("transnumber").toString());
                        t.setWintype(Double.parseDouble(obj2.get("wintype").toString()));
                        // Any non-empty resultdata text marks the bet as a winner; an empty string
                        // means no result.
                        t.setResultdata(!obj2.get("resultdata").toString().isEmpty());
                        // Each bet keeps its group's id as text.
                        t.setGroup(group.getIdtransgroup());
                        bets.add(t);
                    }
                    group.setTransList(bets);
                    groups.add(group);
                }
            } catch (Exception e) {
                Log.e("BetLogsSync", "Failed to read bet logs for user " + arg0[u], e);
                return null;
            }
        }

        return groups;
    }

    @Override
    protected void onPostExecute(List<TransdataGroup> result) {
        // On null, the list on screen stays as it was, since onTaskComplete is not called.
        if (result == null) {
            Toast.makeText(context, "Could not load bet logs", Toast.LENGTH_LONG).show();
            return;
        }
        betLogsActivity.onTaskComplete(result);
    }
}
