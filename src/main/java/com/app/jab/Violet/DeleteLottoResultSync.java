/*
 * Sends a delete request for one result id on a background thread and passes the reply line,
 * unchanged, to the LottoResultView that created it. The view is stored both as a
 * TaskCompletedObject callback and as its own type, and onPostExecute reaches it through the
 * latter.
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
 * Deletes one saved result by its id through deleteResult.php and returns the server's reply line.
 */
public class DeleteLottoResultSync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    LottoResultView lottoResultView;

    public DeleteLottoResultSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        mCallback = lottoResultView;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + "deleteResult.php";
        String id = params[0];
        // Stays empty if the request fails, because the catch swallows the error, so a failure
        // reaches the view as an empty string rather than as an exception.
        String output = "";

        try {
            URL url = new URL(link);
            // The id is the only form field and is URL-encoded, giving for example id=42.
            String data = URLEncoder.encode("id", "UTF-8") + "=" + URLEncoder.encode(id, "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // The reply is a message; the view shows any non-numeric reply in a dialog.
            output = reader.readLine();
        } catch (Exception e) {
        }
        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        lottoResultView.onTaskCompleted(result);
    }
}
