/*
 * Shows and edits per-number betting limits for a chosen draw date, draw time, game type and
 * coordinator, backed by three HTTPS POST endpoints that return JSON. Pressing refresh sends the
 * current filters to the summary endpoint, fills the shared numbers list and redraws the adapter
 * rows. Tapping a row opens the edit dialog, and the add dialog takes a typed number; both go
 * through updateLimit, which reloads the list after the server reports success. Loads also store
 * the filter snapshot and the server defaults, which the dialogs read later. Each network call
 * runs in an AsyncTask, and its results are applied on the main thread in onPostExecute.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;

public class NumberLimitActivity extends AppCompatActivity {

    private static final String TAG = "NumberLimit";

    private Spinner drawTimeSpinner, gameTypeSpinner, coordinatorSpinner;
    private Button drawDateBtn, todayBtn, refreshBtn, addNumberBtn;
    private TextView summaryText;
    private RecyclerView recyclerView;
    private NumberAdapter adapter;
    /**
     * Backing list for NumberAdapter. It is only cleared and refilled in loadNumbers'
     * onPostExecute, on the main thread, and notifyDataSetChanged follows every time.
     */
    private List<JSONObject> numbers = new ArrayList<>();
    // Draw time, game type and date that the rows in numbers were loaded for.
    private String loadedDrawTime, loadedGameType, loadedDrawDate;
    /**
     * Starts at 500 and is replaced by default_per_user_limit on each successful load. Used to
     * prefill the add dialog and as the Re-Open value.
     */
    private double defaultPerUser = 500;
    /**
     * Starts at 500 and is replaced by default_global_limit on each successful load. Shown in the
     * summary, used to prefill the add dialog and used as the Re-Open value.
     */
    private double defaultGlobal = 500;
    /**
     * Parallel to coordinatorIds: the name at index i belongs to the id at index i, so a spinner
     * position maps straight to an id.
     */
    private List<String> coordinatorNames = new ArrayList<>();
    private List<Integer> coordinatorIds = new ArrayList<>();
    /**
     * Sent as coordinator_id by loadNumbers. It stays 0 until the coordinator spinner reports a
     * selection.
     */
    private int selectedCoordinatorId = 0; // 0 = all

    /**
     * Starts at the current time; the picker changes only year, month and day. Formatted with
     * apiDateFmt for every request that needs a draw date.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Produces the yyyy-MM-dd text sent as draw_date and shown first in the summary line.
     */
    private final java.text.SimpleDateFormat apiDateFmt =
            new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
    private final java.text.SimpleDateFormat labelDateFmt =
            new java.text.SimpleDateFormat("EEE, MMM d yyyy", java.util.Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_limit);

        drawTimeSpinner = findViewById(R.id.drawTimeSpinner);
        gameTypeSpinner = findViewById(R.id.gameTypeSpinner);
        refreshBtn = findViewById(R.id.refreshBtn);
        addNumberBtn = findViewById(R.id.addNumberBtn);
        summaryText = findViewById(R.id.summaryText);
        recyclerView = findViewById(R.id.numberRecyclerView);
        drawDateBtn = findViewById(R.id.drawDateBtn);
        todayBtn = findViewById(R.id.todayBtn);

        // Run once before any pick so the date button shows the initial date with its today
        // marker.
        updateDateButtonLabel();
        drawDateBtn.setOnClickListener(v -> showDatePicker());
        todayBtn.setOnClickListener(v -> {
            // Resets to now and relabels only; the list is not reloaded until refresh is pressed.
            selectedDate.setTime(new Date());
            updateDateButtonLabel();
        });

        // Draw times
        String[] drawTimes = {"2PM", "5PM", "9PM"};
        // These strings are sent verbatim as draw_time, so the server must accept exactly these
        // values.
        drawTimeSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, drawTimes));

        // Game types
        String[] gameTypes = {"L2(3D)", "L2(4D-6D)", "S2", "S3", "L3", "Pick 3", "4D", "EZ2"};
        // Sent verbatim as game_type and also shown in the add dialog title; URLEncoder turns
        // "L2(3D)" into "L2%283D%29".
        gameTypeSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, gameTypes));

        // Coordinator spinner
        coordinatorSpinner = findViewById(R.id.coordinatorSpinner);

        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the numbers field directly, so it needs no data passed in.
        adapter = new NumberAdapter();
        recyclerView.setAdapter(adapter);

        // onCreate never calls loadNumbers, so the list stays empty until refresh is pressed.
        refreshBtn.setOnClickListener(v -> loadNumbers());
        addNumberBtn.setOnClickListener(v -> showAddNumberDialog());

        // Fills the coordinator spinner asynchronously. Until it finishes, the spinner has no
        // adapter and coordinator_id is sent as 0.
        loadCoordinators();
    }

    // ====================================================================
    // LOAD COORDINATORS
    // ====================================================================

    private void loadCoordinators() {
        // Posts an empty body to the coordinator list endpoint in the background. Any exception
        // there yields a null result.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/getCoordinatorList.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write("");
                    writer.flush();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) { return null; }
            }

            @Override
            protected void onPostExecute(String result) {
                // Rebuilt from scratch so repeated calls do not duplicate entries. The "All
                // Coordinators"/0 entry is always at index 0, even when the request or parse
                // fails.
                coordinatorNames.clear();
                coordinatorIds.clear();
                coordinatorNames.add("All Coordinators");
                coordinatorIds.add(0);
                if (result != null) {
                    try {
                        // Expects a top-level JSON array of objects with iduser and name. A parse
                        // error is swallowed, and the entries added so far are kept.
                        org.json.simple.JSONArray arr = (org.json.simple.JSONArray)
                                new org.json.simple.parser.JSONParser().parse(result);
                        for (int i = 0; i < arr.size(); i++) {
                            JSONObject obj = (JSONObject) arr.get(i);
                            // Cast through Number because json-simple parses integer values as
                            // Long.
                            coordinatorIds.add(((Number) obj.get("iduser")).intValue());
                            coordinatorNames.add((String) obj.get("name"));
                        }
                    } catch (Exception e) { }
                }
                ArrayAdapter<String> ad = new ArrayAdapter<>(NumberLimitActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, coordinatorNames);
                coordinatorSpinner.setAdapter(ad);
                // Selecting a coordinator only records the id; the list refreshes on the next
                // loadNumbers call.
                coordinatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedCoordinatorId = coordinatorIds.get(position);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { }
                });
            }
        }.execute();
    }

    // ====================================================================
    // DATE PICKER
    // ====================================================================

    private void updateDateButtonLabel() {
        // Marks the label with "(today)" when selectedDate has the same year and day-of-year as
        // the current date.
        java.util.Date today = new java.util.Date();
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(today);
        boolean isToday = selectedDate.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)
                && selectedDate.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR);

        String label = labelDateFmt.format(selectedDate.getTime());
        drawDateBtn.setText(isToday ? label + "  (today)" : label);
    }

    private void showDatePicker() {
        // DatePickerDialog reports a zero-based month, the same convention as Calendar.MONTH, so
        // the value is stored with no offset. The dialog opens on the currently selected date.
        DatePickerDialog dp = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    selectedDate.set(Calendar.YEAR, year);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateDateButtonLabel();
                },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        dp.show();
    }

    // ====================================================================
    // LOAD NUMBERS
    // ====================================================================

    private void loadNumbers() {
        // Spinner values and the date are read here on the main thread and captured as locals for
        // the task. selectedCoordinatorId is a field, so it is read later when doInBackground
        // runs.
        String drawTime = drawTimeSpinner.getSelectedItem().toString();
        String gameType = gameTypeSpinner.getSelectedItem().toString();
        String today = apiDateFmt.format(selectedDate.getTime());
        summaryText.setText("Loading...");

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/getNumberBetSummary.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // Form-encoded body, for example
                    // draw_date=<yyyy-MM-dd>&draw_time=2PM&game_type=S2&coordinator_id=0, where 0
                    // is the "All Coordinators" entry.
                    String postData = "draw_date=" + URLEncoder.encode(today, "UTF-8") +
                            "&draw_time=" + URLEncoder.encode(drawTime, "UTF-8") +
                            "&game_type=" + URLEncoder.encode(gameType, "UTF-8") +
                            "&coordinator_id=" + URLEncoder.encode(String.valueOf(selectedCoordinatorId), "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    // Network errors are logged and turned into a null result, which onPostExecute
                    // reports as "No response from server".
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(@Nullable String result) {
                // Cleared before parsing, so a null result or success=false leaves an empty list.
                // If parsing throws partway, the rows added before the failure stay in the list.
                numbers.clear();
                if (result != null) {
                    try {
                        org.json.simple.JSONObject json = (org.json.simple.JSONObject)
                                new org.json.simple.parser.JSONParser().parse(result);

                        // A missing success key is treated the same as false.
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            org.json.simple.JSONArray arr = (org.json.simple.JSONArray)
                                    json.get("numbers");
                            for (int i = 0; i < arr.size(); i++) {
                                numbers.add((JSONObject) arr.get(i));
                            }
                            // Snapshot of the filters these rows came from. The edit dialog uses
                            // it so a row edit targets that exact set, even if the spinners or
                            // date changed afterwards.
                            loadedDrawTime = drawTime;
                            loadedGameType = gameType;
                            loadedDrawDate = today;

                            // count must be present and an integer (Long). numbers_with_bets may
                            // be absent and then counts as 0.
                            int count = ((Long) json.get("count")).intValue();
                            Long bets = (Long) json.get("numbers_with_bets");
                            int with_bets = bets != null ? bets.intValue() : 0;
                            // The defaults are read as Number, so the server may send them as
                            // integers or decimals.
                            defaultPerUser = ((Number) json.get("default_per_user_limit")).doubleValue();
                            defaultGlobal = ((Number) json.get("default_global_limit")).doubleValue();

                            Boolean showAll = (Boolean) json.get("show_all");
                            // When show_all is true, the add button is hidden; when it is absent
                            // or false, the button is visible.
                            addNumberBtn.setVisibility(showAll != null && showAll ? View.GONE : View.VISIBLE);

                            // Produces text such as "<date> | 12 numbers | 3 with bets | 2PM | S2
                            // | Default: 500", with the global default cut to an int.
                            summaryText.setText(apiDateFmt.format(selectedDate.getTime()) +
                                    " | " + count + " numbers | " + with_bets + " with bets" +
                                    " | " + drawTime + " | " + gameType +
                                    " | Default: " + (int) defaultGlobal);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse error: " + e.getMessage());
                        summaryText.setText("Error loading data");
                    }
                } else {
                    summaryText.setText("No response from server");
                }
                // Runs on every outcome, so the list redraws after it is cleared even when loading
                // fails.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    // ====================================================================
    // ADD NUMBER DIALOG
    // ====================================================================

    private void showAddNumberDialog() {
        // Draw time and game type are taken from the spinners when the dialog opens. The date
        // comes from selectedDate through the six-argument updateLimit when Save or Close is
        // tapped.
        String drawTime = drawTimeSpinner.getSelectedItem().toString();
        String gameType = gameTypeSpinner.getSelectedItem().toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Number - " + gameType);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        layout.setPadding(48, 32, 48, 16);

        TextView label = new TextView(this);
        label.setText("Enter number to set limit or close");
        label.setTextSize(13);
        label.setTextColor(0xFF666666);
        layout.addView(label);

        EditText numberInput = new EditText(this);
        numberInput.setHint("Number (e.g. 027, 0123)");
        // The number is kept and sent as text, so leading zeros such as in "027" survive.
        numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(numberInput);

        TextView limitLabel = new TextView(this);
        limitLabel.setText("Per-User Limit");
        limitLabel.setTextSize(13);
        limitLabel.setTextColor(0xFF666666);
        limitLabel.setPadding(0, 24, 0, 0);
        layout.addView(limitLabel);

        EditText perUserInput = new EditText(this);
        // Prefilled with the last loaded defaults cut to int, for example 500.0 becomes "500".
        perUserInput.setText(String.valueOf((int) defaultPerUser));
        perUserInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(perUserInput);

        TextView globalLabel = new TextView(this);
        globalLabel.setText("Global Limit (0 = close number)");
        globalLabel.setTextSize(13);
        globalLabel.setTextColor(0xFF666666);
        globalLabel.setPadding(0, 24, 0, 0);
        layout.addView(globalLabel);

        EditText globalInput = new EditText(this);
        globalInput.setText(String.valueOf((int) defaultGlobal));
        globalInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(globalInput);

        // Apply to all draw times checkbox
        android.widget.CheckBox applyAllBox = new android.widget.CheckBox(this);
        applyAllBox.setText("Apply to all 3 draw times (2PM, 5PM, 9PM)");
        applyAllBox.setPadding(0, 24, 0, 0);
        // Checked by default, so a save applies to all three draw times unless the box is cleared.
        applyAllBox.setChecked(true);
        layout.addView(applyAllBox);

        builder.setView(layout);

        // Only the number is checked for emptiness; both limit fields are sent as typed text.
        builder.setPositiveButton("Save", (dialog, which) -> {
            String num = numberInput.getText().toString().trim();
            if (!num.isEmpty()) {
                updateLimit(num, drawTime, gameType, perUserInput.getText().toString(),
                        globalInput.getText().toString(), applyAllBox.isChecked());
            } else {
                Toast.makeText(this, "Please enter a number", Toast.LENGTH_SHORT).show();
            }
        });

        // Sends 0 for both limits right away, with no confirmation step, unlike the edit dialog's
        // close action.
        builder.setNeutralButton("Close Number", (dialog, which) -> {
            String num = numberInput.getText().toString().trim();
            if (!num.isEmpty()) {
                updateLimit(num, drawTime, gameType, "0", "0", applyAllBox.isChecked());
            } else {
                Toast.makeText(this, "Please enter a number", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    // ====================================================================
    // EDIT LIMIT DIALOG
    // ====================================================================

    private void showEditLimitDialog(JSONObject numData) {
        // String.valueOf accepts the number whether the JSON held a string or a numeric value. The
        // filters come from the loaded snapshot, not the spinners.
        String number = String.valueOf(numData.get("number"));
        String drawTime = loadedDrawTime;
        String gameType = loadedGameType;
        String drawDate = loadedDrawDate;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Adjust Limit: #" + number);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        TextView info = new TextView(this);
        info.setText("Current total bets: " + numData.get("total_amount") +
                "\nCurrent limit: " + numData.get("global_limit"));
        info.setPadding(0, 0, 0, 16);
        layout.addView(info);

        EditText perUserInput = new EditText(this);
        perUserInput.setHint("Per-User Limit");
        // per_user_limit and global_limit must be present and numeric in the row object, or these
        // casts throw. Decimal limits are shown cut to int.
        perUserInput.setText(String.valueOf(((Number) numData.get("per_user_limit")).intValue()));
        perUserInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(perUserInput);

        EditText globalInput = new EditText(this);
        globalInput.setHint("Global Limit (total allowed)");
        globalInput.setText(String.valueOf(((Number) numData.get("global_limit")).intValue()));
        globalInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(globalInput);

        android.widget.CheckBox applyAllBox = new android.widget.CheckBox(this);
        applyAllBox.setText("Apply to all 3 draw times (2PM, 5PM, 9PM)");
        applyAllBox.setPadding(0, 24, 0, 0);
        applyAllBox.setChecked(true);
        layout.addView(applyAllBox);

        builder.setView(layout);

        // Uses the seven-argument overload so the update keeps the snapshot's draw date rather
        // than the current picker date.
        builder.setPositiveButton("Save", (dialog, which) -> {
            updateLimit(number, drawTime, gameType, perUserInput.getText().toString(),
                    globalInput.getText().toString(), applyAllBox.isChecked(), drawDate);
        });

        // A CLOSED row offers Re-Open, which sends the defaults from the last load. Any other
        // status offers Close Number.
        String currentStatus = (String) numData.get("status");
        if ("CLOSED".equals(currentStatus)) {
            builder.setNeutralButton("Re-Open", (dialog, which) -> {
                updateLimit(number, drawTime, gameType, String.valueOf((int) defaultPerUser),
                        String.valueOf((int) defaultGlobal), applyAllBox.isChecked(), drawDate);
            });
        } else {
            // Close asks for confirmation in a second dialog. The checkbox state is read when
            // Close is confirmed.
            builder.setNeutralButton("Close Number", (dialog, which) -> {
                new AlertDialog.Builder(this)
                        .setTitle("Close #" + number + "?")
                        .setMessage("This will set the limit to 0. No more bets will be accepted for this number.")
                        .setPositiveButton("Close", (d, w) -> {
                            updateLimit(number, drawTime, gameType, "0", "0", applyAllBox.isChecked(), drawDate);
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            });
        }

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    // ====================================================================
    // UPDATE LIMIT API
    // ====================================================================

    private void updateLimit(String number, String drawTime, String gameType,
                             String perUserLimit, String globalLimit, boolean applyAllDrawtimes) {
        // Fills the draw date from selectedDate at call time. This path is used by the add dialog.
        updateLimit(number, drawTime, gameType, perUserLimit, globalLimit, applyAllDrawtimes,
                apiDateFmt.format(selectedDate.getTime()));
    }

    /**
     * Posts the limit change, with apply_all_drawtimes sent as "1" or "0". The reply must be a
     * JSON object with a success key and an optional message.
     */
    private void updateLimit(String number, String drawTime, String gameType,
                             String perUserLimit, String globalLimit, boolean applyAllDrawtimes,
                             String today) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateNumberLimit.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    String postData = "number=" + URLEncoder.encode(number, "UTF-8") +
                            "&game_type=" + URLEncoder.encode(gameType, "UTF-8") +
                            "&draw_time=" + URLEncoder.encode(drawTime, "UTF-8") +
                            "&draw_date=" + URLEncoder.encode(today, "UTF-8") +
                            "&per_user_limit=" + URLEncoder.encode(perUserLimit, "UTF-8") +
                            "&global_limit=" + URLEncoder.encode(globalLimit, "UTF-8") +
                            "&apply_all_drawtimes=" + (applyAllDrawtimes ? "1" : "0");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(postData);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) { return null; }
            }

            @Override
            protected void onPostExecute(@Nullable String result) {
                // A null result from a network failure shows no message.
                if (result != null) {
                    try {
                        org.json.simple.JSONObject json = (org.json.simple.JSONObject)
                                new org.json.simple.parser.JSONParser().parse(result);
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(NumberLimitActivity.this, "Limit updated!", Toast.LENGTH_SHORT).show();
                            // Reloads with the current spinner values and selectedDate, which may
                            // differ from the set the edit was made on.
                            loadNumbers();
                        } else {
                            // A missing message key shows as "Failed: null".
                            Toast.makeText(NumberLimitActivity.this,
                                    "Failed: " + json.get("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(NumberLimitActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }.execute();
    }

    // ====================================================================
    // ADAPTER
    // ====================================================================

    class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_number_bet, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Each row object must carry number, total_amount, global_limit, percentage (an integer)
         * and status. A missing numeric key or a non-integer percentage throws while binding.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject n = numbers.get(position);
            String num = String.valueOf(n.get("number"));
            double total = ((Number) n.get("total_amount")).doubleValue();
            double limit = ((Number) n.get("global_limit")).doubleValue();
            // The percentage comes from the server, not from total and limit. The bar caps it, so
            // 130 is shown as 100.
            int pct = ((Long) n.get("percentage")).intValue();
            String status = (String) n.get("status");

            holder.number.setText(num);
            // Amounts are cut to int for display, so 250.0 and 500.0 show as "250 / 500".
            holder.betAmount.setText((int) total + " / " + (int) limit);
            holder.progressBar.setProgress(Math.min(pct, 100));

            // Each branch sets both the badge and the bar color, so a recycled view never keeps
            // the previous row's look. Any status not listed here, including none at all, shows as
            // a green OPEN.
            if ("CLOSED".equals(status)) {
                holder.statusBadge.setText("CLOSED");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#212121"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#212121"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else if ("SOLD OUT".equals(status)) {
                holder.statusBadge.setText("SOLD OUT");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#F44336"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#F44336"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else if ("NEAR LIMIT".equals(status)) {
                holder.statusBadge.setText("NEAR LIMIT");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#FF9800"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#FF9800"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else if ("NO BETS".equals(status)) {
                holder.statusBadge.setText("NO BETS");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#9E9E9E"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#9E9E9E"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else if ("CUSTOM LIMIT".equals(status)) {
                // The server status "CUSTOM LIMIT" is shortened to "CUSTOM" on the badge.
                holder.statusBadge.setText("CUSTOM");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#1565C0"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#1565C0"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            } else {
                holder.statusBadge.setText("OPEN");
                holder.statusBadge.setBackgroundColor(android.graphics.Color.parseColor("#4CAF50"));
                holder.progressBar.getProgressDrawable().setColorFilter(
                        android.graphics.Color.parseColor("#4CAF50"),
                        android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // The listener is reset on every bind so that it always opens the dialog for the row
            // object now at this position.
            holder.itemView.setOnClickListener(v -> showEditLimitDialog(n));
        }

        @Override
        public int getItemCount() { return numbers.size(); }

        /**
         * Holds the four row views found once at inflation, so binding does not search the layout
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView number, betAmount;
            ProgressBar progressBar;
            TextView statusBadge;

            ViewHolder(@NonNull View v) {
                super(v);
                number = v.findViewById(R.id.numberText);
                betAmount = v.findViewById(R.id.betAmountText);
                progressBar = v.findViewById(R.id.betProgressBar);
                statusBadge = v.findViewById(R.id.statusBadge);
            }
        }
    }
}
