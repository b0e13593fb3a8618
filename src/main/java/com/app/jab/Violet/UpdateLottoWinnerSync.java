/*
 * Posts one saved result's id, draw time, game type, number and draw date as a form body. The
 * target page name lives in the page field, so a subclass can reuse the same request and callback
 * with another page. The first reply line, or an empty string on failure, reaches
 * LottoResultView.onTaskCompleted on the main thread.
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
import java.text.SimpleDateFormat;

/**
 * Sends a saved result, with its id, to updateLottoWinner.php so the server marks the bets that hit
 * it, and returns the server's reply line.
 */
public class UpdateLottoWinnerSync extends AsyncTask<Resultdata, Void, Object> {

    Context context;
    private final TaskCompletedObject mCallback;
    LottoResultView lottoResultView;
    // the server page that marks the winners
    String page = "updateLottoWinner.php";

    /**
     * LottoResultView serves as both the TaskCompletedObject callback and the target of
     * onPostExecute, so it must implement that interface.
     */
    public UpdateLottoWinnerSync(Context context, LottoResultView lottoResultView) {
        this.context = context;
        mCallback = lottoResultView;
        this.lottoResultView = lottoResultView;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Resultdata... params) {
        // The draw date is sent as yyyy-MM-dd, formatted in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + page;
        // This read is outside the try, so execute with no argument throws instead of returning an
        // empty string.
        Resultdata misop = params[0];
        String output = "";

        try {
            URL url = new URL(link);
            // URLEncoder.encode throws on a null value, so any null field ends in the catch and
            // the result is the empty string.
            String data = URLEncoder.encode("id", "UTF-8") + "=" + URLEncoder.encode(misop.getId(), "UTF-8");
            data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(misop.getDrawtime(), "UTF-8");
            data += "&" + URLEncoder.encode("gametype", "UTF-8") + "=" + URLEncoder.encode(misop.getGametype(), "UTF-8");
            data += "&" + URLEncoder.encode("numb", "UTF-8") + "=" + URLEncoder.encode(misop.getNumber(), "UTF-8");
            data += "&" + URLEncoder.encode("drawdate", "UTF-8") + "=" + URLEncoder.encode(df.format(misop.getDate()), "UTF-8");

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
        // The result is an empty string when the request failed, or null when the server closed
        // the reply without sending a line.
        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        lottoResultView.onTaskCompleted(result);
    }
}
