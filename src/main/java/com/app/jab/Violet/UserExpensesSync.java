/*
 * Posts one UserExpensesData as five form fields (expensename, amount, date, status and user) in
 * the background. The server's first reply line, or an empty string on failure, goes to
 * ExpenseActivity.onTaskCompleted on the main thread.
 */
package com.app.jab.Violet;

import Model.UserExpensesData;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Saves one user expense through insertUserExpenses.php and hands the server's reply line to
 * ExpenseActivity, which shows it.
 */
public class UserExpensesSync extends AsyncTask<UserExpensesData, Void, Object> {

    Context context;
    private final TaskCompletedObjectDataList mCallback;
    ExpenseActivity expenseActivity;

    /**
     * ExpenseActivity serves as both the TaskCompletedObjectDataList callback and the target of
     * onPostExecute, so it must implement that interface.
     */
    public UserExpensesSync(Context context, ExpenseActivity callback) {
        this.context = context;
        mCallback = callback;
        expenseActivity = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(UserExpensesData... params) {
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + "insertUserExpenses.php";
        // This read is outside the try, so execute with no argument throws instead of returning an
        // empty string.
        UserExpensesData misop = params[0];
        String output = "";

        try {
            URL url = new URL(link);
            String data = URLEncoder.encode("expensename", "UTF-8") + "=" + URLEncoder.encode(misop.getExpensename(), "UTF-8");
            // Concatenating with the empty string turns whatever getAmount returns into text
            // before encoding. A double 250.5, for example, is sent as 250.5.
            data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(misop.getAmount() + "", "UTF-8");
            // The date is sent exactly as the string the model holds, with no formatting done
            // here.
            data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(misop.getDate(), "UTF-8");
            data += "&" + URLEncoder.encode("status", "UTF-8") + "=" + URLEncoder.encode(misop.getStatus(), "UTF-8");
            // URLEncoder.encode throws on null, so any null field sends nothing and the result is
            // the empty string.
            data += "&" + URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(misop.getUser(), "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            output = reader.readLine();
        } catch (Exception e) {
        }
        // The result is the empty string after a failure, or null when the server replied with no
        // line.
        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        expenseActivity.onTaskCompleted(result);
    }
}
