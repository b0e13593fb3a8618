/*
 * Posts a single idtapada form field in the background and hands the server's first reply line to
 * TapadaCustomAdapter.onTaskComplete on the main thread.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Marks one tapada as received through updateTapada.php and hands the reply line to the adapter,
 * which removes the row on "Tapada Recieved Successfully".
 */
public class UpdateTapadaSync extends AsyncTask<Tapada, Void, String> {

    Context context;
    private final TaskCompletedString mCallback;
    TapadaCustomAdapter tapadaCustomAdapter;

    /**
     * The adapter serves as both the TaskCompletedString callback and the target of onPostExecute,
     * so it must implement that interface.
     */
    public UpdateTapadaSync(Context context, TapadaCustomAdapter tapadaCustomAdapter) {
        this.context = context;
        mCallback = tapadaCustomAdapter;
        this.tapadaCustomAdapter = tapadaCustomAdapter;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Tapada... params) {
        DatabaseHelper controller = new DatabaseHelper();
        String link = controller.getAddress() + "updateTapada.php";
        // This read is outside the try, so execute with no argument throws here.
        Tapada tapada = params[0];
        String output = "";

        try {
            URL url = new URL(link);
            // The id travels as a URL-encoded string, so an id of 35 is sent as idtapada=35.
            String data = URLEncoder.encode("idtapada", "UTF-8") + "=" + URLEncoder.encode(tapada.getIdtapada(), "UTF-8");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            output = reader.readLine();
        } catch (Exception e) {
        }
        // The result is an empty string when the request failed, or null when the server sent no
        // line.
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        tapadaCustomAdapter.onTaskComplete(result);
    }
}
