/*
 * Lists the most-bet numbers for a chosen draw date and game type. onCreate wires up the date
 * field, a game dropdown mirrored into a spinner, and a RecyclerView backed by TopNumbersAdapter,
 * then loads once with today's date and the first game. loadTopNumbers posts the date and game
 * through Volley with caching disabled. parseResponse turns the JSON reply into items that replace
 * the adapter's contents. Errors at any stage appear as toasts and leave the current list as it
 * was.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopNumbersActivity extends AppCompatActivity {
    private TextView dateField, resultCountText;
    private AutoCompleteTextView gameTypeDropdown;
    private Spinner gameTypeSpinner;
    private RecyclerView recyclerView;
    private TopNumbersAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Shared by the initial value, the date picker and the request, so the drawdate sent is always
     * year-month-day with zero padding, as long as the text was set from here.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * One array feeds the dropdown, its filter and the spinner, so their positions line up.
     */
    private String[] gameTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_numbers);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        dateField = findViewById(R.id.dateField);
        gameTypeDropdown = findViewById(R.id.gameTypeDropdown);
        gameTypeSpinner = findViewById(R.id.gameTypeSpinner);
        resultCountText = findViewById(R.id.resultCountText);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopNumbersAdapter();
        recyclerView.setAdapter(adapter);

        // Today's date is the starting value, so the first automatic load uses it.
        dateField.setText(format.format(new Date()));

        // Setup game types
        gameTypes = new String[]{"L2(3D)", "L2(4D-6D)", "S2", "S3", "L3", "Pick 3", "4D", "EZ2"};
        
        // Setup AutoCompleteTextView with custom adapter that shows all items
        ArrayAdapter<String> gameAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_dropdown_item_1line, gameTypes) {
            // The filter ignores the typed text and always reports the full list, so the dropdown
            // offers every game type even when the field already holds one.
            @Override
            public android.widget.Filter getFilter() {
                return new android.widget.Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        results.values = Arrays.asList(gameTypes);
                        results.count = gameTypes.length;
                        return results;
                    }
                    
                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Filtering never changes the adapter's items. This call only refreshes
                        // the popup.
                        notifyDataSetChanged();
                    }
                };
            }
        };
        gameTypeDropdown.setAdapter(gameAdapter);
        if (gameTypes.length > 0) {
            // Passing false sets the text without running the filter, so no popup opens at
            // startup.
            gameTypeDropdown.setText(gameTypes[0], false);
        }

        // Setup Spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, 
                android.R.layout.simple_spinner_item, gameTypes);
        gameTypeSpinner.setAdapter(spinnerAdapter);

        // Sync selection
        gameTypeDropdown.setOnItemClickListener((parent, view, position, id) -> {
            // Only picks made in the dropdown are copied to the spinner. Spinner changes are not
            // copied back, and the request reads the dropdown text.
            gameTypeSpinner.setSelection(position);
        });

        dateField.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            try {
                // The picker opens at the date already in the field. If that text cannot be
                // parsed, the calendar keeps the current date.
                Date currentDate = format.parse(dateField.getText().toString());
                calendar.setTime(currentDate);
            } catch (Exception e) {
                // Use current date
            }
            
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, month, dayOfMonth) -> {
                        // DatePickerDialog and Calendar both number months from 0, so the month is
                        // passed through unchanged.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        dateField.setText(format.format(calendar.getTime()));
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        findViewById(R.id.loadButton).setOnClickListener(v -> loadTopNumbers());

        // Loads at once, so the screen is filled without pressing the button.
        loadTopNumbers();
    }

    private void loadTopNumbers() {
        // Both values are read before the request is queued, so edits made while loading do not
        // change this request's parameters.
        String selectedDate = dateField.getText().toString();
        String selectedGame = gameTypeDropdown.getText().toString();

        // A new progress dialog is made for each load and is dismissed in both the success and
        // error callbacks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading top numbers...");
        progressDialog.show();

        DatabaseHelper dbHelper = new DatabaseHelper();
        String url = dbHelper.getAddress() + "getTopNumbers.php";

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                url,
                response -> {
                    progressDialog.dismiss();
                    try {
                        // A JSONException from malformed or incomplete JSON shows as a toast, and
                        // the list stays as it was.
                        parseResponse(response);
                    } catch (JSONException e) {
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    String errorMessage = "Network error";
                    // The HTTP status code is used in the message when there is one. Otherwise
                    // Volley's message is used, or just "Network error" if neither exists.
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
                params.put("drawdate", selectedDate);
                params.put("gametype", selectedGame);
                // Add timestamp to prevent caching
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                return params;
            }
            
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // These headers, setShouldCache(false) and the timestamp parameter all keep each
                // load from being answered with a cached reply.
                headers.put("Cache-Control", "no-cache, no-store, must-revalidate");
                headers.put("Pragma", "no-cache");
                return headers;
            }
        };

        // Disable caching for this request
        stringRequest.setShouldCache(false);
        
        // Set timeout
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, // 30 seconds timeout
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        
        // The request has a 30-second initial timeout with Volley's default retry count and
        // backoff, and is queued through DatabaseHelper.requestQueue.
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    private void parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);

        // getBoolean throws if success is missing, and the caller then shows that as a parse-error
        // toast.
        if (!json.getBoolean("success")) {
            Toast.makeText(this, json.optString("message", "Error"), Toast.LENGTH_LONG).show();
            return;
        }

        // Each entry needs number, totalBets and totalAmount. One missing key aborts the whole
        // parse before the adapter is touched.
        JSONArray numbers = json.getJSONArray("numbers");
        List<TopNumbersAdapter.TopNumberItem> items = new ArrayList<>();

        for (int i = 0; i < numbers.length(); i++) {
            JSONObject num = numbers.getJSONObject(i);
            items.add(new TopNumbersAdapter.TopNumberItem(
                    num.getString("number"),
                    num.getInt("totalBets"),
                    num.getDouble("totalAmount")
            ));
        }

        // The count reflects the entries returned: 10 entries shows "Top 10 Numbers", and an empty
        // array shows "Top 0 Numbers" over an empty list.
        resultCountText.setText("Top " + items.size() + " Numbers");
        // Clearing before addAll replaces the earlier results instead of appending to them.
        adapter.clear();
        adapter.addAll(items);
    }
}
