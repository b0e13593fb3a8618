/*
 * Sends a batch of bets to the server and turns its per-bet reply into betresultClass records.
 * doInBackground stamps each bet with the current time and builds a JSON array of string fields.
 * It posts that array as the single form field bet to InsertBetNew.php, then reads a one-line JSON
 * array reply. onPostExecute passes the list, or null on any failure, to BitEntry.onTaskCompleted
 * on the UI thread.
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

public class BitEntrySync extends AsyncTask<List<TransactionClass>, Void, Object>  {
    private final TaskCompletedObject mCallback;
    Context context;

    BitEntry bitEntry;

    /**
     * The same BitEntry object is kept both as the generic callback and as the BitEntry type whose
     * onTaskCompleted receives the result.
     */
    public BitEntrySync(Context mContext, BitEntry taskCompleted) {
        this.context = mContext;
        mCallback = taskCompleted;
        bitEntry = taskCompleted;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Object doInBackground(List<TransactionClass>... lists) {

        SimpleDateFormat formatdate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formattime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        DatabaseHelper db = new DatabaseHelper();
        String link = db.getAddress();

        link += "InsertBetNew.php";

        // Only the first list passed to execute is sent.
        List<TransactionClass> params = lists[0];

        String transtype;
        String drawdate;
        String drawtime;
        String dateencoded;
        String timesend;
        String transnumber;
        String wintype;
        String amount;
        String user;

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;

        for(TransactionClass t: params){

            // Overwrites timeSend on the caller's own objects, so every bet in the batch carries a
            // send time from this call and BitEntry sees it afterwards.
            t.setTimeSend(new Date());

            // The branch id is sent as an empty string when there is no user or the user has no
            // branch.
            String idbranch = "";
            if(MainActivity.user != null && MainActivity.user.getBranch() != null){
                idbranch = MainActivity.user.getBranch().getIdbranch();
            }

            transtype = t.getTranstype();
            drawdate = formatdate.format(t.getDrawdate());
            drawtime = t.getDrawtime();
            dateencoded = formatdate.format(t.getDateEncoded());
            // Unlike the report download, the send time uses the 24-hour HH pattern.
            timesend = formattime.format(t.getTimeSend());
            // Numbers go out in Double's default form, so an amount of 20 is sent as "20.0".
            amount = t.getAmount()+"";
            transnumber = t.getTransnumber();
            wintype = t.getWintype()+"";
            user = t.getUser()+"";

            jsonObject = new JSONObject();
            jsonObject.put("transtype", transtype);
            jsonObject.put("drawdate", drawdate);
            jsonObject.put("drawtime", drawtime);
            jsonObject.put("dateencoded", dateencoded);
            jsonObject.put("timesend", timesend);

            jsonObject.put("transnumber", transnumber);
            jsonObject.put("wintype", wintype);
            jsonObject.put("user", user);
            jsonObject.put("branch", idbranch);
            jsonObject.put("datagroup", t.getGroup());
            jsonObject.put("amount", amount);

            jsonArray.add(jsonObject);
        }

        List<betresultClass> ll = new LinkedList<>();

        try {
            URL url = new URL(link);

            // The whole array is serialised and URL-encoded into one form value.
            String data  = URLEncoder.encode("bet", "UTF-8") + "=" + URLEncoder.encode(jsonArray.toJSONString(), "UTF-8");

            System.out.println("=== SENDING TO SERVER (InsertBetNew.php) ===");
            System.out.println("URL: " + link);
            System.out.println("JSON Data: " + jsonArray.toJSONString());
            System.out.println("============================================");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Cache-Control","no-cache, no-store, must-revalidate");
            conn.setRequestProperty("Pragma", "no-cache");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the reply must be a single-line JSON array of result
            // objects.
            String response = reader.readLine();

            System.out.println("=== SERVER RESPONSE FROM InsertBetNew.php ===");
            System.out.println(response);
            System.out.println("==============================================");

            JSONParser parser=new JSONParser();
            Object obj = parser.parse(response);
            JSONArray userList = (JSONArray) obj;

            for(int i=0;i < userList.size();i++){
                JSONObject users = (JSONObject) userList.get(i);

                betresultClass betresult = new betresultClass();
                
                // Each missing reply key falls back to a default: "0" for the money fields and ""
                // for text fields.
                String sold = "0";
                // "sentamount" goes to setSentamount and "soldoutamount" goes to setSoldamount.
                // String.valueOf accepts either numeric or string JSON values.
                if(users.get("sentamount") != null){  
                    sold = String.valueOf(users.get("sentamount"));
                }
                
                String sm = "0";
                if(users.get("soldoutamount") != null){
                    sm = String.valueOf(users.get("soldoutamount"));
                }

                // Parse desc field
                String desc = "";
                if(users.get("desc") != null) {
                    desc = users.get("desc").toString();
                }
                
                // Parse other fields
                drawdate = "";
                if(users.get("drawdate") != null) {
                    drawdate = users.get("drawdate").toString();
                }
                
                transtype = "";
                if(users.get("transtype") != null) {
                    transtype = users.get("transtype").toString();
                }
                
                String transamount = "0";
                if(users.get("transamount") != null) {
                    transamount = users.get("transamount").toString();
                }
                
                transnumber = "";
                if(users.get("transnumber") != null) {
                    transnumber = users.get("transnumber").toString();
                } 
                
                // The server's "transwin" value is stored through setWintype.
                String windddd = "0";
                if(users.get("transwin") != null){
                    windddd = users.get("transwin").toString();
                }
                
                drawtime = "";
                if(users.get("drawtime") != null) {
                    drawtime = users.get("drawtime").toString();
                }

                betresult.setDesc(desc);
                betresult.setDrawdate(drawdate);
                betresult.setSentamount(sold);
                betresult.setSoldamount(sm);
                betresult.setWintype(windddd);
                betresult.setTransamount(transamount);
                betresult.setTransnumber(transnumber);
                betresult.setTranstype(transtype);
                betresult.setDrawtime(drawtime);

                ll.add(betresult);
                
                System.out.println("Parsed bet #" + (i+1) + ": type=" + transtype + ", number=" + transnumber + 
                                 ", amount=" + transamount + ", sent=" + sold + ", sold=" + sm);
            }
            
            System.out.println("Total bets parsed: " + ll.size());

        } catch (Exception e) {
            // Any failure, including a non-array reply, ends the whole batch. Results parsed
            // before the error are discarded.
            System.out.println("ERROR in BitEntrySync: " + e.getMessage());
            e.printStackTrace();
            // null tells BitEntry that the bets may not be recorded
            return null;
        }

        // The list holds one entry per object in the reply, in reply order.
        return ll;

    }

    @Override
    protected void onPostExecute(Object result) {
        // AsyncTask runs this on the UI thread, so BitEntry can update views directly.
        bitEntry.onTaskCompleted(result);
    }
}
