/*
 * Lets an admin pick a date, draw time, game type and coordinator, then fetches bet amounts and
 * shows them as a pivot table with one row per teller and one column per bet number. onCreate
 * wires the controls and starts loadCoordinators, which fills the coordinator spinner. The
 * coordinator spinner's listener keeps selectedCoordId in step with the parallel
 * coordNames/coordIds lists, and the date picker updates selectedDate. loadData reads the current
 * choices, POSTs them on a background task, and on success passes the rows and the server's grand
 * total to renderPivot. renderPivot rebuilds the table with per-row and per-column totals.
 */
package com.app.jab.Violet;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class AdminBetsPerTellerActivity extends AppCompatActivity {

    private Spinner coordinatorSpinner, drawTimeSpinner, gameTypeSpinner;
    private Button dateBtn, loadBtn;
    private TextView summaryText;
    private TableLayout pivotTable;

    /**
     * Starts at the current moment; the date picker changes only year, month and day, and both the
     * button label and the request date are formatted from it.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    private final SimpleDateFormat apiDateFmt   = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat labelDateFmt = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
    /**
     * Groups thousands and shows no fraction digits, so an amount of 1234.6 is displayed as
     * "1,235".
     */
    private final DecimalFormat amountFmt       = new DecimalFormat("#,##0");

    /**
     * coordNames and coordIds are parallel: spinner position i shows coordNames[i] and selects
     * coordIds[i]. Position 0 is always the "All Coordinators" entry with id 0.
     */
    private final List<String> coordNames = new ArrayList<>();
    private final List<Integer> coordIds   = new ArrayList<>();
    /**
     * Sent as coordinator_id; stays 0 (all coordinators) until another spinner entry is chosen.
     */
    private int selectedCoordId = 0;

    private final String[] drawTimes = {"2PM", "5PM", "9PM"};
    private final String[] gameTypes = {"L2(3D)", "L2(4D-6D)", "S2", "S3", "L3", "Pick 3", "4D", "EZ2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape lock
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_admin_bets_per_teller);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        coordinatorSpinner = findViewById(R.id.coordinatorSpinner);
        drawTimeSpinner    = findViewById(R.id.drawTimeSpinner);
        gameTypeSpinner    = findViewById(R.id.gameTypeSpinner);
        dateBtn            = findViewById(R.id.dateBtn);
        loadBtn            = findViewById(R.id.loadBtn);
        summaryText        = findViewById(R.id.summaryText);
        pivotTable         = findViewById(R.id.pivotTable);

        drawTimeSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, drawTimes));
        // Index 2 of drawTimes is "9PM", so that draw is preselected.
        drawTimeSpinner.setSelection(2);

        gameTypeSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, gameTypes));
        gameTypeSpinner.setSelection(2); // S2 default

        updateDateLabel();
        dateBtn.setOnClickListener(v -> showDatePicker());
        loadBtn.setOnClickListener(v -> loadData());

        coordinatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
                // The bounds check skips positions that have no matching id in coordIds.
                if (pos >= 0 && pos < coordIds.size()) selectedCoordId = coordIds.get(pos);
            }
            @Override public void onNothingSelected(AdapterView<?> p) {}
        });

        loadCoordinators();
    }

    private void updateDateLabel() {
        dateBtn.setText(labelDateFmt.format(selectedDate.getTime()));
    }

    private void showDatePicker() {
        DatePickerDialog dp = new DatePickerDialog(this,
                (view, y, m, d) -> {
                    selectedDate.set(Calendar.YEAR, y);
                    selectedDate.set(Calendar.MONTH, m);
                    selectedDate.set(Calendar.DAY_OF_MONTH, d);
                    updateDateLabel();
                },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        dp.show();
    }

    private void loadCoordinators() {
        new AsyncTask<Void, Void, String>() {
            @Override protected String doInBackground(Void... v) {
                try {
                    URL url = new URL("https://" + getString(R.string.links) + "/getCoordinatorList.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST"); conn.setDoOutput(true);
                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    // Nothing is written, so the POST is sent with an empty body.
                    w.flush();
                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder(); String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) { return null; }
            }
            @Override protected void onPostExecute(String s) {
                // Both lists are cleared and the placeholder is re-added first, so index 0 maps to
                // id 0 after every load.
                coordNames.clear(); coordIds.clear();
                coordNames.add("All Coordinators"); coordIds.add(0);
                if (s != null) {
                    try {
                        JSONArray arr = (JSONArray) new JSONParser().parse(s);
                        for (Object o : arr) {
                            JSONObject j = (JSONObject) o;
                            coordIds.add(((Number) j.get("iduser")).intValue());
                            coordNames.add((String) j.get("name"));
                        }
                    } catch (Exception ignored) {}
                }
                coordinatorSpinner.setAdapter(new ArrayAdapter<>(AdminBetsPerTellerActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, coordNames));
            }
        }.execute();
    }

    private void loadData() {
        // The selections are read on the UI thread before the background task starts, so later
        // changes to the spinners do not affect this request.
        final String drawDate = apiDateFmt.format(selectedDate.getTime());
        final String drawTime = drawTimeSpinner.getSelectedItem().toString();
        final String gameType = gameTypeSpinner.getSelectedItem().toString();

        summaryText.setText("Loading...");
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading bets..."); pd.setCancelable(false); pd.show();

        new AsyncTask<Void, Void, String>() {
            @Override protected String doInBackground(Void... v) {
                try {
                    URL url = new URL("https://" + getString(R.string.links) + "/getAdminBetsPerTeller.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST"); conn.setDoOutput(true);
                    // Values are form-encoded. For example, 9PM and game L2(3D) give
                    // drawtime=9PM&gametype=L2%283D%29, and "Pick 3" is sent as Pick+3.
                    String body = "drawdate="  + URLEncoder.encode(drawDate, "UTF-8")
                            + "&drawtime=" + URLEncoder.encode(drawTime, "UTF-8")
                            + "&gametype=" + URLEncoder.encode(gameType, "UTF-8")
                            + "&coordinator_id=" + selectedCoordId;
                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(body); w.flush();
                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder(); String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) { return null; }
            }

            @Override protected void onPostExecute(String s) {
                // The dialog is closed before any branch so every outcome leaves the screen
                // usable.
                pd.dismiss();
                if (s == null) { summaryText.setText("Network error"); return; }
                try {
                    JSONObject json = (JSONObject) new JSONParser().parse(s);
                    Boolean ok = (Boolean) json.get("success");
                    // A missing or false success flag shows the server's message; if there is no
                    // message, the text reads "Failed: null".
                    if (ok == null || !ok) {
                        summaryText.setText("Failed: " + json.get("message"));
                        return;
                    }
                    JSONArray rows = (JSONArray) json.get("rows");
                    // The grand total comes from the server rather than being summed here; it
                    // fills both the footer's TOTAL cell and the summary line.
                    double grand = ((Number) json.get("grand_total")).doubleValue();
                    renderPivot(rows, gameType, drawDate, drawTime, grand);
                } catch (Exception e) {
                    summaryText.setText("Parse error: " + e.getMessage());
                }
            }
        }.execute();
    }

    private void renderPivot(JSONArray rows, String gameType, String drawDate, String drawTime, double grandTotal) {
        // Clearing first makes each load replace the table instead of appending to it.
        pivotTable.removeAllViews();

        // Build teller -> (number -> amount) map and collect union of numbers
        Map<String, Map<String, Double>> matrix = new LinkedHashMap<>();
        // The TreeSet sorts numbers as strings, so "100" comes before "25".
        TreeSet<String> numbers = new TreeSet<>();
        for (Object o : rows) {
            JSONObject r = (JSONObject) o;
            String teller = String.valueOf(r.get("teller"));
            String number = String.valueOf(r.get("number"));
            double amt    = ((Number) r.get("amount")).doubleValue();
            matrix.computeIfAbsent(teller, k -> new LinkedHashMap<>()).put(number, amt);
            numbers.add(number);
        }

        // Two-digit games always get exactly 100 columns, "00" to "99", even when no bets exist
        // for them. A row whose number is not one of those strings has no column, so it is left
        // out of the row and column totals.
        boolean is2Digit = gameType.equalsIgnoreCase("L2(3D)")
                || gameType.equalsIgnoreCase("L2(4D-6D)")
                || gameType.equalsIgnoreCase("S2")
                || gameType.equalsIgnoreCase("EZ2");
        List<String> columnNumbers = new ArrayList<>();
        if (is2Digit) {
            for (int i = 0; i < 100; i++) columnNumbers.add(String.format(Locale.US, "%02d", i));
        } else {
            // Other games show only the numbers present in the response, in the TreeSet's string
            // order.
            columnNumbers.addAll(numbers);
        }

        int headerColor = 0xFFE3F2FD;

        // Header row
        TableRow header = new TableRow(this);
        header.addView(makeCell("Teller", true, headerColor, 130));
        for (String n : columnNumbers) header.addView(makeCell(n, true, headerColor, 56));
        header.addView(makeCell("TOTAL", true, 0xFFFFF59D, 80));
        pivotTable.addView(header);

        // Per-column accumulator for the GRAND foot
        Map<String, Double> columnTotals = new LinkedHashMap<>();
        // Every column starts at 0 so the later get(n) + v always has a value to add to.
        for (String n : columnNumbers) columnTotals.put(n, 0d);

        // Data rows
        for (Map.Entry<String, Map<String, Double>> e : matrix.entrySet()) {
            TableRow tr = new TableRow(this);
            tr.addView(makeCell(e.getKey(), true, 0xFFF5F5F5, 130));
            double rowTotal = 0d;
            for (String n : columnNumbers) {
                Double v = e.getValue().get(n);
                // A teller with no bet on a number gets a blank white cell, not a zero.
                if (v == null) {
                    tr.addView(makeCell("", false, Color.WHITE, 56));
                } else {
                    tr.addView(makeCell(amountFmt.format(v), false, 0xFFE8F5E9, 56));
                    // Only amounts that land in a displayed column add to the row total and to
                    // that column's total.
                    rowTotal += v;
                    columnTotals.put(n, columnTotals.get(n) + v);
                }
            }
            tr.addView(makeCell(amountFmt.format(rowTotal), true, 0xFFFFF59D, 80));
            pivotTable.addView(tr);
        }

        // GRAND totals foot
        TableRow foot = new TableRow(this);
        foot.addView(makeCell("GRAND", true, 0xFFFFCDD2, 130));
        for (String n : columnNumbers) {
            Double v = columnTotals.get(n);
            // Columns whose total is zero show blank, which in two-digit games is most of the 100
            // columns when few numbers were bet.
            foot.addView(makeCell(v == null || v == 0 ? "" : amountFmt.format(v), true, 0xFFFFE0B2, 56));
        }
        // This cell shows the server's grand_total, not the sum of columnTotals.
        foot.addView(makeCell(amountFmt.format(grandTotal), true, 0xFFFFAB91, 80));
        pivotTable.addView(foot);

        // Pluralizes the count: 1 gives "1 teller", 3 gives "3 tellers".
        summaryText.setText(matrix.size() + " teller" + (matrix.size() == 1 ? "" : "s")
                + " | " + drawTime + " | " + gameType + " | " + drawDate
                + " | GRAND: " + amountFmt.format(grandTotal));
    }

    /**
     * Builds one centered table cell. Text size 11 is in sp, while padding and margins are raw
     * pixels.
     */
    private TextView makeCell(String text, boolean bold, int bg, int minWidthDp) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(11);
        t.setPadding(8, 6, 8, 6);
        t.setGravity(Gravity.CENTER);
        t.setBackgroundColor(bg);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        // The minimum width is given in dp and scaled by screen density; 56 dp at density 2.0
        // becomes 112 px.
        int widthPx = (int) (minWidthDp * getResources().getDisplayMetrics().density);
        t.setMinWidth(widthPx);
        TableRow.LayoutParams lp = new TableRow.LayoutParams();
        lp.setMargins(1, 1, 1, 1);
        t.setLayoutParams(lp);
        return t;
    }
}
