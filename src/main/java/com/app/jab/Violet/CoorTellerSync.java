/*
 * Runs a background request that posts a date and the current user's branch id to the
 * getCoorTeller.php endpoint, parses the JSON array it returns into Branch objects, and then hands
 * the list to the import activity on the UI thread. doInBackground does all network and parsing
 * work and returns whatever list it has built. onPostExecute passes that list to
 * importActivity.onTaskCompleted.
 */
package com.app.jab.Violet;

import Model.Branch;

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

public class CoorTellerSync extends AsyncTask<String, Void, List<Branch>> {
    Context context;
    ImportActivity importActivity;
    private final TaskCompletedObjectDataList mCallback;

    public CoorTellerSync(Context context, ImportActivity importActivity){
        this.context = context;
        // This cast fails at construction if the activity passed in does not implement
        // TaskCompletedObjectDataList.
        this.mCallback = (TaskCompletedObjectDataList) importActivity;
        this.importActivity = importActivity;
    }


    @Override
    protected List<Branch> doInBackground(String... strings) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        // The caller must pass the date as the first execute argument; with no argument, this
        // index throws before the try block.
        String d = strings[0];
        String link = databaseHelper.getAddress();
        link += "getCoorTeller.php";

        List<Branch> branches = new LinkedList<>();
        try {
            URL url = new URL(link);
            String data = URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(d, "UTF-8");
            // If MainActivity.user or its branch is null, the NullPointerException is caught below
            // and an empty list is returned.
            data += "&" + URLEncoder.encode("coorid", "UTF-8") + "=" + URLEncoder.encode("" + MainActivity.user.getBranch().getIdbranch(), "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is parsed, so the server must return the whole JSON array on a
            // single line.
            String response = reader.readLine();
            JSONParser parser = new JSONParser();
            Object obj = parser.parse(response);
            JSONArray array = (JSONArray) obj;

            for (int x = 0; x < array.size(); x++) {
                JSONObject jobj = (JSONObject) array.get(x);
                Branch branch = new Branch();
                // A missing key makes get return null and toString throw; the loop stops there and
                // the branches added so far are kept.
                branch.setIdbranch(jobj.get("idbranch").toString());
                branch.setCode(jobj.get("code").toString());
                branch.setName(jobj.get("name").toString());
                branch.setAmount(Double.parseDouble(jobj.get("amount").toString()));

                branches.add(branch);
            }


        } catch (Exception e) {
            // Failures are only printed, so the caller receives a list that may be empty or
            // partial with no error signal.
            System.out.println(e);
        }

        return branches;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(List<Branch> acceptancesGet) {
        // Runs on the UI thread, so the activity can update views from its callback.
        importActivity.onTaskCompleted(acceptancesGet);
    }
}
