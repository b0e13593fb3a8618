/*
 * Shows one day of sales and income for a coordinator or sub-coordinator, fetched from a server
 * and laid out in text views. onCreate reads the id, name and sub-coordinator flag from the
 * launching Intent. A regular coordinator first needs a letter from GetCoordinatorLetterTask; that
 * task stores it in coordinatorLetter and then starts LoadIncomeDashboardTask. A sub-coordinator
 * skips the lookup and uses a fixed letter. The dashboard task posts selectedDate and the ids to
 * one of two endpoints, and parseAndDisplayIncome fills every amount and computes net income. The
 * background tasks read the fields coordinatorLetter, selectedDate and isSubCoordinator, and the
 * UI thread writes them.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CoordinatorIncomeDashboardActivity extends AppCompatActivity {

    private TextView coordinatorNameText, dateRangeText, totalUsersText, grandTotalText;
    private TextView l2TotalText, l2IncomeText, s2TotalText, s2IncomeText;
    private TextView s3TotalText, s3IncomeText, fourDTotalText, fourDIncomeText;
    private TextView pick3TotalText, pick3IncomeText;
    private TextView grossIncomeText, commissionIncomeText, winningIncomeText, netIncomeText;
    private TextView l2Label, s2Label, s3Label, fourDLabel, pick3Label;
    private Button refreshButton, selectDateButton;
    private ProgressBar loadingProgress;
    private LinearLayout contentLayout;

    /**
     * Built locally from the Intent extras, so it holds only the id and the display name. Both
     * tasks read the id from it.
     */
    private User coordinator;
    /**
     * Stays empty until a letter lookup succeeds. loadIncomeDashboardData uses emptiness as its
     * gate, and sub-coordinators get "SC" at once.
     */
    private String coordinatorLetter = "";
    /**
     * Kept so that loadIncomeDashboardData can tell whether a lookup is still running before it
     * starts another.
     */
    private GetCoordinatorLetterTask letterTask;
    /**
     * Always held as year-month-day with zero-padded month and day, and sent as the date form
     * field.
     */
    private String selectedDate = "";
    /**
     * A peso sign, thousands grouping and exactly two decimals, so 12345.6 shows as ₱12,345.60
     * with '.' as the locale's decimal separator.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("₱#,##0.00");
    /**
     * Chooses the endpoint and the request fields, whether the letter lookup runs, and where
     * commission rates are read from.
     */
    private boolean isSubCoordinator = false;
    /**
     * Sent only in sub-coordinator requests. It defaults to 0 and, unlike coordinatorId, is not
     * checked.
     */
    private int subCoordinatorId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_income_dashboard);

        // Get data from intent
        Intent intent = getIntent();
        // getIntExtra returns 0 when the extra is absent, so the check below treats 0 as missing
        // data.
        int coordinatorId = intent.getIntExtra("coordinatorId", 0);
        String coordinatorName = intent.getStringExtra("coordinatorName");
        isSubCoordinator = intent.getBooleanExtra("isSubCoordinator", false);
        subCoordinatorId = intent.getIntExtra("subCoordinatorId", 0);

        if (coordinatorId == 0) {
            Toast.makeText(this, "Invalid coordinator data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        coordinator = new User();
        coordinator.setIduser(coordinatorId);
        // A missing name falls back to a generic title that matches the role.
        coordinator.setFirstname(coordinatorName != null ? coordinatorName : (isSubCoordinator ? "Sub Coordinator" : "Coordinator"));

        // Set default date to today
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        // This order matters. initializeViews reads coordinator, and the tasks started by
        // loadCoordinatorData touch loadingProgress and contentLayout in onPreExecute, so the
        // views must be found first.
        initializeViews();
        setupClickListeners();
        loadCoordinatorData();
    }

    private void initializeViews() {
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateRangeText = findViewById(R.id.dateRangeText);
        totalUsersText = findViewById(R.id.totalUsersText);
        l2TotalText = findViewById(R.id.l2TotalText);
        l2IncomeText = findViewById(R.id.l2IncomeText);
        s2TotalText = findViewById(R.id.s2TotalText);
        s2IncomeText = findViewById(R.id.s2IncomeText);
        s3TotalText = findViewById(R.id.s3TotalText);
        s3IncomeText = findViewById(R.id.s3IncomeText);
        fourDTotalText = findViewById(R.id.fourDTotalText);
        fourDIncomeText = findViewById(R.id.fourDIncomeText);
        pick3TotalText = findViewById(R.id.pick3TotalText);
        pick3IncomeText = findViewById(R.id.pick3IncomeText);

        // Label elements for dynamic percentages
        l2Label = findViewById(R.id.l2Label);
        s2Label = findViewById(R.id.s2Label);
        s3Label = findViewById(R.id.s3Label);
        fourDLabel = findViewById(R.id.fourDLabel);
        pick3Label = findViewById(R.id.pick3Label);

        grandTotalText = findViewById(R.id.grandTotalText);
        grossIncomeText = findViewById(R.id.grossIncomeText);
        commissionIncomeText = findViewById(R.id.commissionIncomeText);
        winningIncomeText = findViewById(R.id.winningIncomeText);
        netIncomeText = findViewById(R.id.netIncomeText);
        refreshButton = findViewById(R.id.refreshButton);
        selectDateButton = findViewById(R.id.selectDateButton);
        loadingProgress = findViewById(R.id.loadingProgress);
        contentLayout = findViewById(R.id.contentLayout);

        coordinatorNameText.setText(coordinator.getFirstname());
        // At start the date shows bare. After a pick, the picker callback adds a "Date: " prefix.
        dateRangeText.setText(selectedDate);
    }

    private void setupClickListeners() {
        // Refresh goes through the letter gate, so before a letter exists it may start a lookup
        // rather than a dashboard request.
        refreshButton.setOnClickListener(v -> loadIncomeDashboardData());
        selectDateButton.setOnClickListener(v -> showDatePicker());
    }

    private void showDatePicker() {
        // The dialog always opens on today, not on the date chosen before.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // DatePickerDialog gives a zero-based month, hence the +1. Month index 2 with
                    // day 5 becomes "03" and "05".
                    selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d",
                            selectedYear, selectedMonth + 1, selectedDay);
                    dateRangeText.setText("Date: " + selectedDate);
                    loadIncomeDashboardData();
                },
                year, month, day);

        datePickerDialog.show();
    }

    private void loadCoordinatorData() {
        // Sub-coordinators need no lookup. The letter is set only to open the gate, and their
        // request body never sends it.
        if (isSubCoordinator) {
            coordinatorLetter = "SC";
            loadIncomeDashboardData();
        } else {
            letterTask = new GetCoordinatorLetterTask();
            letterTask.execute();
        }
    }

    private void loadIncomeDashboardData() {
        // An empty letter means the letter lookup has not finished or has failed. Refresh and date
        // changes start the lookup again if none is running, so the dashboard request is never
        // sent without coordinator_letter.
        if (coordinatorLetter.isEmpty()) {
            Toast.makeText(this, "Loading coordinator data...", Toast.LENGTH_SHORT).show();
            // A new lookup starts only when none exists or the last one has finished, so repeated
            // taps don't queue duplicate lookups.
            if (letterTask == null || letterTask.getStatus() == AsyncTask.Status.FINISHED) {
                letterTask = new GetCoordinatorLetterTask();
                letterTask.execute();
            }
            return;
        }

        // A new instance each time, because an AsyncTask instance can be executed only once.
        new LoadIncomeDashboardTask().execute();
    }

    private class GetCoordinatorLetterTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            loadingProgress.setVisibility(View.VISIBLE);
            // contentLayout becomes visible again only in LoadIncomeDashboardTask.onPostExecute.
            contentLayout.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // R.string.links supplies the host part of the URL. The scheme and script path are
                // added here.
                String urlString = getString(R.string.links);
                URL url = new URL("https://" + urlString + "/getCoordinatorLetter.php");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                // The body is form-encoded: a single coordinator_id field.
                String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(coordinator.getIduser()), "UTF-8");

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                // getInputStream throws on an HTTP error status, so server errors also end in the
                // catch and return null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which leaves a JSON body intact.
                    sb.append(line);
                }

                return sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. null, empty and whitespace-only bodies all count as no
            // response.
            if (result != null && !result.trim().isEmpty()) {
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject jsonResponse = (JSONObject) parser.parse(result);

                    // Comparing toString() accepts both a JSON boolean true and the string "true".
                    // A missing "success" key throws and is reported as a parse error below.
                    if (jsonResponse.get("success").toString().equals("true")) {
                        coordinatorLetter = jsonResponse.get("letter").toString();
                        // With the letter now set, this call passes the gate and starts the
                        // dashboard request.
                        loadIncomeDashboardData();
                    } else {
                        Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error: " + jsonResponse.get("message").toString(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error parsing coordinator data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CoordinatorIncomeDashboardActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class LoadIncomeDashboardTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            loadingProgress.setVisibility(View.VISIBLE);
            // Refresh is disabled while loading. A date pick can still start another request in
            // parallel.
            refreshButton.setEnabled(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                String urlString = getString(R.string.links);

                String endpoint;
                if (isSubCoordinator) {
                    endpoint = "/getSubCoordinatorIncomeDashboard.php";
                } else {
                    endpoint = "/getCoordinatorIncomeDashboard.php";
                }

                // The timestamp query parameter makes every URL different. Together with the
                // no-cache headers and setUseCaches(false), each refresh reaches the server rather
                // than a cache.
                URL url = new URL("https://" + urlString + endpoint + "?t=" + System.currentTimeMillis());

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                conn.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
                conn.setRequestProperty("Pragma", "no-cache");
                conn.setUseCaches(false);

                String data;
                if (isSubCoordinator) {
                    // The sub-coordinator body carries only sub_coordinator_id and date. No
                    // coordinator_id or letter is sent.
                    data = "sub_coordinator_id=" + URLEncoder.encode(String.valueOf(subCoordinatorId), "UTF-8") +
                            "&date=" + URLEncoder.encode(selectedDate, "UTF-8");
                } else {
                    data = "coordinator_id=" + URLEncoder.encode(String.valueOf(coordinator.getIduser()), "UTF-8") +
                            "&coordinator_letter=" + URLEncoder.encode(coordinatorLetter, "UTF-8") +
                            "&date=" + URLEncoder.encode(selectedDate, "UTF-8");
                }

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                return sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress bar, refresh button and content are restored whatever the outcome, so
            // the content reappears even when no data arrived.
            loadingProgress.setVisibility(View.GONE);
            refreshButton.setEnabled(true);
            contentLayout.setVisibility(View.VISIBLE);

            if (result != null && !result.trim().isEmpty()) {
                try {
                    // parseAndDisplayIncome catches its own exceptions, so its failures show
                    // "Error displaying income data" rather than this message.
                    parseAndDisplayIncome(result);
                } catch (Exception e) {
                    Toast.makeText(CoordinatorIncomeDashboardActivity.this, "Error parsing income data", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CoordinatorIncomeDashboardActivity.this, "No data received", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every missing amount field counts as 0 and every missing rate uses a default. Any malformed
     * value throws into the single catch at the end, which zeroes all amounts.
     */
    private void parseAndDisplayIncome(String jsonResult) {
        try {
            JSONParser parser = new JSONParser();
            JSONObject data = (JSONObject) parser.parse(jsonResult);

            // Display basic stats
            Object totalUsersObj = data.get("total_users");
            // json-simple gives whole numbers as Long, so toString yields plain digits. A decimal
            // such as 3.0 would make parseInt throw and land in the catch.
            int totalUsers = (totalUsersObj != null) ? Integer.parseInt(totalUsersObj.toString()) : 0;

            totalUsersText.setText("Total Users: " + totalUsers);

            // Extract commission rates - sub coordinators use the commission_rates object if present,
            // otherwise the top-level values; missing values fall back to defaults
            double l2pRate = 15.0, s3pRate = 30.0, d4pRate = 30.0, p3pRate = 30.0;

            // A commission_rates value that is not a JSON object throws ClassCastException and
            // ends in the catch. Per-rate fallbacks match the defaults above.
            if (isSubCoordinator && data.get("commission_rates") != null) {
                JSONObject rates = (JSONObject) data.get("commission_rates");
                l2pRate = (rates.get("l2p") != null) ? Double.parseDouble(rates.get("l2p").toString()) : 15.0;
                s3pRate = (rates.get("s3p") != null) ? Double.parseDouble(rates.get("s3p").toString()) : 30.0;
                d4pRate = (rates.get("d4p") != null) ? Double.parseDouble(rates.get("d4p").toString()) : 30.0;
                p3pRate = (rates.get("p3p") != null) ? Double.parseDouble(rates.get("p3p").toString()) : 30.0;
            } else {
                l2pRate = data.get("l2p") != null ? Double.parseDouble(data.get("l2p").toString()) : 15.0;
                s3pRate = data.get("s3p") != null ? Double.parseDouble(data.get("s3p").toString()) : 30.0;
                d4pRate = data.get("d4p") != null ? Double.parseDouble(data.get("d4p").toString()) : 30.0;
                p3pRate = data.get("p3p") != null ? Double.parseDouble(data.get("p3p").toString()) : 30.0;
            }

            // Update labels with dynamic percentages
            l2Label.setText("3D + 4D-6D (" + (int)l2pRate + "%)");
            s2Label.setText("S2 9PM (" + (int)l2pRate + "%)");
            s3Label.setText("Swertres (" + (int)s3pRate + "%)");
            fourDLabel.setText("4D Games (" + (int)d4pRate + "%)");
            pick3Label.setText("Pick 3 (" + (int)p3pRate + "%)");

            // Combined L2 values
            Object l2TotalObj = data.get("l2_total");
            // Totals and incomes are taken from the server as given. Each row is formatted
            // independently, and an absent key shows ₱0.00.
            double l2CombinedTotal = (l2TotalObj != null) ? Double.parseDouble(l2TotalObj.toString()) : 0;

            Object l2IncomeObj = data.get("l2_income");
            double l2Income = (l2IncomeObj != null) ? Double.parseDouble(l2IncomeObj.toString()) : 0;

            // Display combined values in single row
            l2TotalText.setText(currencyFormat.format(l2CombinedTotal));
            l2IncomeText.setText(currencyFormat.format(l2Income));

            // Display S2 9PM values
            Object s2TotalObj = data.get("s2_total");
            double s2Total = (s2TotalObj != null) ? Double.parseDouble(s2TotalObj.toString()) : 0;

            Object s2IncomeObj = data.get("s2_income");
            double s2Income = (s2IncomeObj != null) ? Double.parseDouble(s2IncomeObj.toString()) : 0;

            s2TotalText.setText(currencyFormat.format(s2Total));
            s2IncomeText.setText(currencyFormat.format(s2Income));

            Object s3TotalObj = data.get("s3_total");
            double s3Total = (s3TotalObj != null) ? Double.parseDouble(s3TotalObj.toString()) : 0;

            Object s3IncomeObj = data.get("s3_income");
            double s3Income = (s3IncomeObj != null) ? Double.parseDouble(s3IncomeObj.toString()) : 0;

            s3TotalText.setText(currencyFormat.format(s3Total));
            s3IncomeText.setText(currencyFormat.format(s3Income));

            Object fourDTotalObj = data.get("4d_total");
            double fourDTotal = (fourDTotalObj != null) ? Double.parseDouble(fourDTotalObj.toString()) : 0;

            Object fourDIncomeObj = data.get("4d_income");
            double fourDIncome = (fourDIncomeObj != null) ? Double.parseDouble(fourDIncomeObj.toString()) : 0;

            fourDTotalText.setText(currencyFormat.format(fourDTotal));
            fourDIncomeText.setText(currencyFormat.format(fourDIncome));

            Object pick3TotalObj = data.get("pick3_total");
            double pick3Total = (pick3TotalObj != null) ? Double.parseDouble(pick3TotalObj.toString()) : 0;

            Object pick3IncomeObj = data.get("pick3_income");
            double pick3Income = (pick3IncomeObj != null) ? Double.parseDouble(pick3IncomeObj.toString()) : 0;

            pick3TotalText.setText(currencyFormat.format(pick3Total));
            pick3IncomeText.setText(currencyFormat.format(pick3Income));

            Object grandTotalObj = data.get("grand_total");
            // Without grand_total, the five row totals are summed. For example, 1000 + 200 + 300 +
            // 400 + 100 gives 2000.
            double grandTotal = (grandTotalObj != null) ?
                    Double.parseDouble(grandTotalObj.toString()) :
                    (l2CombinedTotal + s2Total + s3Total + fourDTotal + pick3Total);

            Object totalIncomeObj = data.get("total_income");
            // total_income falls back the same way, to the sum of the five row incomes.
            double totalIncome = (totalIncomeObj != null) ?
                    Double.parseDouble(totalIncomeObj.toString()) :
                    (l2Income + s2Income + s3Income + fourDIncome + pick3Income);

            // Get winnings and money_sent
            Object totalWinningsObj = data.get("total_winnings");
            double totalWinnings = (totalWinningsObj != null) ? Double.parseDouble(totalWinningsObj.toString()) : 0;

            Object moneySentObj = data.get("money_sent");
            double moneySent = (moneySentObj != null) ? Double.parseDouble(moneySentObj.toString()) : 0;

            // Display income breakdown
            // Gross Income = total sales
            double grossIncome = grandTotal;
            // Commission Income = total commission earned
            double commissionIncome = totalIncome;
            // Winning Income = total winnings
            double winningIncome = totalWinnings;

            // Net Income = Gross Sales - Winnings - Commission + Money Sent from Owner
            double netIncome = grossIncome - winningIncome - commissionIncome + moneySent;

            grandTotalText.setText(currencyFormat.format(grandTotal));
            grossIncomeText.setText(currencyFormat.format(grossIncome));
            commissionIncomeText.setText(currencyFormat.format(commissionIncome));
            winningIncomeText.setText(currencyFormat.format(winningIncome));

            // Show money sent from owner under the winnings
            if (moneySent > 0) {
                winningIncomeText.setText(currencyFormat.format(winningIncome) + "\nOwner Sent: " + currencyFormat.format(moneySent));
            }

            netIncomeText.setText(currencyFormat.format(netIncome));

        } catch (Exception e) {
            Toast.makeText(this, "Error displaying income data", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

            // Set all values to 0 in case of error
            l2TotalText.setText("₱0.00");
            l2IncomeText.setText("₱0.00");
            s2TotalText.setText("₱0.00");
            s2IncomeText.setText("₱0.00");
            s3TotalText.setText("₱0.00");
            s3IncomeText.setText("₱0.00");
            fourDTotalText.setText("₱0.00");
            fourDIncomeText.setText("₱0.00");
            pick3TotalText.setText("₱0.00");
            pick3IncomeText.setText("₱0.00");
            grandTotalText.setText("₱0.00");
            grossIncomeText.setText("₱0.00");
            commissionIncomeText.setText("₱0.00");
            winningIncomeText.setText("₱0.00");
            netIncomeText.setText("₱0.00");
        }
    }
}
