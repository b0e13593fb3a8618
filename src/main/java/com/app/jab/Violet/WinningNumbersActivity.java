/*
 * Shows a coordinator's winning tickets for one draw date, filtered by draw time and game type.
 * onCreate reads the teller ids, coordinator name and id from the launching intent, puts today's
 * date in the date field, sets up the two spinners and fires a first fetch. The View button
 * fetches again with the current choices. fetchWinningNumbers posts the filters with Volley, and
 * on reply parseResponse refills winningNumbersList, which the adapter shares, and fills the three
 * summary totals. The spinner listeners and the date picker only change fields and text that the
 * next fetch reads.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.android.volley.toolbox.Volley;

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

public class WinningNumbersActivity extends AppCompatActivity {
    
    private TextView coordinatorNameText;
    private EditText dateField;
    private Spinner drawTimeSpinner;
    private Spinner gameTypeSpinner;
    private Button viewButton;
    private RecyclerView recyclerView;
    private TextView totalWinnersText;
    private TextView totalPayoutText;
    private TextView totalBetsText;
    
    private WinningNumbersAdapter adapter;
    private List<WinningNumber> winningNumbersList;
    /**
     * Sent as the comma-joined teller_ids parameter; once onCreate has run it always holds at
     * least one entry, with 0 as the fallback.
     */
    private List<Integer> tellerIds;
    /**
     * Replaced on every fetch, and the reply listeners dismiss whichever dialog was built last.
     */
    private ProgressDialog progressDialog;
    /**
     * Pattern with grouping and two decimals, e.g. 1234.5 formats as ₱1,234.50; the adapter builds
     * the same pattern for row amounts.
     */
    private DecimalFormat currencyFormat;
    
    /**
     * Current spinner choices, sent as drawtime and gametype; "ALL" is the value before any
     * selection and whenever a spinner reports nothing selected.
     */
    private String selectedDrawTime = "ALL";
    private String selectedGameType = "ALL";
    private String coordinatorName;
    /**
     * Defaults to 0 when the intent has no coordinatorId extra, and is sent as coordinator_id.
     */
    private int coordinatorId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winning_numbers);
        
        // Setup toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Winning Numbers");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        
        // Get data from intent
        tellerIds = getIntent().getIntegerArrayListExtra("tellerIds");
        coordinatorName = getIntent().getStringExtra("coordinatorName");
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);
        
        // getIntegerArrayListExtra gives null when the extra is absent, so an empty list is put in
        // place for the later isEmpty, add and size calls to work on.
        if (tellerIds == null) {
            tellerIds = new ArrayList<>();
        }
        
        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorNameText);
        dateField = findViewById(R.id.dateField);
        drawTimeSpinner = findViewById(R.id.drawTimeSpinner);
        gameTypeSpinner = findViewById(R.id.gameTypeSpinner);
        viewButton = findViewById(R.id.viewButton);
        recyclerView = findViewById(R.id.winningRecyclerView);
        totalWinnersText = findViewById(R.id.totalWinners);
        totalPayoutText = findViewById(R.id.totalPayout);
        totalBetsText = findViewById(R.id.totalBets);
        
        // Initialize formatting
        currencyFormat = new DecimalFormat("₱#,##0.00");
        winningNumbersList = new ArrayList<>();
        // The adapter is built over this same list object, so parseResponse edits it in place and
        // then calls notifyDataSetChanged rather than swapping in a new list.
        adapter = new WinningNumbersAdapter(winningNumbersList);
        
        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        
        // Display coordinator name
        if (coordinatorName != null) {
            coordinatorNameText.setText("Coordinator: " + coordinatorName);
        }
        
        // Set default date to today
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // yyyy-MM-dd matches what the date picker writes, and the text is sent unchanged as
        // drawdate.
        dateField.setText(sdf.format(new Date()));
        
        // Setup spinners
        setupSpinners();
        
        // Setup listeners
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 0 only when the list is empty; onCreate has already ensured an entry, so
                // repeated taps never add duplicates.
                if (tellerIds.isEmpty()) {
                    tellerIds.add(0);
                }
                fetchWinningNumbers();
            }
        });
        
        // Fetch data right away
        if (!tellerIds.isEmpty()) {
            fetchWinningNumbers();
        } else {
            // No teller IDs given, fall back to teller ID 0
            tellerIds.add(0);
            fetchWinningNumbers();
        }
    }
    
    /**
     * Fills both spinners from fixed lists and stores the selected text in selectedDrawTime and
     * selectedGameType; each listener captures its own list, so a position maps straight back to
     * its string.
     */
    private void setupSpinners() {
        // Draw time spinner
        List<String> drawTimes = new ArrayList<>();
        drawTimes.add("ALL");
        drawTimes.add("2PM");
        drawTimes.add("5PM");
        drawTimes.add("9PM");
        
        ArrayAdapter<String> drawTimeAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, drawTimes);
        drawTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        drawTimeSpinner.setAdapter(drawTimeAdapter);
        
        drawTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes drawTimes directly, e.g. position 2 gives "5PM", so this list's
                // order must match the adapter's.
                selectedDrawTime = drawTimes.get(position);
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedDrawTime = "ALL";
            }
        });
        
        // Game type spinner
        List<String> gameTypes = new ArrayList<>();
        gameTypes.add("ALL");
        gameTypes.add("L2");
        gameTypes.add("S3");
        gameTypes.add("4D");
        // Each string is sent as gametype exactly as shown, including the space in "Pick 3".
        gameTypes.add("Pick 3");
        
        ArrayAdapter<String> gameTypeAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, gameTypes);
        gameTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gameTypeSpinner.setAdapter(gameTypeAdapter);
        
        gameTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedGameType = gameTypes.get(position);
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedGameType = "ALL";
            }
        });
    }
    
    /**
     * The dialog opens on the device's current date, not on the date already in dateField; picking
     * a date only rewrites the field, and nothing is fetched until View is tapped.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months run 0 to 11, hence month + 1; month index 0 with day 5
                        // yields yyyy-01-05, zero-padded to match the field's format.
                        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", 
                                year, month + 1, dayOfMonth);
                        dateField.setText(date);
                    }
                },
                year, month, day);
        
        datePickerDialog.show();
    }
    
    /**
     * Each call builds a new progress dialog and uses the app's one request queue; the date is read when the
     * call is made, while the filters are read when Volley builds the body.
     */
    private void fetchWinningNumbers() {
        String selectedDate = dateField.getText().toString();
        
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading winning numbers...");
        progressDialog.show();
        
        DatabaseHelper dbh = new DatabaseHelper();
        // The script name is appended directly to DatabaseHelper's address, with no separator
        // added between them.
        String url = dbh.getAddress() + "getWinningNumbers.php";
        
        NoCacheStringRequest stringRequest = new NoCacheStringRequest(Request.Method.POST, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismissed before parsing, so the dialog closes even when parsing throws.
                    progressDialog.dismiss();
                    
                    try {
                        parseResponse(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Entries added before the failing field stay in the list, so this notify
                        // shows them; the raw reply text goes into the toast.
                        adapter.notifyDataSetChanged();
                        Toast.makeText(WinningNumbersActivity.this, 
                                "Error parsing data: " + response, Toast.LENGTH_LONG).show();
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the toast reports the failure; the list and totals keep whatever the
                    // previous fetch left.
                    progressDialog.dismiss();
                    Toast.makeText(WinningNumbersActivity.this, 
                            "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Five form fields are built; teller_ids joins the list with commas, e.g. [3, 7,
                // 12] gives "3,7,12" and [0] gives "0".
                Map<String, String> params = new HashMap<>();
                params.put("drawdate", selectedDate);
                params.put("coordinator_id", String.valueOf(coordinatorId));
                params.put("drawtime", selectedDrawTime);
                params.put("gametype", selectedGameType);
                
                // Convert list of teller IDs to comma-separated string
                StringBuilder tellerIdStr = new StringBuilder();
                for (int i = 0; i < tellerIds.size(); i++) {
                    if (i > 0) tellerIdStr.append(",");
                    tellerIdStr.append(tellerIds.get(i));
                }
                params.put("teller_ids", tellerIdStr.toString());
                
                return params;
            }
        };
        
        // Prevent caching so we always get fresh data
        stringRequest.setShouldCache(false);
        
        // Adding to the queue starts the request; Volley delivers both listeners on the main
        // thread, which is why they can touch views directly.
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }
    
    /**
     * The list is cleared before parsing, so a reply that fails to parse still leaves it empty;
     * the adapter is told of the change and the totals are blanked.
     */
    private void parseResponse(String response) throws JSONException {
        winningNumbersList.clear();
        adapter.notifyDataSetChanged();
        totalWinnersText.setText("");
        totalPayoutText.setText("");
        totalBetsText.setText("");
        
        JSONObject jsonResponse = new JSONObject(response);
        
        // getBoolean throws if success is missing or not a boolean, which ends in the caller's
        // parse-error toast; a false flag instead shows the server's message and leaves the list
        // and totals blank.
        if (jsonResponse.getBoolean("success")) {
            JSONArray winnersArray = jsonResponse.getJSONArray("winners");
            // summary is read before the loop, so a success reply without it fails before any row
            // is added.
            JSONObject summary = jsonResponse.getJSONObject("summary");
            
            // DEBUG LOGS
            Log.d("WinningNumbers", "Raw response: " + response);
            Log.d("WinningNumbers", "Winners array length: " + winnersArray.length());
            Log.d("WinningNumbers", "Summary total_winners: " + summary.getInt("total_winners"));
            
            // Parse winners
            for (int i = 0; i < winnersArray.length(); i++) {
                JSONObject winnerObj = winnersArray.getJSONObject(i);
                
                WinningNumber winner = new WinningNumber();
                // teller_id through win_amount are required, and each getter throws JSONException
                // when its key is absent or of the wrong type; result_data and time_sent below are
                // optional.
                winner.tellerId = winnerObj.getInt("teller_id");
                winner.tellerName = winnerObj.getString("teller_name");
                winner.transNumber = winnerObj.getString("trans_number");
                winner.drawTime = winnerObj.getString("draw_time");
                winner.gameType = winnerObj.getString("game_type");
                winner.betAmount = winnerObj.getDouble("bet_amount");
                winner.winAmount = winnerObj.getDouble("win_amount");
                
                // Accept either field name for the result data
                winner.resultData = winnerObj.optString("result_data", 
                                      winnerObj.optString("resultdata", ""));
                winner.timeSent = winnerObj.optString("time_sent", "");
                
                // DEBUG LOG FOR EACH WINNER
                Log.d("WinningNumbers", "Winner #" + (i+1) + ": " +
                    "Teller=" + winner.tellerName + ", " +
                    "Trans=" + winner.transNumber + ", " +
                    "Type=" + winner.gameType + ", " +
                    "Win=" + winner.resultData + ", " +
                    "Amount=" + winner.winAmount);
                
                winningNumbersList.add(winner);
            }
            
            // One notify after the whole loop redraws every row at once.
            adapter.notifyDataSetChanged();
            
            // DEBUG ADAPTER
            Log.d("WinningNumbers", "Total winners in list: " + winningNumbersList.size());
            
            // Update summary
            int totalWinners = summary.getInt("total_winners");
            double totalPayout = summary.getDouble("total_payout");
            double totalBets = summary.getDouble("total_bets");
            
            totalWinnersText.setText(String.valueOf(totalWinners));
            // e.g. a total_payout of 25000 shows as ₱25,000.00.
            totalPayoutText.setText(currencyFormat.format(totalPayout));
            totalBetsText.setText(currencyFormat.format(totalBets));
        } else {
            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as the back button, and returning true marks the event
        // handled.
        onBackPressed();
        return true;
    }
    
    // Model class for winning number
    public static class WinningNumber {
        public int tellerId;
        public String tellerName;
        public String transNumber;
        public String drawTime;
        public String gameType;
        public double betAmount;
        public double winAmount;
        public String resultData;
        public String timeSent;
    }
}
