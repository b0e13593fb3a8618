/*
 * Runs in the background to fetch one day's rental expenses for the account in MainActivity.user
 * and delivers them to RentalActivity on the UI thread. A user must be signed in: a null
 * MainActivity.user throws inside the try and an empty list comes back. onPostExecute passes the
 * list to rentalActivity.onTaskCompleted.
 */
package com.app.jab.Violet;

import Model.RentalExpenses;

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
 * Posts the signed-in user's id and a date to getRentalExpenses.php and turns the JSON array reply
 * into RentalExpenses.
 */
public class RentalExpensesSync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    RentalActivity rentalActivity;

    public RentalExpensesSync(Context context, RentalActivity rentalActivity) {
        this.context = context;
        this.mCallback = rentalActivity;
        this.rentalActivity = rentalActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(String... arg0) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String link = databaseHelper.getAddress();
        // The endpoint is the DatabaseHelper base address with the script name appended.
        link += "getRentalExpenses.php";

        List<RentalExpenses> rentals = new LinkedList<RentalExpenses>();
        // arg0[0] is the date. It is read outside the try, so calling execute without it throws
        // rather than returning an empty list.
        String date = arg0[0];

        // Any error is swallowed and the rows read so far are returned, so the caller always gets
        // a list.
        try {
            URL url = new URL(link);
            // For user id 12 the body begins user=12&date= followed by the encoded date. The id
            // becomes text through concatenation before it is encoded.
            String data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode("" + MainActivity.user.getIduser(), "UTF-8");
            data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(date, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first line is parsed, so the whole array must arrive on one line.
            String line = reader.readLine();

            JSONParser parser = new JSONParser();
            JSONArray array = (JSONArray) parser.parse(line);
            for (int i = 0; i < array.size(); i++) {
                JSONObject obj = (JSONObject) array.get(i);
                RentalExpenses rental = new RentalExpenses();
                rental.setAccount(obj.get("account").toString());
                // amount is parsed as a double, so non-numeric text throws and ends the loop;
                // earlier rows are kept.
                rental.setAmount(Double.parseDouble(obj.get("amount").toString()));
                rental.setDescription(obj.get("description").toString());
                rental.setDate(obj.get("date").toString());
                rentals.add(rental);
            }
        } catch (Exception e) {
        }

        return rentals;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread with the list from doInBackground.
        rentalActivity.onTaskCompleted(result);
    }
}
