/*
 * Fetches lotto results for one draw date off the UI thread and hands them to LottoResultView.
 * doInBackground posts drawdate to getResult.php, parses the first reply line as a JSON array and
 * copies each object into a Lottoresult. onPostExecute passes that list to
 * lottoResultView.onTaskCompleted. The list may be empty or partial, because any error inside the
 * try is swallowed.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Loads the results saved for one draw date from getResult.php as a list of Lottoresult.
 */
public class LottoSync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    LottoResultView lottoResultView;

    public LottoSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        mCallback = lottoResultView;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(String... params) {
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + "getResult.php";
        // Callers must pass the draw date as params[0]. It is read before the try, so a missing
        // one throws instead of being swallowed.
        String date = params[0];
        // LinkedList appends keep rows in the order the server listed them.
        List<Lottoresult> results = new LinkedList<>();

        // Any error is swallowed and the rows read so far are returned.
        try {
            URL url = new URL(link);
            String data = URLEncoder.encode("drawdate", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is read, so the whole array must come on one line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            // A reply that is not a JSON array throws here, leaving the empty list as the result.
            JSONArray array = (JSONArray) parser.parse(line);
            for (int i = 0; i < array.size(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                Lottoresult lottoresult = new Lottoresult();
                // Each key is read with toString, so a missing key throws and stops the loop; rows
                // added before it stay in the list.
                lottoresult.setId(obj.get("id").toString());
                lottoresult.setDrawdate(obj.get("drawdate").toString());
                lottoresult.setDrawtime(obj.get("drawtime").toString());
                lottoresult.setGametype(obj.get("gametype").toString());
                lottoresult.setNumber(obj.get("numb").toString());
                results.add(lottoresult);
            }
        } catch (Exception e) {
        }
        return results;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread. The result is always the List built in doInBackground.
        lottoResultView.onTaskCompleted(result);
    }
}
