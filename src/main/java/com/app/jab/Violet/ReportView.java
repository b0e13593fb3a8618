/*
 * Shows an itemized report for a chosen draw time and date. The view button passes the hidden
 * spinner's item, the date text and the selected coordinator id to an ItemizedSync task, and the
 * task's result comes back through onTaskCompleted. That callback filters the rows by the userIds
 * intent extra, sums the gross and hit columns, sorts the rows, keeps them in currentData for CSV
 * export, and fills the adapter and the total fields. An Admin user also gets a coordinator
 * dropdown, filled by a POST request, whose choice sets selectedCoordinatorId. The hidden rspinner
 * is always the value the task reads; the visible dropdown only moves its selection.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportView extends AppCompatActivity implements TaskCompletedObject{
    Button rviewb;
    EditText datef;
    Activity thisActivity;
    ReportView reportView;
    /**
     * One pattern both parses and writes datef, so the date the sync task receives is in
     * yyyy-MM-dd form whenever the picker or onCreate set it.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Fields with no h prefix show gross totals and h-prefixed fields show hit totals, though
     * their view ids run the other way: l23d is bound to htotall23d and hl23d to totall23d.
     */
    TextView
            l23d,
            l24d,
            s3,
            p3,
            d4,
            totalgross,
            hl23d,
            hl24d,
            hs3,
            hp3,
            hd4,
            totalhits;

    Spinner
            rspinner;
    RecyclerView recyclerView;
    ItemizedReportAdapter adapter;
    Button exportCsvBtn;

    /**
     * Both draw-time controls use this same array, so a position in the visible dropdown names the
     * same item as that position in rspinner.
     */
    String[] timeList;
    AutoCompleteTextView coordinatorSpinner;
    /**
     * Parallel lists: index i of coordinatorNames and index i of coordinatorIds describe the same
     * entry. Once fetchCoordinators has run, index 0 is always the "All" entry, mapped to -1.
     */
    List<String> coordinatorNames = new ArrayList<>();
    List<Integer> coordinatorIds = new ArrayList<>();
    /**
     * -1 means no coordinator filter. It is sent as the task's third argument in string form, e.g.
     * "-1".
     */
    int selectedCoordinatorId = -1;
    boolean isAdmin = false;

    // Last loaded report, used for CSV export
    List<ItemizedFX> currentData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        thisActivity = this;
        // reportView keeps a handle on the activity as the TaskCompletedObject, because inside the
        // anonymous click listener below, this refers to the listener.
        reportView = this;
        rviewb = findViewById(R.id.rviewb);
        rspinner = findViewById(R.id.rspinner);
        timeList = getResources().getStringArray(R.array.time_list);

        datef = (EditText) findViewById(R.id.datef);

        l23d = findViewById(R.id.htotall23d);
        l24d = findViewById(R.id.htotall24d);
        s3 = findViewById(R.id.htotallS3);
        p3 = findViewById(R.id.htotallP3);
        d4 = findViewById(R.id.htotall4D);
        totalgross = findViewById(R.id.totalgross);
        hl23d = findViewById(R.id.totall23d);
        hl24d = findViewById(R.id.totall24d);
        hs3 = findViewById(R.id.totallS3);
        hp3 = findViewById(R.id.totallP3);
        hd4 = findViewById(R.id.totall4D);
        totalhits = findViewById(R.id.totalhits);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemizedReportAdapter();
        recyclerView.setAdapter(adapter);

        exportCsvBtn = findViewById(R.id.exportCsvBtn);
        // The export button is looked up as optional, so onCreate still works with a layout that
        // lacks it.
        if (exportCsvBtn != null) {
            exportCsvBtn.setOnClickListener(v -> exportCsv());
        }

        // Spinner whose selection is passed to the sync task
        ArrayAdapter<String> timeadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, timeList);
        rspinner.setAdapter(timeadapter);
        rspinner.setSelection(0);

        // Setup modern AutoCompleteTextView for time period with ALL available options (no filtering)
        AutoCompleteTextView rspinnerModern = findViewById(R.id.rspinner_modern);
        if (rspinnerModern != null) {
            // Create adapter that shows all items without filtering
            ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_dropdown_item_1line, timeList) {
                @Override
                public android.widget.Filter getFilter() {
                    // Returning the whole list for any constraint stops the dropdown from
                    // narrowing to entries that match the text already shown (timeList[0] at
                    // start), so every period stays pickable.
                    return new android.widget.Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                            FilterResults results = new FilterResults();
                            // Always return all items
                            results.values = Arrays.asList(timeList);
                            results.count = timeList.length;
                            return results;
                        }

                        @Override
                        protected void publishResults(CharSequence constraint, FilterResults results) {
                            // Nothing is copied into the adapter, since it already holds timeList;
                            // a refresh is enough.
                            notifyDataSetChanged();
                        }
                    };
                }
            };
            
            rspinnerModern.setAdapter(modernTimeAdapter);
            
            // When user selects from dropdown, update the hidden spinner
            rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                rspinner.setSelection(position);
            });
            
            // Set initial selection
            if (timeList.length > 0) {
                // Passing false sets the text without running the filter, so the dropdown does not
                // pop open on start.
                rspinnerModern.setText(timeList[0], false);
            }
        }

        // Admin-only coordinator filter
        // Safe check: only Admin will see this
        isAdmin = MainActivity.user != null && 
                  MainActivity.user.getUsername() != null &&
                  MainActivity.user.getUsername().equalsIgnoreCase("Admin");
        
        // Non-admins get no listeners or data here; the row keeps whatever visibility the layout
        // gives it.
        coordinatorSpinner = findViewById(R.id.coordinatorSpinner);
        View coordinatorFilterRow = findViewById(R.id.coordinatorFilterRow);
        
        if (isAdmin && coordinatorFilterRow != null && coordinatorSpinner != null) {
            coordinatorFilterRow.setVisibility(View.VISIBLE);
            // With the key listener removed the field is read-only, so only dropdown choices can
            // set it. Typing no longer opens the list, so a click listener does that instead.
            coordinatorSpinner.setKeyListener(null);
            coordinatorSpinner.setOnClickListener(v -> coordinatorSpinner.showDropDown());
            coordinatorSpinner.setOnItemClickListener((parent, view, position, id) -> {
                coordinatorSpinner.setText(parent.getItemAtPosition(position).toString(), false);
                // Position 0 is "All" and maps to -1; any other position reads the id at the same
                // index. For example, position 2 gives coordinatorIds.get(2), the second
                // coordinator from the server. This relies on the adapter's order matching
                // coordinatorIds.
                selectedCoordinatorId = (position == 0) ? -1 : coordinatorIds.get(position);
            });
            // Until the response arrives the dropdown has no adapter, and selectedCoordinatorId
            // stays -1.
            fetchCoordinators();
        }

        datef.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the date already in the field. If that text does not parse, the
            // exception is swallowed and the picker starts on today.
            try {
                java.util.Date currentDate = format.parse(datef.getText().toString());
                calendar.setTime(currentDate);
            } catch (Exception ignored) {
            }

            DatePickerDialog datePicker = new DatePickerDialog(thisActivity,
                    (view, year, month, dayOfMonth) -> {
                        calendar.set(Calendar.YEAR, year);
                        // The picker's month is zero-based, like Calendar.MONTH, so it is stored
                        // without adjustment.
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        datef.setText(format.format(calendar.getTime()));
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.show();
        });


        rviewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemizedSync betLogsSync = new ItemizedSync(thisActivity, reportView);
                // Arguments are positional: draw time, date, coordinator id. The draw time is read
                // from rspinner's selection, not from the text of the visible dropdown.
                betLogsSync.execute(rspinner.getSelectedItem().toString(), datef.getText().toString(), String.valueOf(selectedCoordinatorId));
            }
        });

        String format1 = format.format(new Date());
        // Seeds the field with today's date, so a report can be requested without opening the
        // picker.
        datef.setText(format1);
    }

    /**
     * Loads the coordinator list with a POST that has no parameters, then rebuilds the parallel
     * name and id lists with "All"/-1 first, so list positions line up with dropdown positions.
     * The response must be a JSON array of objects holding iduser and name. A parse failure is
     * only logged, and the adapter is not replaced.
     */
    private void fetchCoordinators() {
        DatabaseHelper db = new DatabaseHelper();
        String url = db.getAddress() + "getCoordinatorList.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                // Clearing first keeps a repeated call from appending duplicates.
                coordinatorNames.clear();
                coordinatorIds.clear();
                coordinatorNames.add("All");
                coordinatorIds.add(-1);

                JSONArray arr = new JSONArray(response);
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    coordinatorIds.add(obj.getInt("iduser"));
                    coordinatorNames.add(obj.getString("name"));
                }

                // Inside this lambda, this is the activity, since a lambda does not make its own
                // this.
                ArrayAdapter<String> ad = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, coordinatorNames);
                coordinatorSpinner.setAdapter(ad);
                coordinatorSpinner.setText("All", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // Errors are ignored
        }) {
            @Override
            protected Map<String, String> getParams() {
                // No parameters are sent
                return new HashMap<>();
            }
        };
        // With caching off, each call reads the current list from the server.
        request.setShouldCache(false);
        DatabaseHelper.requestQueue(this).add(request);

    }

    /**
     * Writes currentData, the rows last shown, to a new CSV in the public Downloads folder. The
     * name joins the date field text with a yyyyMMdd_HHmmss stamp, so repeated exports of one date
     * get separate files unless they happen in the same second. Any exception ends in a toast
     * showing its message instead of a crash.
     */
    private void exportCsv() {
        try {
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new Date());
            String dateStr = datef.getText().toString();
            // The empty child name makes dir the Downloads folder itself.
            File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "Itemized_" + dateStr + "_" + timestamp + ".csv");
            FileWriter writer = new FileWriter(file);
            String genTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(new Date());
            writer.append("Itemized Report - " + dateStr + "\n");
            writer.append("Generated: " + genTime + "\n\n");
            // The header order must match the append order below. Rows also carry S2, L3 and EZ2
            // columns and their hits, which are not part of the on-screen totals.
            writer.append("Code,L2(3D),L2(4D-6D),S2,S3,L3,P3,4D,EZ2,Total Gross,L2 Hits,L24D Hits,S2 Hits,S3 Hits,L3 Hits,P3 Hits,4D Hits,EZ2 Hits,Total Hits\n");
            for (ItemizedFX item : currentData) {
                writer.append(csvField(item.getCode())).append(",");
                writer.append(csvField(item.getLast2())).append(",");
                writer.append(csvField(item.getLast24d6d())).append(",");
                writer.append(csvField(item.getS2())).append(",");
                writer.append(csvField(item.getS3())).append(",");
                writer.append(csvField(item.getL3())).append(",");
                writer.append(csvField(item.getP3())).append(",");
                writer.append(csvField(item.getD4())).append(",");
                writer.append(csvField(item.getEz2())).append(",");
                writer.append(csvField(item.getTotalgross())).append(",");
                writer.append(csvField(item.getL2hits())).append(",");
                writer.append(csvField(item.getLast21hits())).append(",");
                writer.append(csvField(item.getS2hits())).append(",");
                writer.append(csvField(item.getS3hits())).append(",");
                writer.append(csvField(item.getL3hits())).append(",");
                writer.append(csvField(item.getP3hits())).append(",");
                writer.append(csvField(item.getD4hits())).append(",");
                writer.append(csvField(item.getEz2hits())).append(",");
                // The last field ends the row with a newline instead of a comma, keeping 19 fields
                // per row to match the header.
                writer.append(csvField(item.getTotalhits())).append("\n");
            }
            writer.flush();
            writer.close();
            android.widget.Toast.makeText(this, "Exported to " + file.getName(), android.widget.Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            android.widget.Toast.makeText(this, "Export failed: " + e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /** A value holding a comma or a quote is quoted, with its quotes doubled; others stand as they are. */
    private String csvField(String value) {
        // Example: a"b,c becomes "a""b,c". A null value is returned as null, and Writer.append
        // then writes the text null.
        return value != null && (value.contains(",") || value.contains("\""))
                ? "\"" + value.replace("\"", "\"\"") + "\"" : value;
    }

    /**
     * Groups thousands and keeps one or two decimals, with the separator always shown: 1234.5
     * gives 1,234.5, 1234.567 gives 1,234.57 and 0 gives 0.0. The separator characters follow the
     * default locale.
     */
    public String formatCurrency(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##0.0#");
        formatter.setDecimalSeparatorAlwaysShown(true);
        return formatter.format(amount);
    }

    /**
     * Receives the ItemizedSync result, which must be a List of ItemizedFX since the cast is
     * unchecked. It filters, totals, sorts and then displays the rows, in that order.
     */
    @Override
    public void onTaskCompleted(Object result) {
        List<ItemizedFX> reportItems = (List<ItemizedFX>) result;
        // only the tellers a supervisor's card passes, when it passes them
        List<Integer> ids = getIntent().getIntegerArrayListExtra("userIds");
        // The loop walks a copy, so rows can be removed from reportItems without a
        // ConcurrentModificationException. Without the extra, ids is null and every row is kept;
        // with an empty list every row is removed.
        for (ItemizedFX i : new ArrayList<>(reportItems)) {
            if (ids != null && !ids.contains(Integer.valueOf(i.getItem().getIduser()))) {
                reportItems.remove(i);
            }
        }
        double tl23d = 0.00;
        double tl24d = 0.00;
        double ts3 = 0.00;
        double tp3 = 0.00;
        double td4 = 0.00;
        double thl23d = 0.00;
        double thl24d = 0.00;
        double ths3 = 0.00;
        double thp3 = 0.00;
        double thd4 = 0.00;
        double thits;
        double tgross;

        for(ItemizedFX i : reportItems){
            // Each column string may carry thousands separators, which are stripped before
            // parsing, so "1,250.50" adds 1250.5. A null or non-numeric value throws, and that
            // stops the callback before any view is updated.
            tl23d += Double.parseDouble(i.getLast2().replaceAll(",", ""));
            tl24d += Double.parseDouble(i.getLast24d6d().replaceAll(",", ""));
            ts3 += Double.parseDouble(i.getS3().replaceAll(",", ""));
            tp3 += Double.parseDouble(i.getP3().replaceAll(",", ""));
            td4 += Double.parseDouble(i.getD4().replaceAll(",", ""));

            thl23d += Double.parseDouble(i.getL2hits().replaceAll(",", ""));
            thl24d += Double.parseDouble(i.getLast21hits().replaceAll(",", ""));
            ths3 += Double.parseDouble(i.getS3hits().replaceAll(",", ""));
            thp3 += Double.parseDouble(i.getP3hits().replaceAll(",", ""));
            thd4 += Double.parseDouble(i.getD4hits().replaceAll(",", ""));
        }
        // Totals are rebuilt from five columns, not read from each item's own total fields. For
        // example, gross columns of 100, 50, 0, 20 and 30 give tgross 200.
        thits = thl23d + thl24d + ths3 + thp3 + thd4;
        tgross = tl23d + tl24d + ts3 + tp3 + td4;

        // Sort reportItems by number (API 24+ only)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 the rows keep the order the task returned. getNumb must yield a
            // Comparable value, and a null would throw during the sort.
            Collections.sort(reportItems, Comparator.comparing(ItemizedFX::getNumb));
        }

        // currentData is refilled in place after filtering and sorting, so a later export writes
        // exactly the rows on screen, in the same order.
        currentData.clear();
        currentData.addAll(reportItems);
        if (exportCsvBtn != null) {
            // The export button is hidden when the filtered report is empty.
            exportCsvBtn.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
        }

        adapter.clear();
        adapter.addAll(reportItems);

        l23d.setText(formatCurrency(tl23d));
        l24d.setText(formatCurrency(tl24d));
        s3.setText(formatCurrency(ts3));
        p3.setText(formatCurrency(tp3));
        d4.setText(formatCurrency(td4));

        totalgross.setText(formatCurrency(tgross));
        totalhits.setText(formatCurrency(thits));

        hl23d.setText(formatCurrency(thl23d));
        hl24d.setText(formatCurrency(thl24d));
        hs3.setText(formatCurrency(ths3));
        hp3.setText(formatCurrency(thp3));
        hd4.setText(formatCurrency(thd4));
    }

    @Override
    public void onProgressUpdate(Object... progress) {

    }
}
