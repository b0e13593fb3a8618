/*
 * Fetches per-branch sales and winnings for one draw date from a server endpoint on a background
 * thread, builds one SalesVsWinningClass per JSON row, and hands the list to the admin view.
 * execute must get the draw time first and the date second. doInBackground posts them as form
 * fields with a fixed cluster value and reads a single JSON array line. For each row it derives
 * forwarded collections, winnings and net amounts. Connection, read or parse failures return an
 * empty list, and onPostExecute passes the result to TapadaAdminView.onTaskCompleted on the UI
 * thread.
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
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class TapadaAdmin9PMSync extends AsyncTask<String, Void, Object> {

    Context context;

    /**
     * Receiver of the finished list; onPostExecute calls it on the UI thread.
     */
    TapadaAdminView tapadaAdminView;

    private final TaskCompletedObject mCallback;

    /**
     * The view is kept twice, as mCallback and as tapadaAdminView; onPostExecute reports through
     * tapadaAdminView.
     */
    public TapadaAdmin9PMSync(Context context, TapadaAdminView tapadaAdminView) {
        this.context = context;
        this.mCallback = tapadaAdminView;
        this.tapadaAdminView = tapadaAdminView;
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected List<SalesVsWinningClass> doInBackground(String... params) {
        List<SalesVsWinningClass> ll = new LinkedList<SalesVsWinningClass>();

        Object obj = null;
        DatabaseHelper d = new DatabaseHelper();

        // The endpoint name is appended directly to the base address, so that address must already
        // end with a path separator; the full string is also checked further down to pick
        // branch-specific rules.
        String link = d.getAddress();

        link += "getSalesVsWinningPerDraw9.php";

        URL url = null;
        try {
            url = new URL(link);
        } catch (MalformedURLException e) {
            // A bad address surfaces as an unchecked exception rather than as an empty list.
            throw new RuntimeException(e);
        }



        String drawtime = params[0];
        String date = params[1];

        // Builds an application/x-www-form-urlencoded body of drawdate, drawtime and cluster=1;
        // for a draw time of "9PM" the second pair reads "drawtime=9PM".
        String data = "";
        try {
            data = URLEncoder.encode("drawdate","UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            data += "&" + URLEncoder.encode("drawtime","UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            data += "&" + URLEncoder.encode("cluster","UTF-8") + "=" + URLEncoder.encode("1", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            return ll;
        }
        // Enabling output makes HttpURLConnection send a request body, which switches the request
        // to POST; it has to happen before getOutputStream is called.
        conn.setDoOutput(true);

        OutputStreamWriter wr = null;
        try {
            wr = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            return ll;
        }
        try {
            wr.write(data);
        } catch (IOException e) {
            return ll;
        }
        try {
            wr.flush();
        } catch (IOException e) {
            return ll;
        }

        BufferedReader reader = null;
        try {
            // Opening the input stream waits for the response; an HTTP error status throws
            // IOException here, giving an empty list.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            return ll;
        }

        String rs="";

        // The response is a single JSON line
        try {
            // Only the first line is read, so a response split over several lines is cut off and
            // fails to parse. An empty response gives null here, and an empty list is returned.
            rs = reader.readLine();
        } catch (IOException e) {
            return ll;
        }
        if (rs == null) {
            return ll;
        }


        JSONParser parser = new JSONParser();
        try {
            obj = parser.parse(rs);
        } catch (ParseException e) {
            return ll;
        }
        // Assumes the top-level value is a JSON array; an object would throw ClassCastException.
        JSONArray array = (JSONArray) obj;
        for (int i=0; i<array.size(); i++) {
            JSONObject row = (JSONObject) array.get(i);

            SalesVsWinningClass trans = new SalesVsWinningClass();

            // idbranch, code, am11, pm4, pm9, actualcash, remitedid and iduser are read without
            // null checks, so a row missing any of them throws NullPointerException and ends the
            // task.
            trans.setIdbranch(row.get("idbranch").toString());
            trans.setCode(row.get("code").toString());
            trans.setAm11(Double.parseDouble(row.get("am11").toString()));
            trans.setPm4(Double.parseDouble(row.get("pm4").toString()));
            // pm9 sales become the total sales of this report, while am11 and pm4 feed the
            // forwarded collection below.
            trans.setTotalsales( Double.parseDouble(row.get("pm9").toString()));
            // Keeps only digits and dots from the code, so "T-012" gives "012" and then 12; a code
            // with no digits gives an empty string and NumberFormatException.
            trans.setNumb(Integer.parseInt(trans.getCode().replaceAll("[^\\d.]", "")));
            trans.setActualCash(Double.parseDouble(row.get("actualcash").toString()));
            trans.setCurrent("9PM");
            // prevpayment is optional: a missing or non-numeric value is logged and leaves the
            // field at its default.
            try {
                trans.setPrevpayment(Double.parseDouble(row.get("prevpayment").toString()));
                System.out.println("PREV : " + row.get("prevpayment").toString());
            }catch(Exception e){
                System.out.println("ERROR :" + e.getMessage());
            }
            trans.setRemittedid(Integer.parseInt(row.get("remitedid").toString()));

            // Optional amounts such as expenses, penalty and the per-game winnings fall back to
            // 0.00 when the key is absent.
            if (row.get("expenses")!=null) {
                trans.setExpensesamount(Double.parseDouble(row.get("expenses").toString()));
            }else{
                trans.setExpensesamount(0.00);
            }

            if (row.get("penalty")!=null) {
                trans.setPenalty(Double.parseDouble(row.get("penalty").toString()));
            }else{
                trans.setPenalty(0.00);
            }

            trans.setIduser(row.get("iduser").toString());

            if (row.get("L2win11")!=null) {
                trans.setL2win11(Double.parseDouble(row.get("L2win11").toString()));
            }else{
                trans.setL2win11(0.00);
            }
            if (row.get("P3win11")!=null) {
                trans.setP3win11(Double.parseDouble(row.get("P3win11").toString()));
            }else{
                trans.setP3win11(0.00);
            }
            if (row.get("S3win11")!=null) {
                trans.setS3win11(Double.parseDouble(row.get("S3win11").toString()));
            }else{
                trans.setS3win11(0.00);
            }
            // Each Ez2 winning sums the plain key and its R-suffixed key, e.g. Ez2win11 100 plus
            // Ez2winR11 20 gives 120.
            trans.setEz2win11(0.00);
            if (row.get("Ez2win11")!=null) {
                trans.setEz2win11(Double.parseDouble(row.get("Ez2win11").toString()));
            }else{
                trans.setEz2win11(0.00);
            }
            if (row.get("Ez2winR11")!=null) {
                trans.setEz2win11(trans.getEz2win11() + Double.parseDouble(row.get("Ez2winR11").toString()));
            }

            //4PM
            trans.setEz2win4(0.00);
            if (row.get("Ez2win4")!=null) {
                trans.setEz2win4(Double.parseDouble(row.get("Ez2win4").toString()));
            }
            if (row.get("Ez2winR4")!=null) {
                trans.setEz2win4(trans.getEz2win4() + Double.parseDouble(row.get("Ez2winR4").toString()));
            }
            //9PM/////////////////
            trans.setEz2win9(0.00);
            if (row.get("Ez2win9")!=null) {
                trans.setEz2win9(Double.parseDouble(row.get("Ez2win9").toString()));
            }
            if (row.get("Ez2winR9")!=null) {
                trans.setEz2win9(trans.getEz2win9() + Double.parseDouble(row.get("Ez2winR9").toString()));
            }


            if (row.get("L2win4")!=null) {
                trans.setL2win4(Double.parseDouble(row.get("L2win4").toString()));
            }else{
                trans.setL2win4(0.00);
            }
            if (row.get("P3win4")!=null) {
                trans.setP3win4(Double.parseDouble(row.get("P3win4").toString()));
            }else{
                trans.setP3win4(0.00);
            }
            if (row.get("S3win4")!=null) {
                trans.setS3win4(Double.parseDouble(row.get("S3win4").toString()));
            }else{
                trans.setS3win4(0.00);
            }
            if (row.get("L2win9")!=null) {
                trans.setL2win9(Double.parseDouble(row.get("L2win9").toString()));
            }else{
                trans.setL2win9(0.00);
            }
            if (row.get("P3win9")!=null) {
                trans.setP3win9(Double.parseDouble(row.get("P3win9").toString()));
            }else{
                trans.setP3win9(0.00);
            }
            if (row.get("S3win9")!=null) {
                trans.setS3win9(Double.parseDouble(row.get("S3win9").toString()));
            }else{
                trans.setS3win9(0.00);
            }
            if (row.get("L3win9")!=null) {
                trans.setL3win9(Double.parseDouble(row.get("L3win9").toString()));
            }else{
                trans.setL3win9(0.00);
            }
            if (row.get("L24dwin9")!=null) {
                // The value under key L24dwin9 is stored through setL21win9.
                trans.setL21win9(Double.parseDouble(row.get("L24dwin9").toString()));
            }else{
                trans.setL21win9(0.00);
            }
            if (row.get("d4win9")!=null) {
                trans.setD4win9(Double.parseDouble(row.get("d4win9").toString()));
            }else{
                trans.setD4win9(0.00);
            }

            // A missing eload key throws inside this try and is swallowed, leaving eload at the
            // class default.
            try {

                String eload = row.get("eload").toString();

                if (eload!=null) {

                    double ss = Double.parseDouble(eload);

                    trans.setEload(ss);
                    System.out.println("Eload: " + eload);
                }
            }catch(Exception e){
            }

            // Only a shortage containing a minus sign is kept, with every minus removed, so
            // "-250.5" is stored as 250.5; a non-negative value stores 0.00.
            try {

                String shortage = row.get("shortage").toString();

                if (shortage!=null) {

                    if (shortage.contains("-")) {
                        double ss = Double.parseDouble(shortage.replaceAll("-", ""));

                        trans.setShortage(ss);
                        System.out.println("Short: " + shortage);
                    }else{
                        trans.setShortage(0.00);
                    }
                }

            }catch(Exception e){
            }

            // Nested tapada entries: non-object elements are skipped, and each object needs
            // amount, drawtime, datesend, runnername and user.
            Object objExpList = row.get("tapada");

            List<SalesvWinningClassTapadaList> expList = new LinkedList<SalesvWinningClassTapadaList>();

            if (objExpList instanceof JSONArray) {
                System.out.println(objExpList);
                // Casting objExpList to JSONArray
                JSONArray tampadaListArr = (JSONArray) objExpList;

                for (int b=0; b<tampadaListArr.size(); b++) {
                    if (tampadaListArr.get(b) instanceof JSONObject) {
                        JSONObject row2 = (JSONObject) tampadaListArr.get(b);

                        SalesvWinningClassTapadaList ll2 = new SalesvWinningClassTapadaList();
                        ll2.setAmount(Double.parseDouble(row2.get("amount").toString()));
                        ll2.setDrawtime(row2.get("drawtime").toString());
                        ll2.setDate(row2.get("datesend").toString());
                        ll2.setRunnername(row2.get("runnername").toString());
                        ll2.setUser(row2.get("user").toString());

                        expList.add(ll2);
                    }
                }
            }
            // Sums tapada amounts by draw label, compared case-insensitively: "2PM" into the first
            // bucket, "5PM" into the second, "9PM" into the third; other labels are ignored.
            double am11tapadasend = 0;
            double pm4tapadasend = 0;
            double pm9tapadasend = 0;

            for (SalesvWinningClassTapadaList ll1: expList) {
                if (ll1.getDrawtime().equalsIgnoreCase("2PM")){
                    am11tapadasend += ll1.getAmount();
                }
                if (ll1.getDrawtime().equalsIgnoreCase("5PM")){
                    pm4tapadasend +=  ll1.getAmount();
                }
                if (ll1.getDrawtime().equalsIgnoreCase("9PM")){
                    pm9tapadasend +=  ll1.getAmount();
                }
            }

            // Only the 9PM tapada total is stored; the other two buckets go into the forwarded
            // collection.
            trans.setTapada(pm9tapadasend);
            trans.setForwardedcol(0.00);

            trans.setTapadaList(expList);

            Double l2win4 = trans.getL2win4();
            Double s3win4 = trans.getS3win4();
            Double p3win4 = trans.getP3win4();
            Double ez2win4 = trans.getEz2win4();

            Double l2win11 = trans.getL2win11();
            Double s3win11 = trans.getS3win11();
            Double p3win11 = trans.getP3win11();
            Double ez2win11 = trans.getEz2win11();

            Double l2win9 = trans.getL2win9();
            Double l21win9 = trans.getL21win9();
            Double l3win9 = trans.getL3win9();
            Double s3win9 = trans.getS3win9();
            Double p3win9 = trans.getP3win9();
            Double d4win9 = trans.getD4win9();
            Double ez2win9 = trans.getEz2win9();

            // Mortuary and accident amounts are zeroed unless the server address contains one of
            // four names, and penalty is zeroed for two of them.
            if (!(link.contains("branch-a.lottohost.example") || link.contains("branch-b.lottohost.example") || link.contains("operatorone") || link.contains("operatortwo"))){
                trans.setMurtuary(0.00);
                trans.setAccident(0.00);
            }
            if (link.contains("operatortwo") || link.contains("operatorone")){
                trans.setPenalty(0.00);
            }

            // totalwinold collects the two earlier draws' winnings, while totalwin collects the
            // 9PM draw, including d4win9.
            Double totalwinold = 0D;
            Double totalwin = 0D;

            if (l2win4 != null){ totalwinold += l2win4; }else {Double.valueOf(0);}
            if (s3win4 != null){ totalwinold += s3win4; }else {Double.valueOf(0);}
            if (p3win4 != null){ totalwinold += p3win4; }else {Double.valueOf(0);}
            if (ez2win4 != null){ totalwinold += ez2win4; }else {Double.valueOf(0);}
            if (l2win11 != null){ totalwinold += l2win11; }else {Double.valueOf(0);}
            if (s3win11 != null){ totalwinold += s3win11; }else {Double.valueOf(0);}
            if (p3win11 != null){ totalwinold += p3win11; }else {Double.valueOf(0);}
            if (ez2win11 != null){ totalwinold += ez2win11; }else {Double.valueOf(0);}

            if (l2win9 != null){ totalwin += l2win9; }else {l2win9 = 0D;}
            if (l21win9 != null){ totalwin += l21win9; }else {l21win9 = 0D;}
            if (l3win9 != null){ totalwin += l3win9; }else {l3win9 = 0D;}
            if (s3win9 != null){ totalwin += s3win9; }else {s3win9 = 0D;}
            if (d4win9 != null){ totalwin += d4win9; }else {Double.valueOf(0);}
            if (p3win9 != null){ totalwin += p3win9; }else {p3win9 = 0D;}
            if (ez2win9 != null){ totalwin += ez2win9; }else {ez2win9 = 0D;}

            // Food allowance of 50.00 applies only on one host when the three draws' sales reach
            // 1500, e.g. 600 + 500 + 400 = 1500 qualifies.
            if (link.contains("branch-c.lottohost.example")){
                if (trans.getTotalsales() + trans.getPm4() + trans.getAm11() >= 1500) {
                    trans.setFoodallowance(50.00);
                    System.out.println("TOTAL SALES :" +trans.getTotalsales());
                }
            }

            Double fcol = trans.getAm11() + trans.getPm4();

            // Forwarded collection = am11 + pm4 + earlier tapada - earlier winnings, e.g. 1000 +
            // 800 + 200 + 0 - 300 = 1700.
            trans.setForwardedcol(fcol + am11tapadasend + pm4tapadasend - totalwinold);

            // Unlike the winning total, pm9win leaves out d4win9.
            trans.setPm9win(l2win9+s3win9+p3win9+ez2win9+l21win9+l3win9);

            trans.setWinning(totalwin);

            // Net adds 9PM sales, 9PM tapada, forwarded collection, shortage, previous payment,
            // eload, penalty, mortuary and accident. It then subtracts winnings, expenses and food
            // allowance.
            trans.setNet(trans.getTotalsales()+pm9tapadasend
                    + trans.getForwardedcol() + trans.getShortage()  +
                    trans.getPrevpayment() + trans.getEload() + trans.getPenalty() +
                    trans.getMurtuary() + trans.getAccident() - (trans.getWinning() + trans.getExpensesamount() +trans.getFoodallowance()
            ));

            // Positive actual cash is negated by prefixing "-" to its string form and reparsing,
            // e.g. 1500.0 becomes "-1500.0" and then -1500.0. Zero or negative values stay
            // unchanged, so net1 is net minus the cash handed in.
            if (trans.getActualCash() > 0) {
                trans.setActualCash(Double.parseDouble("-" + trans.getActualCash()));
            }

            // net1 and net2 hold the same sum.
            trans.setNet1(trans.getActualCash() + trans.getNet());
            trans.setNet2(trans.getActualCash() + trans.getNet());

            System.out.println(""+trans.getNet());

            ll.add(trans);
        }

        System.out.println(""+ll);

        return ll;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread with the list returned by doInBackground.
        tapadaAdminView.onTaskCompleted(result);
    }
}
