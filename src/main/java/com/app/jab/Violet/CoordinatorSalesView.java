/*
 * Shows a coordinator's per-teller sales for one draw date, together with a totals row. onCreate
 * reads the teller IDs, coordinator name and coordinator ID from the launching intent, wires the
 * list to CoordinatorSalesAdapter, puts today in the date field and fetches at once. The date
 * picker and the view button let the user reload for another date. fetchCoordinatorSalesData posts
 * the date, coordinator ID and comma-joined teller IDs to getCoordinatorSales.php through Volley.
 * parseResponse then rebuilds the shared tellerSalesList in place and writes the totals TextViews.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoordinatorSalesView extends AppCompatActivity {

    /**
     * Defaults to 0 when the intent lacks the extra, and is sent as coordinator_id on every fetch.
     */
    private int coordinatorId;
    private String coordinatorName;
    private TextView coordinatorNameText;
    private EditText dateField;

    private RecyclerView recyclerView;
    private CoordinatorSalesAdapter adapter;
    /**
     * Shared with the adapter, so it is only cleared and refilled here; assigning a new list would
     * leave the adapter showing the old one.
     */
    private List<TellerSales> tellerSalesList;
    private Button viewButton;
    private ProgressDialog progressDialog;
    /**
     * Joined into the teller_ids parameter; after onCreate it holds at least one entry, which is 0
     * when the intent supplied none.
     */
    private List<Integer> tellerIds;

    // Totals TextViews
    private TextView total2pmText, total5pmText, total9pmText;
    private TextView totalL2Text, totalS3Text, total4DText, totalPick3Text;
    private TextView grandTotalText;
    /**
     * Same pattern as the adapter, so the totals are formatted like the row amounts.
     */
    private DecimalFormat currencyFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_sales_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Coordinator Teller Sales");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Get intent data
        tellerIds = getIntent().getIntegerArrayListExtra("tellerIds");
        coordinatorName = getIntent().getStringExtra("coordinatorName");
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);

        // Handle case where no tellers are assigned
        if (tellerIds == null) {
            // getIntegerArrayListExtra returns null when the extra is absent, and an empty list
            // lets the later isEmpty checks run without null checks.
            tellerIds = new ArrayList<>();
        }

        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateField = findViewById(R.id.dateField);
        viewButton = findViewById(R.id.viewButton);
        recyclerView = findViewById(R.id.salesRecyclerView);

        // Initialize totals TextViews
        total2pmText = findViewById(R.id.total2pm);
        total5pmText = findViewById(R.id.total5pm);
        total9pmText = findViewById(R.id.total9pm);
        totalL2Text = findViewById(R.id.totalL2);
        totalS3Text = findViewById(R.id.totalS3);
        total4DText = findViewById(R.id.total4D);
        totalPick3Text = findViewById(R.id.totalPick3);
        grandTotalText = findViewById(R.id.grandTotal);

        currencyFormat = new DecimalFormat("₱#,##0.00");

        tellerSalesList = new ArrayList<>();
        adapter = new CoordinatorSalesAdapter(tellerSalesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        if (coordinatorName != null) {
            coordinatorNameText.setText("Coordinator: " + coordinatorName);
        }

        // Set default date to current date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Uses the same yyyy-MM-dd form the picker writes, so drawdate has one format however the
        // date was chosen.
        String currentDate = sdf.format(new Date());
        dateField.setText(currentDate);

        // Date picker logic
        dateField.setOnClickListener(v -> showDatePicker());

        // The date is read from the field at each click, so a newly picked date takes effect only
        // when this button is pressed.
        viewButton.setOnClickListener(v -> {
            // Allow viewing even with no assigned tellers (will show empty data)
            if (tellerIds.isEmpty()) {
                // Placeholder teller ID
                tellerIds.add(0);
                Toast.makeText(CoordinatorSalesView.this,
                        "No tellers assigned - showing empty report", Toast.LENGTH_SHORT).show();
            }
            fetchCoordinatorSalesData();
        });

        // Load data automatically
        if (!tellerIds.isEmpty()) {
            fetchCoordinatorSalesData();
        } else {
            // Keeps the request's teller_ids non-empty; with no IDs from the intent it is sent as
            // "0".
            tellerIds.add(0); // Add dummy ID
            fetchCoordinatorSalesData();
        }
    }

    private void showDatePicker() {
        // The dialog opens on today's date, not on the date currently shown in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month + 1 is written; picking March
                        // gives month 2 and "-03-", and %02d pads day 7 to "07".
                        String date = String.format(Locale.getDefault(),
                                "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                        dateField.setText(date);
                    }
                }, year, month, day);
        datePickerDialog.show();
    }

    private void fetchCoordinatorSalesData() {
        // Read before the request is queued, so the posted date is the field's value at call time
        // even if the user changes it while loading.
        String selectedDate = dateField.getText().toString();

        // A new dialog is made for each fetch, and the success and error listeners both dismiss it
        // first.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading teller sales data...");
        progressDialog.show();

        DatabaseHelper dbHelper = new DatabaseHelper();
        String url = dbHelper.getAddress() + "getCoordinatorSales.php";

        // Volley delivers both listeners on the main thread, which is why they can update views
        // and the adapter directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            parseResponse(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // parseResponse clears the list before anything can throw, so the
                            // adapter must be told here too, or it would still count the removed
                            // rows.
                            adapter.notifyDataSetChanged();
                            Toast.makeText(CoordinatorSalesView.this,
                                    "Error parsing data: " + response, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(CoordinatorSalesView.this,
                                "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("drawdate", selectedDate);
                map.put("coordinator_id", String.valueOf(coordinatorId));

                // Send teller IDs as comma-separated string
                StringBuilder tellerIdStr = new StringBuilder();
                for (int i = 0; i < tellerIds.size(); i++) {
                    if (i > 0) tellerIdStr.append(",");
                    tellerIdStr.append(tellerIds.get(i));
                }
                map.put("teller_ids", tellerIdStr.toString());

                return map;
            }
        };

        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    private void parseResponse(String response) throws JSONException {
        // The list is cleared before success is checked. A failure or parse error leaves the rows
        // empty. The adapter is notified on those paths too, and the old totals stay on screen.
        tellerSalesList.clear();

        JSONObject jsonResponse = new JSONObject(response);
        // getBoolean, getJSONArray and getJSONObject throw JSONException when a key is missing or
        // has the wrong type, which lands in the caller's catch; the per-field opt calls below
        // fall back to defaults instead.
        boolean success = jsonResponse.getBoolean("success");

        if (!success) {
            adapter.notifyDataSetChanged();
            // A failure reply must carry a message key; without it getString throws, and the
            // caller shows the parse-error toast instead.
            String message = jsonResponse.getString("message");
            Toast.makeText(CoordinatorSalesView.this, message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Parse individual teller sales
        JSONArray tellersArray = jsonResponse.getJSONArray("tellers");
        // Read before the loop, so a reply without totals fails before any row is added, and the
        // list stays empty.
        JSONObject totals = jsonResponse.getJSONObject("totals");

        // Parse teller data
        for (int i = 0; i < tellersArray.length(); i++) {
            JSONObject tellerObj = tellersArray.getJSONObject(i);
            TellerSales teller = new TellerSales();

            // Missing fields fall back to 0, an empty code or "Unknown", so one incomplete teller
            // entry still shows instead of aborting the whole reply.
            teller.tellerId = tellerObj.optInt("teller_id", 0);
            teller.tellerCode = tellerObj.optString("teller_code", "");
            teller.tellerName = tellerObj.optString("teller_name", "Unknown");
            teller.sales2pm = tellerObj.optDouble("sales_2pm", 0.0);
            teller.sales5pm = tellerObj.optDouble("sales_5pm", 0.0);
            teller.sales9pm = tellerObj.optDouble("sales_9pm", 0.0);
            teller.salesL2 = tellerObj.optDouble("sales_l2", 0.0);
            teller.salesS3 = tellerObj.optDouble("sales_s3", 0.0);
            teller.sales4D = tellerObj.optDouble("sales_4d", 0.0);
            teller.salesPick3 = tellerObj.optDouble("sales_pick3", 0.0);
            // The row total is taken from the server as sent; it is not summed from the columns
            // above.
            teller.totalSales = tellerObj.optDouble("total_sales", 0.0);

            tellerSalesList.add(teller);
        }

        // Rows refresh here; the totals below are also shown as sent by the server rather than
        // summed from the rows, and a missing key displays ₱0.00.
        adapter.notifyDataSetChanged();

        // Parse and display total row
        double total2pm = totals.optDouble("total_2pm", 0.0);
        double total5pm = totals.optDouble("total_5pm", 0.0);
        double total9pm = totals.optDouble("total_9pm", 0.0);
        double totalL2 = totals.optDouble("total_l2", 0.0);
        double totalS3 = totals.optDouble("total_s3", 0.0);
        double total4D = totals.optDouble("total_4d", 0.0);
        double totalPick3 = totals.optDouble("total_pick3", 0.0);
        double grandTotal = totals.optDouble("grand_total", 0.0);

        // Display totals
        total2pmText.setText(currencyFormat.format(total2pm));
        total5pmText.setText(currencyFormat.format(total5pm));
        total9pmText.setText(currencyFormat.format(total9pm));
        totalL2Text.setText(currencyFormat.format(totalL2));
        totalS3Text.setText(currencyFormat.format(totalS3));
        total4DText.setText(currencyFormat.format(total4D));
        totalPick3Text.setText(currencyFormat.format(totalPick3));
        grandTotalText.setText(currencyFormat.format(grandTotal));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    // Inner class to hold teller sales data
    public static class TellerSales {
        /**
         * Filled only by parseResponse and read by the adapter; the adapter does not display
         * tellerId, and missing amounts arrive as 0.0.
         */
        public int tellerId;
        public String tellerCode;
        public String tellerName;
        public double sales2pm;
        public double sales5pm;
        public double sales9pm;
        public double salesL2;
        public double salesS3;
        public double sales4D;
        public double salesPick3;
        public double totalSales;
    }
}
