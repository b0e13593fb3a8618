/*
 * Requests per-branch sales and winnings for cluster 1 on one date and draw time from
 * getSalesVsWinningPerDraw4.php in the background. Each JSON row becomes a SalesVsWinningClass,
 * with winnings, the 5PM tapada total, shortage and three net figures computed on the client.
 * Connection and I/O failures return the list empty, because they all happen before any row is
 * parsed. A malformed address, unparsable reply or bad row throws and ends the task. onPostExecute
 * passes the list to TapadaAdminView.onTaskCompleted on the UI thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Background fetch of per-branch sales versus winnings for the 5PM draw of one date, the 5PM twin
 * of TapadaAdminSync (2PM), handed back as SalesVsWinningClass rows on the UI thread.
 */
public class TapadaAdmin5PMSync extends AsyncTask<String,Void,Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    TapadaAdminView tapadaAdminView;

    public TapadaAdmin5PMSync(Context ctx, TapadaAdminView tapadaAdminView){
        this.context = ctx;
        this.mCallback = tapadaAdminView;
        this.tapadaAdminView = tapadaAdminView;
    }
    @Override
    protected List<SalesVsWinningClass> doInBackground(String... params) {
        // Rows are appended here in reply order, and every return path hands back this list.
        List<SalesVsWinningClass> salesvswinninglist = new LinkedList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        link += "getSalesVsWinningPerDraw4.php";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormatterWeb = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        URL url = null;
        try {
            url = new URL( link );
        } catch (MalformedURLException e) {
            // A bad base address is rethrown unchecked, so the task fails instead of returning an
            // empty list.
            throw new RuntimeException(e);
        }
        // Fewer than two params throws ArrayIndexOutOfBoundsException; a null date or draw time
        // makes URLEncoder throw.
        String drawtime = params[0];
        String date = params[1];

        List<SalesVsWinningClass> l = new LinkedList<>();
        System.out.println("OK");
        String data = null;
        try {
            // Builds a form body such as "drawdate=2024-01-05&drawtime=5PM&cluster=1"; each key
            // and value is URL-encoded in UTF-8.
            data = URLEncoder.encode("drawdate", "UTF-8")
                    + "=" + URLEncoder.encode(date, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            data += "&" + URLEncoder.encode("drawtime", "UTF-8")
                    + "=" + URLEncoder.encode(drawtime, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            // The cluster is always 1, whatever the caller passed.
            data += "&" + URLEncoder.encode("cluster", "UTF-8")
                    + "=" + URLEncoder.encode("1", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            // This and each I/O step below return the still-empty list on failure, so the view
            // gets zero rows rather than an exception.
            return salesvswinninglist;
        }
        OutputStreamWriter wr = null;
        // Must be set before getOutputStream, which turns the request into a POST carrying the
        // form body.
        conn.setDoOutput(true);
        try {
            wr = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            return salesvswinninglist;
        }
        try {
            wr.write( data );
        } catch (IOException e) {
            return salesvswinninglist;
        }
        try {
            wr.flush();
        } catch (IOException e) {
            return salesvswinninglist;
        }
        BufferedReader reader = null;

        // Read Server Response
        try {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            return salesvswinninglist;
        }
        String line = null;
        try {
            // Only the first line of the response is parsed, so the server must return the whole
            // JSON array on one line; an empty body gives a null line and the parse fails.
            line = reader.readLine();
        } catch (IOException e) {
            return salesvswinninglist;
        }

        JSONParser jsonParser = new JSONParser();
        Object obj = null;
        try {
            obj = jsonParser.parse(line);
        } catch (ParseException e) {
            // Unlike the I/O steps, a reply that is not JSON is rethrown unchecked instead of
            // giving an empty list.
            throw new RuntimeException(e);
        }
        // The response must be a JSON array of objects, or the cast throws ClassCastException.
        JSONArray jsonArray = (JSONArray) obj;
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each raw row is printed to standard output before it is mapped.
            System.out.println(jsonArray.get(i));
            JSONObject jsonObj = (JSONObject) jsonArray.get(i);
            SalesVsWinningClass trans = new SalesVsWinningClass();

            // idbranch, code, iduser and totalsales must be present; a missing key throws
            // NullPointerException and ends the whole task.
            trans.setIdbranch(jsonObj.get("idbranch").toString());
            trans.setCode(jsonObj.get("code").toString());
            trans.setIduser(jsonObj.get("iduser").toString());
            // totalsales is parsed from text as a double, so "1250.50" gives 1250.5.
            trans.setTotalsales(Double.parseDouble(jsonObj.get("totalsales").toString()));
            // The draw label is fixed to "5PM" whatever draw time was requested.
            trans.setCurrent("5PM");
            try {

                // A missing "shortages" key throws inside this try and is swallowed, so the
                // shortage keeps the default from SalesVsWinningClass.
                String shortage = jsonObj.get("shortages").toString();
                if(shortage!=null) {
                    // Only a negative value counts as a shortage and is stored as a positive
                    // number: "-150.5" becomes 150.5; zero or positive values store 0.0.
                    if (shortage.contains("-")) {
                        double val = Double.parseDouble(shortage.replaceAll("-", ""));
                        trans.setShortage(val);  // WAG BABAGUHIN TO DADALHIN NUMBER LANG
                        System.out.println("Short: " + shortage);
                    } else {
                        trans.setShortage(0.0);
                    }
                }
            }catch(Exception e){

            }
            // Keeps only digits and dots from the code, e.g. "BR-012" gives 12, used for sorting;
            // a code with no digits or with a dot throws NumberFormatException.
            trans.setNumb(Integer.parseInt(trans.getCode().replaceAll("[^\\d.]", "")));
            // Missing or null expenses count as 0.0; a present value must be numeric text. L2win4
            // and S3win4 below follow the same rule.
            if(jsonObj.get("expenses")!=null)
                trans.setExpensesamount(Double.parseDouble(jsonObj.get("expenses").toString()));
            else
                trans.setExpensesamount(0.0);

            if(jsonObj.get("L2win4")!=null)
                trans.setL2win4(Double.parseDouble(jsonObj.get("L2win4").toString()));
            else
                trans.setL2win4(0.0);
            // P3 winnings are not read from the reply and are always zero for this draw.
            trans.setP3win4(0.0);

            // Starts at zero so the Ez2 and rambolito additions below can both be summed into the
            // same field.
            trans.setEz2win4(0.0);
            if(jsonObj.get("Ez2win4")!= null)
                trans.setEz2win4(Double.parseDouble(jsonObj.get("Ez2win4").toString()));
            if(jsonObj.get("rambolitowin4") != null) // Rambolito winnings are counted with Ez2 winnings
                trans.setEz2win4(trans.getEz2win4()+Double.parseDouble(jsonObj.get("rambolitowin4").toString()));
            if(jsonObj.get("S3win4") != null)
                trans.setS3win4(Double.parseDouble(jsonObj.get("S3win4").toString()));
            else
                trans.setS3win4(0.0);

            // Holds all of the branch's tapada entries. Each object entry needs amount, drawtime,
            // datesend, runnername and user, because a missing key throws outside any catch and
            // ends the task.
            Object specialListObj = jsonObj.get("tapada");
            List<SalesvWinningClassTapadaList> l11list = new LinkedList<>();

            // Any non-array "tapada" value, including a missing key, leaves the list empty;
            // non-object entries are skipped.
            if (specialListObj instanceof JSONArray) {
                JSONArray expeseJsonArray = (JSONArray) specialListObj;
                for (int j = 0; j < expeseJsonArray.size(); j++) {
                    if (expeseJsonArray.get(j) instanceof JSONObject) {
                        JSONObject expensesJsonObj = (JSONObject) expeseJsonArray.get(j);
                        SalesvWinningClassTapadaList salesvWinningClassTapadaList = new SalesvWinningClassTapadaList();
                        salesvWinningClassTapadaList.setAmount(Double.parseDouble(expensesJsonObj.get("amount").toString()));
                        salesvWinningClassTapadaList.setDrawtime(expensesJsonObj.get("drawtime").toString());
                        salesvWinningClassTapadaList.setDate(expensesJsonObj.get("datesend").toString());
                        salesvWinningClassTapadaList.setRunnername(expensesJsonObj.get("runnername").toString());
                        salesvWinningClassTapadaList.setUser(expensesJsonObj.get("user").toString());
                        l11list.add(salesvWinningClassTapadaList);
                    }
                }
            }

            double am11tapadasend = 0.0;
            double pm4tapadasend = 0.0;
            double pm9tapadasend = 0.0;

            // All three draw totals are collected, but only the 5PM total is used below.
            for (SalesvWinningClassTapadaList item : l11list) {
                // A draw time matching none of the three labels adds to no total.
                if (item.getDrawtime().equalsIgnoreCase("2PM")) {
                    am11tapadasend += item.getAmount();
                }
                if (item.getDrawtime().equalsIgnoreCase("5PM")) {
                    pm4tapadasend += item.getAmount();
                }
                if (item.getDrawtime().equalsIgnoreCase("9PM")) {
                    pm9tapadasend += item.getAmount();
                }
            }

            // Only the 5PM sum is stored as this row's tapada; entries of 2PM 100, 5PM 200 and 5PM
            // 50 give 250.
            trans.setTapada(pm4tapadasend);
            // The forwarded collection is zero on every row built here.
            trans.setForwardedcol(0.0);

            // The full entry list, covering all draw times, is kept on the row.
            trans.setTapadaList(l11list);

            Double l2win = trans.getL2win4();
            Double s3win = trans.getS3win4();
            Double p3win = trans.getP3win4();
            Double ez2win = trans.getEz2win4();

            double winningval = 0.00;

            // The null checks only matter if the getters return boxed values that can be null;
            // ez2win is added without a check because it was always set above.
            if(l2win!=null)
                winningval += l2win;
            else
                l2win = 0.0;
            if(s3win!=null)
                winningval += s3win;
            else
                s3win = 0.0;
            if(p3win!=null)
                winningval += p3win;
            else
                p3win = 0.0;

            winningval += ez2win;

            // Equals winningval, since both sum the same four values.
            trans.setPm4win(l2win+s3win+p3win+ez2win);

            // Winning is L2 + S3 + P3 (always 0) + Ez2 with rambolito, for example 100 + 150 + 0 +
            // 50 = 300, the figure used in the net example.
            trans.setWinning(winningval);
            // Net = sales + 5PM tapada + shortage − winnings − expenses; e.g. 1000 + 200 + 50 −
            // 300 − 100 = 850.
            trans.setNet(trans.getTotalsales() + pm4tapadasend + trans.getShortage() - trans.getWinning() - trans.getExpensesamount());
            // actualCash is never set in this task, so Net1 adds whatever value
            // SalesVsWinningClass starts with. For Net2 below, with actual cash 0 and the net
            // example's figures: 1000 + 200 − 300 − 100 = 800.
            trans.setNet1(trans.getActualCash()+ trans.getNet());    //Net W/ Actual Cash
            // Net2 leaves out the shortage; the view uses a negative Net2 to choose which tellers
            // to list.
            trans.setNet2(trans.getActualCash()+ (trans.getTotalsales() + pm4tapadasend - trans.getWinning() - trans.getExpensesamount()));    //Net W/ Actual Cash - ignored difference

            // Every parsed row is added; nothing is filtered here.
            salesvswinninglist.add(trans);
        }
        return salesvswinninglist;
    }

    @Override
    protected void onPreExecute() {
    }
    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread; result is the list built in doInBackground.
        tapadaAdminView.onTaskCompleted(result);
    }
}
