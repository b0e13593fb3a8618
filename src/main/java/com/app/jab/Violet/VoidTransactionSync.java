/*
 * Sends a void request for one ticket off the main thread. doInBackground posts the id as a
 * form-encoded idtransgroup field to voidTransaction.php under DatabaseHelper's address and keeps
 * the first reply line. onPostExecute then hands that line to the adapter on the main thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Voids one ticket (bet group) by its id through voidTransaction.php and hands the reply line to
 * the adapter, which removes the row on "Transaction Void".
 */
public class VoidTransactionSync extends AsyncTask<String, Void, String> {

    Context context;
    private final TaskCompletedString mCallback;
    BetLogsCustomAdapter betLogsCustomAdapter;

    public VoidTransactionSync(Context context, BetLogsCustomAdapter betLogsCustomAdapter) {
        this.context = context;
        mCallback = betLogsCustomAdapter;
        this.betLogsCustomAdapter = betLogsCustomAdapter;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + "voidTransaction.php";
        // Only the first argument is read; running the task with no arguments throws here, outside
        // the try, instead of returning "".
        String idtransgroup = params[0];
        String output = "";

        try {
            URL url = new URL(link);
            // Builds a single form pair, so an id of 12 becomes idtransgroup=12, with reserved
            // characters percent-encoded.
            String data = URLEncoder.encode("idtransgroup", "UTF-8") + "=" + URLEncoder.encode(idtransgroup, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Turning on output makes HttpURLConnection send a POST that carries the body written
            // below.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first reply line is kept; readLine gives null for an empty reply, and that
            // null is what reaches the adapter.
            output = reader.readLine();
        } catch (Exception e) {
        }
        // Stays "" when opening, writing or reading threw, so the adapter then receives an empty
        // string.
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        betLogsCustomAdapter.onTaskComplete(result);
    }
}
