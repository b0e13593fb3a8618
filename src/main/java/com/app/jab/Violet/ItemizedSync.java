/*
 * Fetches an itemized report from the server in the background and hands the rows to the
 * ReportView on the main thread. doInBackground posts drawtime, date1 and coordinator_id as a form
 * body to SearchBetsLogsAll.php. It reads the first line of the reply as a JSON array and turns
 * each element into an ItemizedClass holding its transaction logs. Items with a non-empty code are
 * wrapped in ItemizedFX and returned, and onPostExecute passes that list to onTaskCompleted. I/O
 * failures end the task early with an empty list, while a malformed URL or an unparsable reply
 * throws.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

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

public class ItemizedSync extends AsyncTask<String, Void, Object> {
    Context context;
    private final TaskCompletedObject mCallback;
    ReportView reportView;

    public ItemizedSync(Context context, ReportView reportView) {

        this.context = context;
        // The same ReportView is stored as the callback and as the target of onPostExecute, which
        // compiles only because ReportView is a TaskCompletedObject.
        this.mCallback = reportView;
        this.reportView = reportView;

    }

    protected List<ItemizedFX> doInBackground(String... strings) {

        List<ItemizedClass> ll = new LinkedList<ItemizedClass>();
        DatabaseHelper helper = new DatabaseHelper();
        String link = helper.getAddress();
        link += "SearchBetsLogsAll.php";
        // These formats are built per call; with "HH" the hour is read in 24-hour form.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        URL url;
        try {
            url = new URL(link);

        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        // Expects strings[0] as the draw time and strings[1] as the date; fewer than two arguments
        // throws ArrayIndexOutOfBoundsException. A third argument, when given, replaces the
        // coordinator id, which is otherwise sent as -1.
        String drawtime = strings[0];
        String date = strings[1];
        String coordinatorId = "-1";
        if(strings.length > 2)
            coordinatorId = strings[2];

        String data;
        try {
            // UTF-8 is a charset every Java platform must support, so these catch blocks are not
            // expected to run.
            data = URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(drawtime, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            data += "&" + URLEncoder.encode("date1", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        try {
            data += "&" + URLEncoder.encode("coordinator_id", "UTF-8") + "=" + URLEncoder.encode(coordinatorId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }


        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            // Network failures from here on return an empty list rather than throwing, so the view
            // receives an empty report instead of the task crashing.
            return new LinkedList<>();
        }

        // These headers, together with setUseCaches(false), ask intermediaries and the platform
        // not to serve a stored reply, so each call gets current data.
        conn.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
        conn.setRequestProperty("Pragma", "no-cache");


        conn.setUseCaches(false);

        // Enabling output makes HttpURLConnection send the request as a POST that carries the form
        // body written below.
        conn.setDoOutput(true);
        OutputStreamWriter wr;
        try {
            wr = new OutputStreamWriter(conn.getOutputStream());
        } catch (IOException e) {
            return new LinkedList<>();
        }
        try {
            wr.write(data);
        } catch (IOException e) {
            return new LinkedList<>();
        }
        try {
            wr.flush();
        } catch (IOException e) {
            return new LinkedList<>();
        }


        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            return new LinkedList<>();
        }
        String toString;
        try {
            // Only the first line is read, so the server must put the whole JSON array on one
            // line.
            toString = reader.readLine();
        } catch (IOException e) {
            return new LinkedList<>();
        }

        double total = 0;

        JSONParser parser = new JSONParser();
        Object obj;
        try {
            obj = parser.parse(toString);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The top-level value must be a JSON array; any other shape fails this cast with a
        // ClassCastException.
        JSONArray array = (JSONArray) obj;
        System.out.println(obj);
        for (int i = 0; i < array.size(); i++) {
            List<TransactionClass> l = new LinkedList<>();
            JSONObject obj1 = (JSONObject) array.get(i);
            ItemizedClass item = new ItemizedClass();
            // user and code are read without null checks, so an element missing either key throws
            // a NullPointerException and aborts the whole task.
            item.setIduser(obj1.get("user").toString());
            item.setCode(obj1.get("code").toString());

            Object oj2 = null;
            try {
                oj2 = obj1.get("translogs");
            } catch (Exception e) {
            }

            if ((oj2 == null) || !(oj2 instanceof JSONArray)) {

            } else {
                JSONArray array1 = (JSONArray) oj2;
                for (int j = 0; j < array1.size(); j++) {
                    // A failure while reading one log entry, such as a missing key or an
                    // unparsable date or number, drops only that entry; the item's other logs are
                    // still kept.
                    try {
                        JSONObject obj2 = (JSONObject) array1.get(j);
                        TransactionClass user = new TransactionClass();
                        user.setTranstype(obj2.get("transtype").toString());
                        user.setDrawdate(formatDate.parse(obj2.get("drawdate").toString()));
                        user.setDrawtime(obj2.get("drawtime").toString());
                        user.setTimeSend(formatTime.parse(obj2.get("timesend").toString()));
                        user.setAmount(Double.parseDouble(obj2.get("amount").toString()));
                        user.setTransnumber(obj2.get("transnumber").toString());
                        user.setWintype(Double.parseDouble(obj2.get("wintype").toString()));
                        total += user.getAmount();
                        boolean t = false;
                        try {
                            // resultdata sets the flag: a non-empty string attaches an empty
                            // Resultdata and sets t to true, while an empty or missing value
                            // leaves data null and the flag false.
                            String resultdata = obj2.get("resultdata").toString();
                            if (resultdata.isEmpty()) {
                                user.setData(null);

                            } else {
                                t = true;
                                Resultdata data1 = new Resultdata();
                                user.setData(data1);
                            }
                        } catch (Exception e) {
                            user.setData(null);
                        }
                        user.setResultdata(t);
                        l.add(user);
                    } catch (Exception e) {

                    }

                }
            }
            item.setList(l);
            ll.add(item);

        }

        List<ItemizedFX> newList = new LinkedList<>();

        System.out.println(ll.size());
        for (ItemizedClass t : ll) {
            System.out.println(t.getCode());
            // Items whose code is null or empty are dropped here, after parsing, so they never
            // reach the adapters.
            if (t.getCode() == null || t.getCode().isEmpty())
                continue;
            ItemizedFX itemizedFX = new ItemizedFX(t);
            newList.add(itemizedFX);
        }


        return newList;

    }

    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Object result) {
        reportView.onTaskCompleted(result);


    }

    private Bitmap getBitmapFromString(String stringPicture) {
        byte[] decodedString = Base64.decode(stringPicture, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;
    }


}
