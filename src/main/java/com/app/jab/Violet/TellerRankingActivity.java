/*
 * Lists every teller's sales for the date in the field, highest sales first. The Load button
 * starts an AsyncTask whose background step posts the date over HTTPS and returns the first reply
 * line, or null on any error. onPostExecute runs on the main thread: it clears the adapter, parses
 * the tellers array into TellerRankItem rows, sorts and adds them, and shows the count.
 */
package com.app.jab.Violet;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.jab.Violet.databinding.ActivityTellerRankingBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Ranks all tellers by their sales of one day, from the per-teller sales and winnings of
 * getSalesPerDraw.php asked without a draw time.
 */
public class TellerRankingActivity extends AppCompatActivity {

    ActivityTellerRankingBinding binding;
    TellerRankingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTellerRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The date is formatted as yyyy-MM-dd, the form sent as draw_date.
        binding.dateField.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        adapter = new TellerRankingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.loadButton.setOnClickListener(v -> loadRanking());
    }

    private void loadRanking() {
        // The date is read on the main thread before the task starts, so the background step uses
        // a fixed string and never touches the view.
        String date = binding.dateField.getText().toString();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The host comes from the links string resource, not from DatabaseHelper, and
                    // is always reached over HTTPS.
                    URL url = new URL("https://" + getString(R.string.links) + "/getSalesPerDraw.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    // The body carries the encoded date and coordinator_id=0 and no draw-time
                    // field.
                    w.write("draw_date=" + URLEncoder.encode(date, "UTF-8") + "&coordinator_id=0");
                    w.flush();
                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    // Only the first line is returned, so the whole JSON object has to come on one
                    // line.
                    return r.readLine();
                } catch (Exception e) {
                    // A null result makes the parse or the get below throw, so onPostExecute falls
                    // into its catch and shows the error text.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // The adapter is cleared before parsing, so a failed load leaves the list empty.
                adapter.clear();
                List<TellerRankingAdapter.TellerRankItem> items = new ArrayList<>();
                try {
                    JSONObject json = (JSONObject) new JSONParser().parse(result);
                    for (Object o : (JSONArray) json.get("tellers")) {
                        JSONObject t = (JSONObject) o;
                        // json-simple gives numbers as Long or Double, and both pass the Number
                        // cast. A quoted value or a missing key throws instead and fails the whole
                        // load.
                        items.add(new TellerRankingAdapter.TellerRankItem(t.get("fullname").toString(),
                                ((Number) t.get("total_sales")).doubleValue(),
                                ((Number) t.get("total_winnings")).doubleValue(),
                                ((Number) t.get("net")).doubleValue()));
                    }
                } catch (Exception e) {
                    binding.tellerCountText.setText("Error loading data");
                    // Returning here drops any rows already parsed and leaves the count label
                    // showing the error.
                    return;
                }
                // Comparing b to a sorts by total sales in descending order, so 500 comes before
                // 300. Winnings and net do not affect the order, and equal sales keep their reply
                // order because List.sort is stable.
                items.sort((a, b) -> Double.compare(b.totalSales, a.totalSales));
                adapter.addAll(items);
                binding.tellerCountText.setText(items.size() + " tellers");
            }
        }.execute();
    }
}
