/*
 * Shows a provider's commission day by day for a chosen date range, and records payments made to
 * that provider. onCreate wires the views and calls loadData once. loadData posts the start and
 * end dates to the server off the main thread, refills dayList from the reply's daily array and
 * fills the totals banner. showPayDialog collects an amount, a date and notes and passes them to
 * savePayment, which calls loadData again on a successful reply so the rows include the payment.
 * startDate and endDate are fields read when the request runs, so each load uses whatever the
 * pickers last set.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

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

public class ProviderCommissionActivity extends AppCompatActivity {

    private Button startDateBtn, endDateBtn, loadBtn, payProviderBtn;
    private RecyclerView recyclerView;
    private TextView totalBalanceText, totalCommissionText, totalPaidText;
    private LinearLayout balanceBanner;
    /**
     * Backing list for DayAdapter; loadData clears and refills it in onPostExecute on the main
     * thread, then notifies the adapter.
     */
    private List<DayData> dayList = new ArrayList<>();
    private DayAdapter adapter;
    /**
     * Held as yyyy-MM-dd text and sent unchanged as start_date and end_date.
     */
    private String startDate, endDate;
    /**
     * Shared by the totals and the rows: two decimals with grouping, so 1234.5 shows as 1,234.50
     * and 0 as 0.00.
     */
    private DecimalFormat fmt = new DecimalFormat("#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_commission);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        startDateBtn = findViewById(R.id.startDateBtn);
        endDateBtn = findViewById(R.id.endDateBtn);
        loadBtn = findViewById(R.id.loadBtn);
        payProviderBtn = findViewById(R.id.payProviderBtn);

        balanceBanner = findViewById(R.id.balanceBanner);
        totalBalanceText = findViewById(R.id.totalBalanceText);
        totalCommissionText = findViewById(R.id.totalCommissionText);
        totalPaidText = findViewById(R.id.totalPaidText);

        recyclerView = findViewById(R.id.dailyRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DayAdapter();
        recyclerView.setAdapter(adapter);

        // End date defaults to today
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        endDate = sdf.format(cal.getTime());
        endDateBtn.setText(endDate);

        // The start date is a fixed constant rather than derived from today, so the first load
        // runs from that day up to today.
        startDate = "2026-04-17";
        startDateBtn.setText(startDate);

        startDateBtn.setOnClickListener(v -> pickDate(true));
        endDateBtn.setOnClickListener(v -> pickDate(false));
        loadBtn.setOnClickListener(v -> loadData());
        payProviderBtn.setOnClickListener(v -> showPayDialog());

        // Loads once at startup with the default range; later loads come from the Load button or a
        // saved payment.
        loadData();
    }

    /**
     * One picker serves both ends of the range, and isStart chooses which field and button receive
     * the choice. The dialog always opens on today, not on the date already chosen.
     */
    private void pickDate(boolean isStart) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(this, (view, y, m, d) -> {
            // DatePickerDialog months are zero-based, hence m + 1: month index 2 and day 5 give
            // the -03-05 ending, matching the yyyy-MM-dd form used elsewhere.
            String date = String.format(Locale.getDefault(), "%d-%02d-%02d", y, m + 1, d);
            if (isStart) {
                startDate = date;
                startDateBtn.setText(date);
            } else {
                endDate = date;
                endDateBtn.setText(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private void loadData() {
        // onPostExecute dismisses this on every outcome, failures included, so the screen is never
        // left blocked.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        pd.show();

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The host comes from a string resource and the endpoint path is appended to
                    // it.
                    URL url = new URL("https://" + getString(R.string.links) + "/getProviderCommission.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // Form-encoded body with both dates URL-encoded as UTF-8.
                    String data = "start_date=" + URLEncoder.encode(startDate, "UTF-8")
                            + "&end_date=" + URLEncoder.encode(endDate, "UTF-8");

                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(data);
                    w.flush();

                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    // Any network, I/O or HTTP error becomes null, which onPostExecute treats as
                    // no data.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                pd.dismiss();
                // Cleared before parsing, so a failed or unsuccessful reply leaves an empty list
                // rather than the previous rows.
                dayList.clear();

                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        Boolean success = (Boolean) json.get("success");
                        // A missing or false success flag skips the rows and totals without any
                        // message.
                        if (success != null && success) {
                            JSONArray daily = (JSONArray) json.get("daily");
                            // Each entry must carry date, gross, commission, paid and
                            // running_balance. A missing number throws into the catch below, and
                            // the rows added so far stay: a bad third row leaves two rows shown.
                            for (int i = 0; i < daily.size(); i++) {
                                JSONObject d = (JSONObject) daily.get(i);
                                DayData day = new DayData();
                                day.date = (String) d.get("date");
                                // Values are read as Number, so JSON integers and decimals are
                                // both accepted.
                                day.gross = ((Number) d.get("gross")).doubleValue();
                                day.commission = ((Number) d.get("commission")).doubleValue();
                                day.paid = ((Number) d.get("paid")).doubleValue();
                                day.runningBalance = ((Number) d.get("running_balance")).doubleValue();
                                dayList.add(day);
                            }

                            // The totals come straight from the server and are not summed from the
                            // daily rows.
                            double totalComm = ((Number) json.get("total_commission")).doubleValue();
                            double totalPaid = ((Number) json.get("total_paid")).doubleValue();
                            double totalBal = ((Number) json.get("total_balance")).doubleValue();

                            // The banner is only ever made visible here, never hidden, so after a
                            // later failed load it keeps the earlier totals.
                            balanceBanner.setVisibility(View.VISIBLE);
                            totalCommissionText.setText("₱" + fmt.format(totalComm));
                            totalPaidText.setText("₱" + fmt.format(totalPaid));
                            totalBalanceText.setText("₱" + fmt.format(totalBal));
                        }
                    } catch (Exception e) {
                        Toast.makeText(ProviderCommissionActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs on every path, so the list is redrawn whether it was refilled or left
                // empty.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private void showPayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Record Payment to Provider");

        // The form is built in code: the amount, a date button and notes, stacked vertically.
        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        EditText amountInput = new EditText(this);
        amountInput.setHint("Amount");
        // The number type with the decimal flag lets the keyboard accept a value like 12.50, but
        // it offers no minus sign.
        amountInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
                | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(amountInput);

        TextView dateLabel = new TextView(this);
        dateLabel.setText("Date:");
        dateLabel.setPadding(0, 24, 0, 0);
        layout.addView(dateLabel);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Button dateBtn = new Button(this);
        // A one-element array lets the picker lambda below change the chosen date while the
        // variable stays effectively final; it starts as today.
        final String[] selectedTxnDate = {sdf2.format(new Date())};
        dateBtn.setText(selectedTxnDate[0]);
        dateBtn.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                selectedTxnDate[0] = String.format(Locale.getDefault(), "%d-%02d-%02d",
                        year, month + 1, day);
                dateBtn.setText(selectedTxnDate[0]);
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
               cal.get(Calendar.DAY_OF_MONTH)).show();
        });
        layout.addView(dateBtn);

        EditText notesInput = new EditText(this);
        notesInput.setHint("Notes (optional)");
        layout.addView(notesInput);

        builder.setView(layout);
        // The Save button closes the dialog whatever happens. Empty, unparsable or non-positive
        // amounts are dropped silently, so 0 saves nothing, while 12.5 goes on to savePayment with
        // the trimmed notes and the chosen date.
        builder.setPositiveButton("Save", (dialog, which) -> {
            String amountStr = amountInput.getText().toString().trim();
            if (amountStr.isEmpty()) return;
            double amount;
            try {
                amount = Double.parseDouble(amountStr);
            } catch (NumberFormatException e) {
                return;
            }
            if (amount <= 0) return;
            savePayment(amount, notesInput.getText().toString().trim(), selectedTxnDate[0]);
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    private void savePayment(double amount, String notes, String txnDate) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    URL url = new URL("https://" + getString(R.string.links) + "/insertProviderTransaction.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // type is always PAID here. The amount is appended through Double.toString, so
                    // 1500 is sent as 1500.0, and values from ten million up use exponent form
                    // such as 1.0E7. Notes may be an empty string.
                    String data = "type=PAID"
                            + "&amount=" + amount
                            + "&date=" + URLEncoder.encode(txnDate, "UTF-8")
                            + "&notes=" + URLEncoder.encode(notes, "UTF-8");

                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(data);
                    w.flush();

                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) { return null; }
            }

            @Override
            protected void onPostExecute(String result) {
                // A null, unparsable or unsuccessful reply falls through to the failure toast
                // below.
                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(ProviderCommissionActivity.this,
                                    "Payment recorded", Toast.LENGTH_SHORT).show();
                            // Only a success reply reloads, so the banner and rows show the new
                            // payment for the current date range; failures show a message.
                            loadData();
                            return;
                        }
                    } catch (Exception e) {}
                }
                Toast.makeText(ProviderCommissionActivity.this,
                        "Payment not recorded", Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /**
     * Plain holder for one day's figures as parsed in loadData; runningBalance is the server's
     * cumulative value and is not computed here.
     */
    static class DayData {
        String date;
        double gross, commission, paid, runningBalance;
    }

    /**
     * An inner, non-static class, so it reads dayList and fmt straight from the activity.
     */
    class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_provider_day, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder h, int position) {
            DayData d = dayList.get(position);
            h.dateText.setText(d.date);
            h.grossText.setText("₱" + fmt.format(d.gross));
            h.commissionText.setText("₱" + fmt.format(d.commission));
            // A paid amount of zero or less shows a dash instead of ₱0.00.
            h.paidText.setText(d.paid > 0 ? "₱" + fmt.format(d.paid) : "—");
            h.runningBalanceText.setText("₱" + fmt.format(d.runningBalance));
            // A balance above zero takes the first color; a balance of zero or less takes the
            // second.
            int color = d.runningBalance > 0 ? 0xFF6A1B9A : 0xFF2E7D32;
            h.runningBalanceText.setTextColor(color);
        }

        @Override
        public int getItemCount() { return dayList.size(); }

        /**
         * Looks up the five text views once for each inflated row, so binding only sets text and
         * color.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView dateText, grossText, commissionText, paidText, runningBalanceText;
            ViewHolder(View v) {
                super(v);
                dateText = v.findViewById(R.id.dateText);
                grossText = v.findViewById(R.id.grossText);
                commissionText = v.findViewById(R.id.commissionText);
                paidText = v.findViewById(R.id.paidText);
                runningBalanceText = v.findViewById(R.id.runningBalanceText);
            }
        }
    }
}
