/*
 * Shows the sales figures of one draw (2PM, 5PM or 9PM) on a chosen day, for the coordinator or
 * sub-coordinator whose id arrives in the launching intent. Tapping refresh posts the date, draw
 * time and role id to a PHP endpoint on a background thread, then parses the JSON reply on the UI
 * thread. The reply fills the grand-total summary card and replaces the shared tellers list. The
 * RecyclerView adapter reads that list, one row per teller, with a detail section that each tap
 * shows or hides. Nothing loads until refresh is pressed; picking a date only updates selectedDate
 * and the button label.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class SalesPerDrawActivity extends AppCompatActivity {

    private static final String TAG = "SalesPerDraw";

    private Spinner drawTimeSpinner;
    private Button datePickerBtn, refreshBtn;
    private MaterialCardView summaryCard;
    private TextView grandSalesText, grandWinningsText, grandSalaryText, grandCommissionText, grandNetText;
    private TextView subtitleText;
    private RecyclerView recyclerView;
    private TellerAdapter adapter;

    /**
     * Always held as yyyy-MM-dd. It is set to today in onCreate and replaced by the date picker,
     * and it is read both when building the request and when writing the subtitle.
     */
    private String selectedDate;
    /**
     * Shared between the AsyncTask callback, which clears and refills it, and the adapter, which
     * reads it by position. Both run on the UI thread, so each rebind sees the complete refilled
     * list.
     */
    private List<JSONObject> tellers = new ArrayList<>();
    /**
     * Both ids default to 0 when the intent has no extra. Only one of them is sent with a request,
     * chosen in doInBackground.
     */
    private int coordinatorId = 0;
    private int subCoordinatorId = 0;
    private boolean isSubCoordinator = false;
    /**
     * Formats money with grouping and two decimals, so 1234.5 becomes "1,234.50". The digit and
     * grouping symbols come from the default locale.
     */
    private DecimalFormat fmt = new DecimalFormat("#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_per_draw);

        // The intent extras are read once here, so the role and ids stay fixed for the life of
        // this activity.
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);
        subCoordinatorId = getIntent().getIntExtra("subCoordinatorId", 0);
        isSubCoordinator = getIntent().getBooleanExtra("isSubCoordinator", false);

        // Views
        drawTimeSpinner = findViewById(R.id.drawTimeSpinner);
        datePickerBtn = findViewById(R.id.datePicker);
        refreshBtn = findViewById(R.id.refreshBtn);
        summaryCard = findViewById(R.id.summaryCard);
        grandSalesText = findViewById(R.id.grandSalesText);
        grandWinningsText = findViewById(R.id.grandWinningsText);
        grandSalaryText = findViewById(R.id.grandSalaryText);
        grandCommissionText = findViewById(R.id.grandCommissionText);
        grandNetText = findViewById(R.id.grandNetText);
        subtitleText = findViewById(R.id.subtitleText);
        recyclerView = findViewById(R.id.tellerRecyclerView);

        // Setup spinner
        String[] drawTimes = {"2PM", "5PM", "9PM"};
        // The request sends the spinner's label text unchanged as draw_time, so these strings must
        // match what the server expects.
        drawTimeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, drawTimes));

        // Date
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The button doubles as the display of the chosen date.
        datePickerBtn.setText(selectedDate);

        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TellerAdapter();
        recyclerView.setAdapter(adapter);

        // Listeners
        datePickerBtn.setOnClickListener(v -> showDatePicker());
        refreshBtn.setOnClickListener(v -> loadData());
    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        // The dialog always opens on the current day, not on the date already chosen.
        new DatePickerDialog(this, (view, y, m, d) -> {
            // DatePickerDialog gives a zero-based month, so one is added. Month index 0 with day 5
            // becomes "-01-05" after zero padding.
            selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", y, m + 1, d);
            datePickerBtn.setText(selectedDate);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadData() {
        // The draw time is captured here on the UI thread, and the background task uses this copy
        // rather than reading the spinner itself.
        String drawTime = drawTimeSpinner.getSelectedItem().toString();
        subtitleText.setText("Loading " + drawTime + " " + selectedDate + "...");

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The host name comes from a string resource, so the endpoint can only be
                    // changed there.
                    String urlStr = "https://" + getString(R.string.links) + "/getSalesPerDraw.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The form body is URL-encoded. The numeric ids are appended without encoding
                    // because they are plain ints.
                    String data = "draw_date=" + URLEncoder.encode(selectedDate, "UTF-8")
                            + "&draw_time=" + URLEncoder.encode(drawTime, "UTF-8");

                    // Send coordinator or sub_coordinator based on role
                    if (isSubCoordinator && subCoordinatorId > 0) {
                        // The sub-coordinator id is used only when the role flag is set and the id
                        // is positive. A sub-coordinator launched with id 0 falls back to sending
                        // coordinator_id.
                        data += "&sub_coordinator_id=" + subCoordinatorId;
                    } else {
                        data += "&coordinator_id=" + coordinatorId;
                    }

                    // The body is written before the response stream is opened, because reading
                    // the input stream is what completes the POST.
                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(data);
                    w.flush();

                    // Lines are joined with no separators, which is harmless for a single JSON
                    // document.
                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    // Any network or I/O failure becomes a null result, which onPostExecute
                    // reports as no response.
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // The old rows are cleared before parsing, so a failed or unsuccessful reply
                // leaves the list empty rather than stale.
                tellers.clear();
                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        // A missing or false success flag skips the whole block. The summary card,
                        // the totals and the "Loading..." subtitle are then left as they were.
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            JSONArray arr = (JSONArray) json.get("tellers");
                            for (int i = 0; i < arr.size(); i++) {
                                tellers.add((JSONObject) arr.get(i));
                            }

                            // json-simple returns integers as Long and decimals as Double, so
                            // these values are cast to Number and converted with doubleValue().
                            double gSales = ((Number) json.get("grand_sales")).doubleValue();
                            double gWin = ((Number) json.get("grand_winnings")).doubleValue();
                            double gSalary = ((Number) json.get("grand_salary")).doubleValue();
                            double gNet = ((Number) json.get("grand_net")).doubleValue();

                            // The summary card is only made visible on a successful reply. It is
                            // never hidden again here.
                            summaryCard.setVisibility(View.VISIBLE);
                            grandSalesText.setText("₱" + fmt.format(gSales));
                            grandWinningsText.setText("₱" + fmt.format(gWin));
                            grandSalaryText.setText("₱" + fmt.format(gSalary));
                            double gComm = ((Number) json.get("grand_commission")).doubleValue();
                            grandCommissionText.setText("₱" + fmt.format(gComm));
                            grandNetText.setText("₱" + fmt.format(gNet));

                            // Unlike the totals, teller_count is cast directly to Long, so the
                            // server must send it as a whole number.
                            int count = ((Long) json.get("teller_count")).intValue();
                            subtitleText.setText(count + " tellers | " + drawTime + " | " + selectedDate);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse error: " + e.getMessage());
                        // The same message covers malformed JSON, missing keys and unexpected
                        // value types.
                        subtitleText.setText("Error loading data");
                    }
                } else {
                    subtitleText.setText("No response from server");
                }
                // This runs on every path, so the list redraws even when it was only emptied.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    // === RecyclerView Adapter ===
    class TellerAdapter extends RecyclerView.Adapter<TellerAdapter.ViewHolder> {
        /**
         * Each row inflates item_teller_draw_sales, and the ViewHolder caches its views so binding
         * avoids repeated lookups.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_teller_draw_sales, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows map one-to-one onto the tellers list by position.
            JSONObject t = tellers.get(position);

            holder.name.setText(t.get("fullname").toString());
            holder.branch.setText(t.get("branch_code").toString());

            // Every money field is read through Number, because the server may send whole amounts
            // as Long and others as Double.
            double sales = ((Number) t.get("total_sales")).doubleValue();
            double winnings = ((Number) t.get("total_winnings")).doubleValue();
            double salary = ((Number) t.get("salary")).doubleValue();
            double net = ((Number) t.get("net")).doubleValue();
            int bets = ((Long) t.get("total_bets")).intValue();

            holder.sales.setText("₱" + fmt.format(sales));
            holder.winnings.setText("₱" + fmt.format(winnings));
            holder.salary.setText("₱" + fmt.format(salary));
            holder.net.setText("₱" + fmt.format(net));
            holder.betCount.setText(bets + " bets");

            // Color net
            if (net < 0) holder.net.setTextColor(0xFFD32F2F);
            else holder.net.setTextColor(0xFF1565C0);

            // Game breakdown
            JSONArray gameSales = (JSONArray) t.get("game_sales");
            // Builds one line per teller such as "A: ₱10.00 | B: ₱5.00". A missing or empty
            // game_sales array shows "No bets" instead.
            StringBuilder gameText = new StringBuilder();
            if (gameSales != null) {
                for (int i = 0; i < gameSales.size(); i++) {
                    JSONObject g = (JSONObject) gameSales.get(i);
                    if (i > 0) gameText.append(" | ");
                    gameText.append(g.get("game")).append(": ₱").append(fmt.format(((Number) g.get("amount")).doubleValue()));
                }
            }
            holder.gameBreakdown.setText(gameSales != null && gameSales.size() > 0 ? gameText.toString() : "No bets");

            // Win details
            JSONArray winDets = (JSONArray) t.get("win_details");
            StringBuilder winText = new StringBuilder();
            // The win text is only built when win_details has entries. Each entry adds its number,
            // game, bet amount and win amount, and entries are separated by " | ".
            if (winDets != null && winDets.size() > 0) {
                winText.append("WINS: ");
                for (int i = 0; i < winDets.size(); i++) {
                    JSONObject w = (JSONObject) winDets.get(i);
                    if (i > 0) winText.append(" | ");
                    winText.append("#").append(w.get("number")).append(" ").append(w.get("game"))
                            .append(" bet ₱").append(fmt.format(((Number) w.get("bet")).doubleValue()))
                            .append(" → ₱").append(fmt.format(((Number) w.get("win")).doubleValue()));
                }
            }
            // The line is set and then hidden when there are no wins, so a recycled row never
            // shows the previous teller's wins.
            holder.winDetails.setText(winText.toString());
            holder.winDetails.setVisibility(winDets != null && winDets.size() > 0 ? View.VISIBLE : View.GONE);

            // Coordinator commission
            double commission = ((Number) t.get("commission")).doubleValue();
            // The commission line appears only when the value is above zero. A zero or negative
            // value hides it.
            holder.commissionText.setText("My Commission: ₱" + fmt.format(commission));
            holder.commissionText.setVisibility(commission > 0 ? View.VISIBLE : View.GONE);

            // Click to expand
            holder.itemView.setOnClickListener(v -> {
                // Tapping a row flips its detail layout between visible and gone.
                boolean vis = holder.detailLayout.getVisibility() == View.VISIBLE;
                holder.detailLayout.setVisibility(vis ? View.GONE : View.VISIBLE);
            });
        }

        /**
         * The row count follows the shared list, so it reads zero until a successful load.
         */
        @Override
        public int getItemCount() { return tellers.size(); }

        /**
         * Holds the views of one row, looked up by id once when the row is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, branch, sales, winnings, salary, net, betCount;
            TextView gameBreakdown, winDetails, commissionText;
            LinearLayout detailLayout;

            ViewHolder(View v) {
                super(v);
                name = v.findViewById(R.id.tellerName);
                branch = v.findViewById(R.id.branchCode);
                sales = v.findViewById(R.id.salesAmount);
                winnings = v.findViewById(R.id.winningsAmount);
                salary = v.findViewById(R.id.salaryAmount);
                net = v.findViewById(R.id.netAmount);
                betCount = v.findViewById(R.id.betCount);
                gameBreakdown = v.findViewById(R.id.gameBreakdown);
                winDetails = v.findViewById(R.id.winDetails);
                commissionText = v.findViewById(R.id.commissionText);
                detailLayout = v.findViewById(R.id.detailLayout);
            }
        }
    }
}
