/*
 * Lists draw results for one date and draw time. The date field and the spinner feed
 * fetchResultData, which POSTs them to the server and hands the response body to parseResponse to
 * refill resultsList. The list is shared by reference with ResultDataAdapter, so parseResponse
 * edits it in place and only notifies the adapter. Data loads once when the screen opens, with
 * today's date and ALL, and again on every press of the view button. The coordinator name from the
 * intent is shown as a label.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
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

public class ResultDataActivity extends AppCompatActivity {
    
    private EditText dateField;
    private Spinner drawTimeSpinner;
    private Button viewButton;
    private RecyclerView resultsRecyclerView;
    private ResultDataAdapter resultsAdapter;
    private List<ResultData> resultsList;
    private ProgressDialog progressDialog;
    
    private int coordinatorId;
    private String coordinatorName;
    /**
     * Holds the spinner's current label and is read when the request builds its parameters. ALL is
     * also the fallback when nothing is selected.
     */
    private String selectedDrawTime = "ALL";
    private TextView coordinatorNameText;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_data);
        
        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Result Data");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        
        // Get coordinator info from intent
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);
        coordinatorName = getIntent().getStringExtra("coordinatorName");
        
        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateField = findViewById(R.id.dateField);
        drawTimeSpinner = findViewById(R.id.drawTimeSpinner);
        viewButton = findViewById(R.id.viewButton);
        resultsRecyclerView = findViewById(R.id.resultsRecyclerView);
        
        // Setup RecyclerView
        resultsList = new ArrayList<>();
        // The adapter keeps this same list object, so resultsList must be cleared and refilled,
        // never reassigned; otherwise the view stops following it.
        resultsAdapter = new ResultDataAdapter(resultsList);
        resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultsRecyclerView.setAdapter(resultsAdapter);
        
        // Display coordinator name
        if (coordinatorName != null) {
            coordinatorNameText.setText("Coordinator: " + coordinatorName);
        }
        
        // Set current date as default
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Matches the yyyy-MM-dd shape the picker writes, since both feed the same date parameter.
        dateField.setText(sdf.format(new Date()));
        
        // Setup Spinner with draw times
        setupSpinner();
        
        // Setup date picker
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        
        // Setup view button
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchResultData();
            }
        });
        
        // Load initial data
        fetchResultData();
    }
    
    /**
     * Positions in drawTimes match the spinner's positions, so the listener reads the label
     * directly. The label itself is sent as draw_time; picking index 2, for example, sends 5PM.
     */
    private void setupSpinner() {
        List<String> drawTimes = new ArrayList<>();
        drawTimes.add("ALL");
        drawTimes.add("2PM");
        drawTimes.add("5PM");
        drawTimes.add("9PM");
        
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 
            android.R.layout.simple_spinner_item, drawTimes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        drawTimeSpinner.setAdapter(adapter);
        
        drawTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDrawTime = drawTimes.get(position);
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedDrawTime = "ALL";
            }
        });
    }
    
    /**
     * Always opens on today's date, whatever the field holds. The chosen month arrives zero-based,
     * hence month + 1: March arrives as 2 and is written as 03.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", 
                        year, month + 1, dayOfMonth);
                    dateField.setText(date);
                }
            }, year, month, day);
        
        datePickerDialog.show();
    }
    
    /**
     * The date is captured when this is called, but selectedDrawTime is read later, in getParams,
     * when Volley builds the request body.
     */
    private void fetchResultData() {
        String selectedDate = dateField.getText().toString();
        
        // Show loading dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading result data...");
        progressDialog.show();
        
        DatabaseHelper db = new DatabaseHelper();
        String url = db.getAddress() + "getResultDataActivity.php";
        
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismissed before parsing, so the dialog closes even when parsing throws.
                    progressDialog.dismiss();
                    
                    try {
                        parseResponse(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        resultsAdapter.notifyDataSetChanged();
                        Toast.makeText(ResultDataActivity.this, 
                            "Error parsing data: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    Toast.makeText(ResultDataActivity.this, 
                        "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("date", selectedDate);
                params.put("draw_time", selectedDrawTime);
                return params;
            }
        };
        
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }
    
    /**
     * Clears the list before reading, so a failed or unsuccessful response leaves an empty table
     * instead of the previous results. Expects an object with a boolean success and, when that is
     * true, a results array whose objects each hold game_type, draw_date, draw_time and
     * result_number as strings. A missing key throws JSONException to the caller.
     */
    private void parseResponse(String response) throws JSONException {
        resultsList.clear();
        resultsAdapter.notifyDataSetChanged();
        
        JSONObject jsonResponse = new JSONObject(response);
        boolean success = jsonResponse.getBoolean("success");
        
        if (!success) {
            Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show();
            return;
        }
        
        JSONArray resultsArray = jsonResponse.getJSONArray("results");
        
        for (int i = 0; i < resultsArray.length(); i++) {
            JSONObject resultObj = resultsArray.getJSONObject(i);
            
            ResultData result = new ResultData();
            result.gameType = resultObj.getString("game_type");
            result.drawDate = resultObj.getString("draw_date");
            result.drawTime = resultObj.getString("draw_time");
            result.resultNumber = resultObj.getString("result_number");
            
            resultsList.add(result);
        }
        
        resultsAdapter.notifyDataSetChanged();
        
        // An empty list after a successful response gets its own message, distinct from a failed
        // response.
        if (resultsList.isEmpty()) {
            Toast.makeText(this, "No results found for this date", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like Back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
    
    // Model class
    public static class ResultData {
        /**
         * gameType also chooses the label tint in ResultDataAdapter, so its text must match one of
         * the exact cases there to get a specific colour.
         */
        public String gameType;
        public String drawDate;
        public String drawTime;
        public String resultNumber;
    }
}
