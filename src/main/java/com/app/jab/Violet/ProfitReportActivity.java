/*
 * Shows a profit report for a chosen date range and an optional coordinator, with five totals at
 * the top and one row per day below. onCreate sets the range from seven days ago to today, fills
 * the coordinator dropdown from the server and loads the report at once; the load button reloads
 * using the current fields. loadReport posts the range and coordinator filter with Volley.
 * parseResponse then writes the totals and hands the daily rows to ProfitReportAdapter. The dates
 * travel as yyyy-MM-dd text taken straight from the two fields, which the date pickers keep in
 * that form.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfitReportActivity extends AppCompatActivity {

    private TextView startDateField, endDateField;
    private TextView summSalesText, summWinningsText, summTapadaText, summCommissionText, summProfitText;
    private RecyclerView recyclerView;
    private ProfitReportAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Shared by the default dates, the pickers and the request, so every date field holds
     * yyyy-MM-dd text with a zero-padded month and day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private DecimalFormat currencyFormat = new DecimalFormat("#,##0.00");
    private AutoCompleteTextView coordinatorSpinner;
    /**
     * Parallel to coordinatorIds: the name at index i belongs to the id at index i, and index 0 is
     * the "All" entry with id -1.
     */
    private List<String> coordinatorNames = new ArrayList<>();
    private List<Integer> coordinatorIds = new ArrayList<>();
    /**
     * -1 means no coordinator filter; loadReport sends only ids above zero.
     */
    private int selectedCoordinatorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_report);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        startDateField = findViewById(R.id.startDateField);
        endDateField = findViewById(R.id.endDateField);
        summSalesText = findViewById(R.id.summSalesText);
        summWinningsText = findViewById(R.id.summWinningsText);
        summTapadaText = findViewById(R.id.summTapadaText);
        summCommissionText = findViewById(R.id.summCommissionText);
        summProfitText = findViewById(R.id.summProfitText);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProfitReportAdapter();
        recyclerView.setAdapter(adapter);

        // Default to last 7 days
        Calendar cal = Calendar.getInstance();
        endDateField.setText(format.format(cal.getTime()));
        // Calendar.add rolls back across month ends, e.g. day 3 minus 7 lands on day 27 of a
        // previous month that has 31 days.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        startDateField.setText(format.format(cal.getTime()));

        setupDatePicker(startDateField);
        setupDatePicker(endDateField);

        // Coordinator spinner
        coordinatorSpinner = findViewById(R.id.coordinatorSpinner);
        // Without a key listener the field cannot be typed into, so only dropdown picks fill it,
        // and a tap opens the list.
        coordinatorSpinner.setKeyListener(null);
        coordinatorSpinner.setOnClickListener(v -> coordinatorSpinner.showDropDown());
        coordinatorSpinner.setOnItemClickListener((parent, view, position, id) -> {
            // Passing false keeps the field from filtering again on the new text, which would
            // shrink the dropdown to matching names.
            coordinatorSpinner.setText(parent.getItemAtPosition(position).toString(), false);
            // Position 0 is "All" and maps to -1. Other positions index coordinatorIds, which
            // lines up with the adapter because both lists are filled in the same loop.
            selectedCoordinatorId = (position == 0) ? -1 : coordinatorIds.get(position);
        });

        // The dropdown fills asynchronously; until a pick is made, selectedCoordinatorId stays -1
        // and the report is unfiltered.
        fetchCoordinators();

        findViewById(R.id.loadButton).setOnClickListener(v -> loadReport());

        // The first load runs right away with the default range and no coordinator.
        loadReport();
    }

    /**
     * Fetches coordinators as a JSON array of objects with iduser and name, and rebuilds both
     * parallel lists with "All" first.
     */
    private void fetchCoordinators() {
        DatabaseHelper dbHelper = new DatabaseHelper();
        String url = dbHelper.getAddress() + "getCoordinatorList.php";

        StringRequest sr = new StringRequest(Request.Method.POST, url,
            response -> {
                try {
                    // Clearing and re-adding "All" before parsing keeps index 0 as the no-filter
                    // entry on every refresh.
                    coordinatorNames.clear();
                    coordinatorIds.clear();
                    coordinatorNames.add("All");
                    coordinatorIds.add(-1);

                    JSONArray arr = new JSONArray(response);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        // The id and the name are added in the same step so the two lists keep
                        // matching indexes.
                        coordinatorIds.add(obj.getInt("iduser"));
                        coordinatorNames.add(obj.getString("name"));
                    }
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_dropdown_item_1line, coordinatorNames);
                    coordinatorSpinner.setAdapter(spinnerAdapter);
                    coordinatorSpinner.setText("All", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            },
            error -> {
                // Silent fail — coordinator dropdown just won't populate
            }) {
            @Override
            protected Map<String, String> getParams() {
                // No form fields are sent; the endpoint gets an empty POST body.
                return new HashMap<>();
            }
        };
        // Caching is off, so each call reads the current list from the server.
        sr.setShouldCache(false);
        DatabaseHelper.requestQueue(this).add(sr);
    }

    /**
     * Opens a date picker set to the field's current date, or to today if the text does not parse.
     */
    private void setupDatePicker(TextView field) {
        field.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            try {
                Date currentDate = format.parse(field.getText().toString());
                calendar.setTime(currentDate);
            } catch (Exception e) {
                // ignore
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // DatePicker months are 0-based like Calendar's, so month passes straight
                    // through. Writing back as yyyy-MM-dd lets loadReport and the next picker read
                    // it the same way.
                    field.setText(format.format(calendar.getTime()));
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
    }

    /**
     * Reads both dates when called and posts them with the coordinator filter. A progress dialog
     * stays up until the response or the error handler dismisses it.
     */
    private void loadReport() {
        String startDate = startDateField.getText().toString();
        String endDate = endDateField.getText().toString();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading profit report...");
        progressDialog.show();

        DatabaseHelper dbHelper = new DatabaseHelper();
        String url = dbHelper.getAddress() + "getAdminProfitReport.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
            response -> {
                progressDialog.dismiss();
                try {
                    parseResponse(response);
                } catch (JSONException e) {
                    Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            },
            error -> {
                progressDialog.dismiss();
                String errorMessage = "Network error";
                // The HTTP status code is preferred when a response exists, else the exception
                // message, e.g. "Network error: 500".
                if (error.networkResponse != null) {
                    errorMessage += ": " + error.networkResponse.statusCode;
                } else if (error.getMessage() != null) {
                    errorMessage += ": " + error.getMessage();
                }
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                // selectedCoordinatorId is read when Volley builds the body, not when loadReport
                // is called; -1, or any id of 0 or less, leaves the filter out.
                if (selectedCoordinatorId > 0) {
                    params.put("coordinator_id", String.valueOf(selectedCoordinatorId));
                }
                // The timestamp makes each request body differ, alongside the no-cache headers and
                // setShouldCache(false).
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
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

        stringRequest.setShouldCache(false);
        // The timeout is 30000 ms per attempt, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    /**
     * Expects success, five totals and a dailyReport array. A missing key throws JSONException,
     * which loadReport shows as a parse error toast. When success is false, only the server
     * message is shown and the earlier figures stay on screen.
     */
    private void parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        if (!json.getBoolean("success")) {
            Toast.makeText(this, json.optString("message", "Error"), Toast.LENGTH_LONG).show();
            return;
        }

        double totalSales = json.getDouble("totalSales");
        double totalWinnings = json.getDouble("totalWinnings");
        double totalTapada = json.getDouble("totalTapada");
        double totalCommission = json.getDouble("totalCommission");
        double totalProfit = json.getDouble("totalProfit");

        summSalesText.setText("₱" + currencyFormat.format(totalSales));
        summWinningsText.setText("₱" + currencyFormat.format(totalWinnings));
        summTapadaText.setText("₱" + currencyFormat.format(totalTapada));
        summCommissionText.setText("₱" + currencyFormat.format(totalCommission));
        summProfitText.setText("₱" + currencyFormat.format(totalProfit));

        // Color the profit text
        int greenColor = 0xFF2E7D32;
        int redColor = 0xFFC62828;
        // Zero profit counts as green; only negative totals turn red.
        summProfitText.setTextColor(totalProfit >= 0 ? greenColor : redColor);

        // Daily report
        JSONArray dailyReport = json.getJSONArray("dailyReport");
        List<ProfitReportAdapter.ProfitItem> items = new ArrayList<>();
        for (int i = 0; i < dailyReport.length(); i++) {
            JSONObject day = dailyReport.getJSONObject(i);
            items.add(new ProfitReportAdapter.ProfitItem(
                day.getString("date"),
                day.getDouble("totalSales"),
                day.getDouble("totalWinnings"),
                day.getDouble("tapada"),
                day.getDouble("commission"),
                day.getDouble("profit")
            ));
        }

        // Clear then addAll replaces the rows, and each call triggers a full refresh.
        adapter.clear();
        adapter.addAll(items);
    }
}
