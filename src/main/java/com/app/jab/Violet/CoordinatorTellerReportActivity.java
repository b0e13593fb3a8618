/*
 * Shows a coordinator's report for one draw date. The teller ids, coordinator id and name arrive
 * through the launching Intent, and the date field defaults to today and can be changed with a
 * picker. Each fetch posts these values to a server script through Volley. The JSON reply is
 * parsed into TellerIncome rows for the RecyclerView and into totals written to the summary
 * TextViews. A fetch runs once when the screen is created and again on every View button press.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoordinatorTellerReportActivity extends AppCompatActivity {

    private TextView coordinatorNameText, totalNetIncomeText, totalGrossText, totalWinningsText, totalSalaryText;
    private TextView total2pmText, total5pmText, total9pmText, tellerCountText;
    private EditText dateField;
    private Button viewButton;
    private RecyclerView recyclerView;
    private TellerIncomeAdapter adapter;
    /**
     * This is the same list instance handed to TellerIncomeAdapter; parseResponse clears and
     * refills it in place and then notifies the adapter, so assigning a new list here would leave
     * the adapter showing the old one.
     */
    private List<TellerNetIncomeActivity.TellerIncome> tellerList;

    /**
     * A new dialog is stored here by each fetch, and the response and error callbacks dismiss it
     * through this field.
     */
    private ProgressDialog progressDialog;
    /**
     * The pattern adds a peso sign, grouping and two decimals, so 1234.5 formats as ₱1,234.50.
     */
    private DecimalFormat currencyFormat;

    // Coordinator info
    private int coordinatorId;
    private String coordinatorName;
    /**
     * These ids are sent as the teller_ids parameter; the list is never null after onCreate and
     * holds at least one entry once the first fetch starts.
     */
    private List<Integer> tellerIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_teller_report);

        // getIntegerArrayListExtra returns null when the extra is absent, which is replaced by an
        // empty list just below.
        tellerIds = getIntent().getIntegerArrayListExtra("tellerIds");

        // Get other extras
        coordinatorName = getIntent().getStringExtra("coordinatorName");
        // This is 0 when the caller passes no coordinatorId extra.
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);

        if (tellerIds == null) {
            tellerIds = new ArrayList<>();
        }

        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateField = findViewById(R.id.datef);
        viewButton = findViewById(R.id.viewButton);
        recyclerView = findViewById(R.id.tellerRecyclerView);

        // Summary TextViews
        totalNetIncomeText = findViewById(R.id.totalNetIncome);
        totalGrossText = findViewById(R.id.totalGross);
        totalWinningsText = findViewById(R.id.totalWinnings);
        totalSalaryText = findViewById(R.id.totalSalary);
        total2pmText = findViewById(R.id.total2pm);
        total5pmText = findViewById(R.id.total5pm);
        total9pmText = findViewById(R.id.total9pm);
        tellerCountText = findViewById(R.id.tellerCountText);

        // Initialize currency format
        currencyFormat = new DecimalFormat("₱#,##0.00");

        // Initialize RecyclerView
        tellerList = new ArrayList<>();
        adapter = new TellerIncomeAdapter(tellerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Set initial values
        if (coordinatorName != null) {
            coordinatorNameText.setText("Coordinator: " + coordinatorName);
        }
        // The ids are counted before any placeholder is added, so an empty extra shows "Managing 0
        // Tellers".
        tellerCountText.setText("Managing " + tellerIds.size() + " Tellers");

        // Set current date as default
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The picker writes the same yyyy-MM-dd shape, so the drawdate parameter has one format
        // whether or not the user changes it.
        dateField.setText(sdf.format(new Date()));

        // Date picker click listener
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // View button click listener
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tellerIds.isEmpty()) {
                    // Send a placeholder teller id so the report request still goes out
                    tellerIds.add(0);
                    Toast.makeText(CoordinatorTellerReportActivity.this,
                            "No tellers assigned - showing empty report", Toast.LENGTH_SHORT).show();
                }
                fetchCoordinatorTellerData();
            }
        });

        // Auto-fetch data on load if tellerIds is not empty
        if (!tellerIds.isEmpty()) {
            // Both branches fetch at once; the else branch first adds 0 so that teller_ids goes
            // out as "0" rather than as an empty string.
            fetchCoordinatorTellerData();
        } else {
            // If no tellers, still fetch with a placeholder id to show an empty report
            tellerIds.add(0);
            fetchCoordinatorTellerData();
        }
    }

    /**
     * Opens a picker preset to today rather than to the date already in the field, and writes the
     * choice back as yyyy-MM-dd. It does not fetch, so the user presses View to load the new date.
     */
    private void showDatePicker() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH);
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1: a month value of 2
                        // with day 5 is written as -03-05 after the year.
                        String date = String.format(Locale.getDefault(),
                                "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                        dateField.setText(date);
                    }
                },
                year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Posts the current date, coordinator id and teller ids, then fills the list and totals from
     * the reply. Every call builds a new dialog and helper and uses the app's one request queue.
     */
    private void fetchCoordinatorTellerData() {
        // The date is read once here and captured for getParams; the error log reads the field
        // again and can show a date changed since.
        String selectedDate = dateField.getText().toString();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading coordinator teller reports...");
        progressDialog.show();

        // Create a fresh DatabaseHelper instance for each request
        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "getCoordinatorTellerReports.php";

        StringRequest stringRequest = new StringRequest(
                com.android.volley.Request.Method.POST,
                url + "?t=" + System.currentTimeMillis(), // Add timestamp to URL too
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.d("CoordinatorReport", "Response received: " + response);

                        try {
                            // Check if response contains error message
                            if (response.contains("Missing required")) {
                                Toast.makeText(CoordinatorTellerReportActivity.this,
                                        "Missing required parameters. Response: " + response,
                                        Toast.LENGTH_LONG).show();
                                return;
                            }

                            // A JSONException from malformed text or a missing required key lands
                            // in the first catch below; other runtime failures land in the second.
                            parseResponse(response);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("CoordinatorReport", "JSON Parse Error: " + e.getMessage());
                            Log.e("CoordinatorReport", "Response was: " + response);

                            Toast.makeText(CoordinatorTellerReportActivity.this,
                                    "Error parsing data: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("CoordinatorReport", "Unexpected Error: " + e.getMessage());

                            Toast.makeText(CoordinatorTellerReportActivity.this,
                                    "Unexpected error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        progressDialog.dismiss();

                        String errorMessage = "Network error: ";
                        // networkResponse is present when the server answered with an error
                        // status, and its body is decoded as UTF-8 and appended. Without it, as on
                        // a timeout or no connection, Volley's message is used if there is one.
                        if (error.networkResponse != null) {
                            errorMessage += "Status Code: " + error.networkResponse.statusCode + " ";
                            try {
                                String responseBody = new String(error.networkResponse.data, "UTF-8");
                                errorMessage += "Response: " + responseBody;
                            } catch (Exception e) {
                                errorMessage += "Unable to parse error response";
                            }
                        } else if (error.getMessage() != null) {
                            errorMessage += error.getMessage();
                        } else {
                            errorMessage += "Unknown error occurred";
                        }

                        Log.e("CoordinatorReport", "Error: " + errorMessage);
                        Log.e("CoordinatorReport", "URL: " + url);
                        // This reads the field again at error time, not the selectedDate that was
                        // actually sent.
                        Log.e("CoordinatorReport", "Params: drawdate=" + dateField.getText().toString() +
                                ", coordinator_id=" + coordinatorId +
                                ", teller_ids=" + tellerIds.toString());

                        Toast.makeText(CoordinatorTellerReportActivity.this,
                                errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("drawdate", selectedDate);
                params.put("coordinator_id", String.valueOf(coordinatorId));

                // Convert tellerIds list to comma-separated string
                StringBuilder tellerIdStr = new StringBuilder();
                // The ids are joined with commas and no spaces, so [12, 7] becomes "12,7" and the
                // lone placeholder becomes "0".
                for (int i = 0; i < tellerIds.size(); i++) {
                    if (i > 0) tellerIdStr.append(",");
                    tellerIdStr.append(tellerIds.get(i));
                }
                params.put("teller_ids", tellerIdStr.toString());

                // Timestamp parameter to prevent caching
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                Log.d("CoordinatorReport", "Sending params: drawdate=" + selectedDate +
                        ", coordinator_id=" + coordinatorId +
                        ", teller_ids=" + tellerIdStr.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Cache-Control", "no-cache, no-store, must-revalidate");
                headers.put("Pragma", "no-cache");
                return headers;
            }
        };

        // Disable cache through the request
        stringRequest.setShouldCache(false);

        // The request runs off the main thread, and Volley delivers both listeners on the main
        // thread, so they can touch views directly.
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    /**
     * Clears the rows and refreshes the adapter first, so the previous date's rows vanish even
     * when the reply reports failure or parsing throws. A missing success key throws; when it is
     * false, only the server message is shown and the totals keep their earlier text.
     */
    private void parseResponse(String response) throws JSONException {
        tellerList.clear();
        adapter.notifyDataSetChanged();

        JSONObject jsonResponse = new JSONObject(response);

        if (!jsonResponse.getBoolean("success")) {
            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Parse tellers array
        JSONArray jsonArray = jsonResponse.getJSONArray("tellers");
        JSONObject totals = jsonResponse.getJSONObject("totals");

        // Parse each teller's data
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            TellerNetIncomeActivity.TellerIncome teller = new TellerNetIncomeActivity.TellerIncome();
            // The opt getters supply defaults so a row still displays when a field is absent:
            // missing amounts count as 0 and missing text gets a readable filler.
            teller.iduser = obj.optInt("iduser", 0);
            teller.code = obj.optString("code", "");
            teller.name = obj.optString("name", "Unknown");
            teller.branchCode = obj.optString("branch_code", "N/A");
            teller.branchName = obj.optString("branch_name", "N/A");
            teller.branchAddress = obj.optString("branch_address", "No address");

            // Parse gross amounts
            teller.gross2pm = obj.optDouble("gross2pm", 0);
            teller.gross5pm = obj.optDouble("gross5pm", 0);
            teller.gross9pm = obj.optDouble("gross9pm", 0);
            teller.totalGross = obj.optDouble("totalGross", 0);

            // Parse tapada and salary
            teller.tapada = obj.optDouble("tapada", 0);
            teller.salary = obj.optDouble("salary", 0);

            // Parse winnings
            teller.L2winning = obj.optDouble("L2winning", 0);
            teller.S2winning = obj.optDouble("S2winning", 0);
            teller.S3winning = obj.optDouble("S3winning", 0);
            teller.L3winning = obj.optDouble("L3winning", 0);
            teller.P3winning = obj.optDouble("P3winning", 0);
            teller.D4winning = obj.optDouble("D4winning", 0);
            teller.EZ2winning = obj.optDouble("EZ2winning", 0);
            teller.totalWinnings = obj.optDouble("totalWinnings", 0);

            // Parse net income
            teller.netIncome = obj.optDouble("netIncome", 0);

            tellerList.add(teller);
        }

        // One notify after the loop redraws all the new rows at once.
        adapter.notifyDataSetChanged();

        // Update summary data
        double total2pm = totals.optDouble("total2pm", 0);
        double total5pm = totals.optDouble("total5pm", 0);
        double total9pm = totals.optDouble("total9pm", 0);
        double totalGross = totals.optDouble("totalGross", 0);
        double totalSalary = totals.optDouble("totalSalary", 0);
        double totalWinnings = totals.optDouble("totalWinnings", 0);
        double totalNet = totals.optDouble("totalNet", 0);

        // Format with ₱ sign
        total2pmText.setText("2PM: " + currencyFormat.format(total2pm));
        total5pmText.setText("5PM: " + currencyFormat.format(total5pm));
        total9pmText.setText("9PM: " + currencyFormat.format(total9pm));
        totalGrossText.setText("Total: " + currencyFormat.format(totalGross));
        totalWinningsText.setText("Winnings: " + currencyFormat.format(totalWinnings));
        // This is the only summary view that is null-checked, and it is made visible each time a
        // successful reply is shown.
        if (totalSalaryText != null) {
            totalSalaryText.setVisibility(View.VISIBLE);
            totalSalaryText.setText("Salary: " + currencyFormat.format(totalSalary));
        }
        totalNetIncomeText.setText("Net: " + currencyFormat.format(totalNet));
    }

}
