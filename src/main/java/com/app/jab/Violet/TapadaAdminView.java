/*
 * Screen where an admin picks a draw time and a date, fetches that draw's per-teller report, and
 * sees only the tellers whose net with actual cash is negative, with summed totals. onCreate wires
 * two linked time selectors, a date picker and a view button that starts the sync task for the
 * chosen time. Each task calls back into onTaskCompleted, which sorts, filters and totals the
 * rows, then refills the RecyclerView adapter. The Spinner rspinner holds the selection sent to
 * the server, and the dropdown only copies its choice into it.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TapadaAdminView extends AppCompatActivity implements TaskCompletedObject {

    Spinner rspinner;
    TextView datef;
    MaterialButton rviewb;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Activity thisActivity;
    RecyclerView recyclerView;
    TapadaAdminAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; results reach the screen through the adapter's
     * clear and addAll.
     */
    List<SalesVsWinningPerDayFX> dataList;

    // Summary TextViews
    TextView totalSalesText;
    TextView totalWinningsText;
    TextView totalNetText;
    TextView tellerCountText;
    MaterialCardView totalNetCard;
    /**
     * Set in onCreate; 1234.5 formats as ₱1,234.50.
     */
    DecimalFormat currencyFormat;

    /**
     * Draw-time labels from the time_list resource, shared by both selectors so a position means
     * the same entry in each.
     */
    String[] timeList;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapada_admin_view_modern);
        thisActivity = this;
        currencyFormat = new DecimalFormat("₱#,##0.00");

        rspinner = (Spinner) findViewById(R.id.rspinner);
        timeList = getResources().getStringArray(R.array.time_list);
        ArrayAdapter<String> timeadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, timeList);
        rspinner.setAdapter(timeadapter);
        
        // Modern spinner setup
        AutoCompleteTextView rspinnerModern = (AutoCompleteTextView) findViewById(R.id.rspinner_modern);
        // The custom filter always returns the full time list, so text in the field never narrows
        // the dropdown and every draw time stays on offer.
        ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line,
                timeList) {
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        results.values = Arrays.asList(timeList);
                        results.count = timeList.length;
                        return results;
                    }
                    
                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        notifyDataSetChanged();
                    }
                };
            }
        };
        rspinnerModern.setAdapter(modernTimeAdapter);
        // Picking from the dropdown copies the position to rspinner, which the view button reads.
        rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
            rspinner.setSelection(position);
        });
        
        // Set initial value for modern dropdown
        if (timeList.length > 0) {
            rspinnerModern.setText(timeList[0], false);
            rspinner.setSelection(0);
        }

        datef = (TextView) findViewById(R.id.datef);
        datef.setText(format.format(new Date()));
        datef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker on the date already shown; if that text doesn't parse, the
                // calendar stays on the current date.
                final Calendar calendar = Calendar.getInstance();
                try {
                    java.util.Date currentDate = format.parse(datef.getText().toString());
                    calendar.setTime(currentDate);
                } catch (Exception e) {
                }
                DatePickerDialog datePicker = new DatePickerDialog(thisActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Writes the date back as yyyy-MM-dd, the form the sync task sends as
                        // drawdate.
                        datef.setText(format.format(calendar.getTime()));
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
            }
        });

        rviewb = findViewById(R.id.rviewb);
        rviewb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the task by the selected label, ignoring case: 2PM, 5PM and 9PM each
                // have their own class, and any other label starts nothing. Arguments go as (time,
                // date), matching params[0] and params[1].
                String time = rspinner.getSelectedItem().toString();
                if(time.equalsIgnoreCase("2PM")){
                    TapadaAdminSync report = new TapadaAdminSync(thisActivity, TapadaAdminView.this);
                    report.execute(rspinner.getSelectedItem().toString(), datef.getText().toString());
                }
                else if(time.equalsIgnoreCase("5PM")){
                    TapadaAdmin5PMSync report = new TapadaAdmin5PMSync(thisActivity, TapadaAdminView.this);
                    report.execute(rspinner.getSelectedItem().toString(), datef.getText().toString());
                }

                else if(time.equalsIgnoreCase("9PM")){
                    TapadaAdmin9PMSync report = new TapadaAdmin9PMSync(thisActivity, TapadaAdminView.this);
                    report.execute(rspinner.getSelectedItem().toString(), datef.getText().toString());
                }
            }
        });

        // Initialize summary views
        totalSalesText = findViewById(R.id.totalSales);
        totalWinningsText = findViewById(R.id.totalWinnings);
        totalNetText = findViewById(R.id.totalNet);
        totalNetCard = findViewById(R.id.totalNetCard);
        tellerCountText = findViewById(R.id.tellerCount);

        recyclerView = findViewById(R.id.tapadaRecyclerView);
        dataList = new ArrayList<>();
        adapter = new TapadaAdminAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onProgressUpdate(Object... values) {
    }

    @Override
    public void onTaskCompleted(Object result) {
        // Null or non-list results, such as after a network failure, are ignored and the previous
        // display stays.
        if (result instanceof List <?>) {
            List<SalesVsWinningPerDayFX> x = new LinkedList<>();
            List<SalesVsWinningClass> y = (List<SalesVsWinningClass>) result;

            // Initialize summary totals
            double totalSales = 0.0;
            double totalWinnings = 0.0;
            double totalNet = 0.0;

            // Comparator.comparing needs API 24, so on older devices the rows keep the server's
            // order. The sort key numb comes from the digits of the branch code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collections.sort(y, Comparator.comparing(SalesVsWinningClass::getNumb));
            }
            for (SalesVsWinningClass salesVsWinningClass : y) {
                // Only rows with a negative net2 are shown and counted in the totals. totalNet
                // sums net rather than net2, so it includes the shortage.
                if (salesVsWinningClass.getNet2() < 0) {  // If tapada
                    SalesVsWinningPerDayFX value = new SalesVsWinningPerDayFX(salesVsWinningClass);
                    
                    // Accumulate totals
                    totalSales += salesVsWinningClass.getTotalsales();
                    totalWinnings += salesVsWinningClass.getWinning();
                    totalNet = salesVsWinningClass.getNet() + totalNet;
                    
                    x.add(value);
                }
            }

            // Update summary views
            totalSalesText.setText(currencyFormat.format(totalSales));
            totalWinningsText.setText(currencyFormat.format(totalWinnings));
            totalNetText.setText(currencyFormat.format(totalNet));
            
            // Update net income color and card background
            if (totalNet < 0) {
                totalNetText.setTextColor(0xFFC62828); // Red for negative
                if (totalNetCard != null) {
                    totalNetCard.setCardBackgroundColor(0xFFFFEBEE); // Light red background
                }
            } else {
                totalNetText.setTextColor(0xFF2E7D32); // Green for positive
                if (totalNetCard != null) {
                    totalNetCard.setCardBackgroundColor(0xFFE8F5E9); // Light green background
                }
            }

            // Update teller count
            int tellerCount = x.size();
            tellerCountText.setText(tellerCount + " teller" + (tellerCount != 1 ? "s" : "") + " with tapada");

            // Update the adapter with cleared data and new data
            adapter.clear();
            adapter.addAll(x);
            adapter.notifyDataSetChanged();
        }
    }
}
