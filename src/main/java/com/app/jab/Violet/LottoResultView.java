/*
 * Screen for entering lotto results and listing the results for a date. save builds a Resultdata
 * from the date field, both spinners and the number field and starts an insert task, while view
 * starts a load task with the date text. Both tasks answer through onTaskCompleted. A List
 * replaces the rows shown. A String holding an integer is taken as the new record's id and sent,
 * with the saved data, to a Pick 3 or a general winner-update task. Any other text is shown in a
 * dialog whose OK button reloads the list, so an id reply needs save to have run first.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LottoResultView extends AppCompatActivity implements TaskCompletedObject {
    Activity thisActivity;
    /**
     * Same object as thisActivity; passed as the callback target to the delete task.
     */
    LottoResultView consoActivity;
    /**
     * Set by save and read in onTaskCompleted once an id comes back; null before the first save.
     */
    Resultdata data;
    Button saveb,searchb;
    EditText datef,numberf;
    String[] timeList;
    String[] gameList;
    /**
     * Used both to fill the date field and to parse it back, in save and in the date picker.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Spinner rspinner, gspinner;
    RecyclerView recyclerView;
    LottoResultAdapter lottoResultAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_result_view_modern);
        String currentdate = format.format(new Date());
        thisActivity = this;
        consoActivity = this;
        saveb = findViewById(R.id.saveb);
        searchb = findViewById(R.id.searchb);
        rspinner = findViewById(R.id.rspinner);
        gspinner = findViewById(R.id.gspinner);
        datef = findViewById(R.id.datef);
        datef.setText(currentdate);
        numberf = findViewById(R.id.numberf);
        // Only digits and hyphens can be typed.
        numberf.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        numberf.addTextChangedListener(new TextWatcher() {
            // s.replace below fires this watcher again; the flag makes that nested call return at
            // once instead of recursing.
            private boolean isFormatting = false;
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if (isFormatting) return;
                String gtype = gspinner.getSelectedItem() != null ? gspinner.getSelectedItem().toString() : "";
                // Only Pick 3 input gets reformatted; other game types keep the text exactly as
                // typed.
                if (!"Pick 3".equalsIgnoreCase(gtype)) return;
                String digits = s.toString().replaceAll("[^0-9]", "");
                // At most 12 digits are kept, which makes six pairs.
                if (digits.length() > 12) digits = digits.substring(0, 12);
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A hyphen goes before each pair after the first: "123456" becomes "12-34-56"
                    // and "12345" becomes "12-34-5".
                    if (i > 0 && i % 2 == 0) formatted.append('-');
                    formatted.append(digits.charAt(i));
                }
                // Text that is already formatted is left untouched, so no further change event is
                // raised.
                if (!s.toString().equals(formatted.toString())) {
                    isFormatting = true;
                    s.replace(0, s.length(), formatted.toString());
                    isFormatting = false;
                }
            }
        });
        timeList = getResources().getStringArray(R.array.time_list);
        gameList = getResources().getStringArray(R.array.game_list1);
        ArrayAdapter<String> timeadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, timeList);
        ArrayAdapter<String> gameadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gameList);
        rspinner.setAdapter(timeadapter);
        gspinner.setAdapter(gameadapter);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Long-pressing a row asks for confirmation; Yes starts the delete task with that row's id
        // and reports back to this activity.
        lottoResultAdapter = new LottoResultAdapter(item -> {
            final android.app.AlertDialog.Builder bui = new android.app.AlertDialog.Builder(thisActivity);
            bui.setTitle("Are you sure you want to delete this?\n");
            bui.setMessage(item.getDrawtime() + " " + item.getGametype() + " " + item.getNumber());
            bui.setPositiveButton("Yes", (dialog, which) -> {
                DeleteLottoResultSync deleteLottoResultSync = new DeleteLottoResultSync(thisActivity, consoActivity);
                deleteLottoResultSync.execute(item.getId());
            });
            bui.setNegativeButton("No", (dialog, which) -> {});
            android.app.AlertDialog alertDialog = bui.create();
            alertDialog.show();
        });
        recyclerView.setAdapter(lottoResultAdapter);

        AutoCompleteTextView rspinnerModern = findViewById(R.id.rspinner_modern);
        AutoCompleteTextView gspinnerModern = findViewById(R.id.gspinner_modern);
        // The dropdown fields may be absent from the layout. When both exist, they only move the
        // spinners, and the spinners are still what save, the formatter and onTaskCompleted read.
        if (rspinnerModern != null && gspinnerModern != null) {
            ArrayAdapter<String> modernTimeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, timeList) {
                // The filter ignores the typed text and always reports the full list, so the
                // dropdown offers every entry instead of narrowing to matches.
                @Override
                public android.widget.Filter getFilter() {
                    return new android.widget.Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                            FilterResults r = new FilterResults();
                            r.values = java.util.Arrays.asList(LottoResultView.this.timeList);
                            r.count = LottoResultView.this.timeList.length;
                            return r;
                        }
                        @Override
                        protected void publishResults(CharSequence constraint, FilterResults results) {
                            notifyDataSetChanged();
                        }
                    };
                }
            };
            ArrayAdapter<String> modernGameAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, gameList) {
                @Override
                public android.widget.Filter getFilter() {
                    return new android.widget.Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                            FilterResults r = new FilterResults();
                            r.values = java.util.Arrays.asList(LottoResultView.this.gameList);
                            r.count = LottoResultView.this.gameList.length;
                            return r;
                        }
                        @Override
                        protected void publishResults(CharSequence constraint, FilterResults results) {
                            notifyDataSetChanged();
                        }
                    };
                }
            };
            rspinnerModern.setAdapter(modernTimeAdapter);
            gspinnerModern.setAdapter(modernGameAdapter);
            // Both adapters are built from the same array, so a position in the dropdown is the
            // same position in the spinner.
            rspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                rspinner.setSelection(position);
            });
            gspinnerModern.setOnItemClickListener((parent, view, position, id) -> {
                gspinner.setSelection(position);
            });
            // Preselect the first entries
            if (timeList.length > 0) { rspinnerModern.setText(timeList[0], false); rspinner.setSelection(0); }
            // Passing false to setText keeps the filter from running, so setting the first entry
            // does not open the dropdown.
            if (gameList.length > 0) { gspinnerModern.setText(gameList[0], false); gspinner.setSelection(0); }
        }

        datef.setOnClickListener(v -> {
            final java.util.Calendar c = java.util.Calendar.getInstance();
            // If the field's text does not parse, the calendar keeps the current time and the
            // picker opens on today.
            try {
                Date currentDate = format.parse(datef.getText().toString());
                c.setTime(currentDate);
            } catch (Exception ignored) {}
            DatePickerDialog datePickerDialog = new DatePickerDialog(thisActivity,
                    (view, yearSel, monthSel, daySel) -> {
                        // The picker and Calendar both count months from zero, so the month passes
                        // straight through. Formatting then writes the date back as yyyy-MM-dd.
                        c.set(yearSel, monthSel, daySel);
                        datef.setText(format.format(c.getTime()));
                    }, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // Loads the results for the date currently in the field.
        searchb.setOnClickListener(v -> view());
        saveb.setOnClickListener(v -> {
            try {
                save();
            } catch (ParseException e) {
                // A date that cannot be parsed is reported in a dialog and nothing is saved.
                final android.app.AlertDialog.Builder bui = new android.app.AlertDialog.Builder(thisActivity);
                bui.setTitle("Invalid date, use yyyy-MM-dd");
                bui.setPositiveButton("OK", (dialog, which) -> {});
                bui.create().show();
            }
        });
    }
    /**
     * The date is parsed first, so an invalid date throws before anything else is read or any task
     * starts. The number is sent as typed, including the hyphens added for Pick 3.
     */
    public void save() throws ParseException {
        this.data = new Resultdata();
        this.data.setDate(this.format.parse(this.datef.getText().toString()));
        this.data.setDrawtime(this.rspinner.getSelectedItem().toString());
        this.data.setGametype(this.gspinner.getSelectedItem().toString());
        this.data.setNumber(this.numberf.getText().toString());
        InsertLottoResultSync lottoResultSync = new InsertLottoResultSync(this, this);
        lottoResultSync.execute(this.data);
    }
    public void view(){
        LottoSync lt = new LottoSync(this, this);
        // The date text is passed as typed, without being parsed.
        lt.execute(datef.getText().toString());
    }

    @Override
    public void onTaskCompleted(Object result) {
        if (result instanceof List) {
            List<Lottoresult> ll = (List)result;
            lottoResultAdapter.clear();
            lottoResultAdapter.addAll(ll);
        }
        if(result instanceof String){
            try{
                // parseInt serves only as a test: an integer reply counts as the id of the
                // inserted row, and any other text falls to the catch.
                Integer.parseInt(result.toString());
                // The game type is read from the spinner when the reply arrives, not from the
                // saved data.
                if(this.gspinner.getSelectedItem().toString().equalsIgnoreCase("Pick 3")){
                    UpdatePick3WinnerSync updatePick3WinnerSync = new UpdatePick3WinnerSync(this, this);
                    this.data.setId(result.toString());
                    updatePick3WinnerSync.execute(this.data);
                }else{
                    UpdateLottoWinnerSync updateLottoWinnerSync = new UpdateLottoWinnerSync(this, this);
                    this.data.setId(result.toString());
                    updateLottoWinnerSync.execute(this.data);
                }
            }catch (Exception e){
                // Any non-integer reply, and any exception thrown while starting an update task,
                // is shown as the dialog title. OK reruns view, so the list is reloaded after each
                // message.
                final android.app.AlertDialog.Builder bui = new android.app.AlertDialog.Builder(thisActivity);
                bui.setTitle(result.toString());
                bui.setPositiveButton("OK", (dialog, which) -> view());
                android.app.AlertDialog alertDialog = bui.create();
                alertDialog.show();
            }
        }
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }
}
