/*
 * Shows an e-load allowance of 250: on start it fetches the user's loads in the background, totals
 * the approved amounts into a summary row and lists pending ones in a history table. The borrow
 * button opens an amount dialog that checks the choice against what is left before starting a
 * background entry request. Both tasks receive this activity as their callback, and
 * onTaskCompleted treats a List as fresh load data, null as a failed read and a String as a
 * message after which the tables are cleared and refetched. usedLOAD carries the approved total
 * from the last list into the dialog's check.
 */
package com.app.jab.Violet;

import Model.PendingLoad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;
import java.util.List;

public class EloadActivity extends AppCompatActivity implements TaskCompletedObject{

    TableLayout availabletable;
    TableLayout historytable;
    Button borrow;
    Activity context;
    EloadActivity eloadActivity;
    /**
     * Approved total from the most recent list; it stays 0 until one arrives, so a dialog opened
     * before then allows the full 250.
     */
    double usedLOAD = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eload);
        context = this;
        availabletable = findViewById(R.id.table);
        historytable = findViewById(R.id.table2);
        borrow = findViewById(R.id.borrowb);
        eloadActivity = this;


        // The first fetch; its list fills both tables, which later refreshes expect to hold a
        // single header row at index 0.
        getLoadSync getLoadSync = new getLoadSync(this, this);
        getLoadSync.execute();

        borrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert();
            }
        });
    }

    public void showAlert() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle("Load Amount");
        final View v = getLayoutInflater().inflate(R.layout.dialoginput, null,true);
        final Spinner input = v.findViewById(R.id.input);
        final EditText input1 = v.findViewById(R.id.input1);
        // Fixed choices only: the spinner limits amounts to these nine values, so parsing the
        // selection later cannot fail.
        List<String> entries = new LinkedList<String>();
        entries.add("10");
        entries.add("20");
        entries.add("30");
        entries.add("40");
        entries.add("50");
        entries.add("100");
        entries.add("150");
        entries.add("200");
        entries.add("250");
        ArrayAdapter<String> amountAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, entries);
        input.setAdapter(amountAdapter);
        builder1.setView(v);


        builder1.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        String amount = input.getSelectedItem().toString();
                        String ref = input1.getText().toString();
                        double amountd = Double.parseDouble(amount);
                        // Worked example: with approved loads of 50 and 100, usedLOAD is 150 and
                        // remainingload is 100, so choosing 100 goes through and 150 gets the
                        // Invalid Amount dialog.
                        double remainingload = 250 - usedLOAD;
                        // A request up to and including the remaining amount is accepted;
                        // with nothing used, 250 itself is allowed.
                        if(amountd<= remainingload) {
                        LoadEntrySync loadEntrySync = new LoadEntrySync(context, eloadActivity);
                        // Sends the chosen amount and the typed reference, in that order, as the
                        // task's two parameters.
                        loadEntrySync.execute(amount, ref);
                        }
                        else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Invalid Amount");

                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    }
                            );
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                            }
                    }
                });

        builder1.setNegativeButton(
                android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder1.show();




    }

    @Override
    public void onProgressUpdate(Object... values) {


    }

    @Override
    public void onTaskCompleted(Object result) {
        if(result instanceof List){
            double used = 0;
            // Reset before the loop so usedLOAD never keeps a total from an earlier list while
            // this one is being counted.
            usedLOAD = used;
            for(PendingLoad pen: (List<PendingLoad>) result){
                // Only Approved adds to used and only Pending gets a history row, both matched
                // ignoring case; an entry with any other status is skipped entirely.
                if(pen.getStatus().equalsIgnoreCase("Approved")){
                    used = used + pen.getAmount();
                }
                else if(pen.getStatus().equalsIgnoreCase("Pending")){
                    View v = getLayoutInflater().inflate(R.layout.rowlayout2, null,true);
                    TextView row1 = (TextView) v.findViewById(R.id.row1);
                    TextView row2 = (TextView) v.findViewById(R.id.row2);
                    TextView row3 = (TextView) v.findViewById(R.id.row3);
                    TextView row4 = (TextView) v.findViewById(R.id.row4);
                    row1.setText(""+pen.getDate());
                    row2.setText(""+pen.getAmount());
                    row3.setText(""+pen.getStatus());
                    row4.setText(""+pen.getMobileno());
                    historytable.addView(v);
                }
            }
            // Worked example: for approved loads of 50 and 100 the summary row reads 250, 150.0
            // and 100.0, since used is a double.
            double remainingload = 250 - used;
            usedLOAD = used;

            View v = getLayoutInflater().inflate(R.layout.rowlayout1, null,true);
            TextView row1 = (TextView) v.findViewById(R.id.row1);
            TextView row2 = (TextView) v.findViewById(R.id.row2);
            TextView row3 = (TextView) v.findViewById(R.id.row3);
            row1.setText("250");
            row2.setText(""+used);
            row3.setText(""+remainingload);
            // Appended rather than replaced; the String branch removes this row before refetching
            // so the table keeps one summary row below its header.
            availabletable.addView(v);
        }
        else if(result == null){
            // the loads could not be read, so the amount left is unknown
            Toast.makeText(this,"Could not load e-loads",Toast.LENGTH_LONG).show();
            // Disabled so no amount can be checked against a remaining load that was never read.
            borrow.setEnabled(false);
        }
        else if(result instanceof String){
            Toast.makeText(this,result.toString(),Toast.LENGTH_LONG).show();
            int count = historytable.getChildCount();
            // Remove all rows except the header, from the end so indices stay valid
            for (int i = count - 1; i > 0; i--) {
                historytable.removeViewAt(i);
            }
            // Index 1 is the summary row that the list branch adds below the header.
            availabletable.removeViewAt(1);
            // A new task each time, as an AsyncTask instance can run only once; its list rebuilds
            // the emptied tables.
            getLoadSync getLoadSync = new getLoadSync(this, this);
            getLoadSync.execute();
        }
    }
}
