/*
 * Uploads a batch of TransactionClass records on a background thread and turns the server's reply
 * into a list of betresultClass objects. Each transaction is stamped with the current send time,
 * tagged with the branch id of the static MainActivity.user, and added as one JSON object to an
 * array. The array is posted as the single form field bet to InsertBetNew1.php under the address
 * from DatabaseHelper. The parsed list, or null when anything inside the request block fails, goes
 * to LoginActivity2.onTaskCompleted on the main thread.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class BitEntrySyncLogin extends AsyncTask<List<TransactionClass>,Void,Object> {

    Context context;
    LoginActivity2 loginActivity;

    private final TaskCompletedObject mCallback;

    /**
     * The same LoginActivity2 is kept both as the TaskCompletedObject callback and as the
     * activity, and onPostExecute reports through the activity field.
     */
    public BitEntrySyncLogin(Context context,LoginActivity2 loginActivity) {
        this.context = context;
        mCallback  = loginActivity;
        this.loginActivity = loginActivity;
    }

    @Override
    protected void onPreExecute() {
    }
    @Override
    protected Object doInBackground(List<TransactionClass>...arg0) {
        // Both formatters are created per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatDate =  new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        link += "InsertBetNew1.php";
        // Only the first list passed to execute is used. It is read outside the try, so calling
        // execute with no list throws instead of returning null.
        List<TransactionClass> tt = arg0[0];

        JSONArray jsonArray = new JSONArray();
        for(TransactionClass transactionClass : tt){
            // This changes the caller's objects, so each transaction keeps the new send time even
            // if the upload then fails.
            transactionClass.setTimeSend(new Date());
            // MainActivity.user and its branch must be set before the task runs. A null here
            // throws outside the try, so it does not turn into the null result.
            String idbranch = MainActivity.user.getBranch().getIdbranch();
            String transtype = transactionClass.getTranstype();
            // Draw date and encoded date keep only the day (yyyy-MM-dd), while timesend keeps the
            // time down to the second.
            String drawdate = formatDate.format(transactionClass.getDrawdate());
            String drawtime = transactionClass.getDrawtime();
            String dateencoded = formatDate.format(transactionClass.getDateEncoded());
            String timesend = formatTime.format(transactionClass.getTimeSend());
            // Amount, wintype and user are joined with an empty string, so they are sent as JSON
            // strings, not numbers. datagroup is put exactly as getGroup returns it.
            String amount = transactionClass.getAmount()+"";
            String transnumber = transactionClass.getTransnumber();
            String wintype = transactionClass.getWintype()+"";
            String user = transactionClass.getUser()+"";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("transtype",transtype);
            jsonObject.put("drawdate",drawdate);
            jsonObject.put("drawtime",drawtime);
            jsonObject.put("dateencoded",dateencoded);
            jsonObject.put("timesend",timesend);
            jsonObject.put("transnumber",transnumber);
            jsonObject.put("wintype",wintype);
            jsonObject.put("user",user);
            jsonObject.put("branch",idbranch);
            jsonObject.put("datagroup",transactionClass.getGroup());
            jsonObject.put("amount", amount);
            jsonArray.add(jsonObject);
        }


        List<betresultClass> betresultClasses = new LinkedList<>();
        try
        {
            URL url = new URL(link);
            String data  = "";
            // The whole array is serialized and then URL-encoded as one value, so the server
            // receives a single field named bet.
            data += URLEncoder.encode("bet", "UTF-8") + "=" + URLEncoder.encode(jsonArray.toJSONString(), "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Enabling output makes HttpURLConnection send the written body as a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            // Only the first line of the reply is parsed, so the server must send the whole JSON
            // array on one line. A reply that is not a JSON array fails the cast or parse and ends
            // in the catch.
            line = reader.readLine();
            JSONParser parser=new JSONParser();
            Object obj2 = parser.parse(line);
            JSONArray array=(JSONArray)obj2;
            for(int i=0;i<array.size();i++){
                JSONObject obj=(JSONObject)array.get(i);
                betresultClass betresultClass = new betresultClass();
                // Each result object must carry sentamount, soldoutamount, desc and drawdate; a
                // missing key throws, and the catch below gives null.
                String sentamount = obj.get("sentamount").toString();
                String soldamount = obj.get("soldoutamount").toString();
                String desc = obj.get("desc").toString();
                String drawdate = obj.get("drawdate").toString();
                betresultClass.setDesc(desc);
                betresultClass.setDrawdate(drawdate);
                betresultClass.setSentamount(sentamount);
                betresultClass.setSoldamount(soldamount);
                betresultClasses.add(betresultClass);
            }
        } catch (Exception ex) {
            // null keeps the bets for the next login
            return null;
        }
        // An empty array reply gives an empty list, which the callback can tell apart from the
        // null failure result.
        return betresultClasses;
    }
    @Override
    protected void onPostExecute(Object result) {
        // Runs on the main thread; the result is a List of betresultClass, or null on failure.
        loginActivity.onTaskCompleted(result);
    }
}
