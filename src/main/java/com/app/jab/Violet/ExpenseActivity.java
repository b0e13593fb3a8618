/*
 * Records an expense for the logged-in user: on start a background task fetches the expense types
 * into a pick-only dropdown, and the save button builds an entry from the chosen name, the typed
 * amount and today's date and hands it to a second task. Both tasks are given this activity, and
 * onTaskCompleted fills the dropdown from a List and shows a String as a dialog title.
 */
package com.app.jab.Violet;

import Model.Expensesdata;
import Model.UserExpensesData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpenseActivity extends AppCompatActivity implements TaskCompletedObjectDataList{

    AutoCompleteTextView spinner;
    EditText amountf;
    Button saveb;
    Context context;
    /**
     * Holds the fetched types in server order for the dropdown adapter; null until the first list
     * arrives.
     */
    Expensesdata[] expensesdataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense);
        amountf = findViewById(R.id.amountf);
        saveb = findViewById(R.id.saveb);
        spinner = findViewById(R.id.spinner);
        context=this;

        ExpensesDataSync expensesDataSync = new ExpensesDataSync(this, this);
        expensesDataSync.execute();

        saveb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    public void save(){
        String expensename = spinner.getText().toString();
        UserExpensesData userExpensesData = new UserExpensesData();
        userExpensesData.setExpensename(expensename);
        // An empty or non-numeric amount is flagged on the field and nothing is saved.
        try {
            userExpensesData.setAmount(Double.parseDouble(""+amountf.getText()));
        } catch (NumberFormatException e) {
            amountf.setError("Enter a valid amount");
            return;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        userExpensesData.setDate(sf.format(new Date()));
        // Cash Advances, in any letter case, is saved as Pending; every other name is saved as
        // Approved straight away.
        if(expensename.equalsIgnoreCase("Cash Advances")){
            userExpensesData.setStatus("Pending");
        }
        else{
            userExpensesData.setStatus("Approved");
        }
        // The empty-string prefix turns the numeric id into text; MainActivity.user must already
        // be set or this line throws.
        userExpensesData.setUser(""+MainActivity.user.getIduser());

        UserExpensesSync userExpensesSync = new UserExpensesSync(this, this);
        userExpensesSync.execute(userExpensesData);
    }

    @Override
    public void onTaskCompleted(Object result) {

        if(result instanceof List){

            List<Expensesdata> rowitems = (List<Expensesdata>)result;

            expensesdataList = new Expensesdata[rowitems.size()];

            // The adapter, key listener and first-item text are set again on each pass, and after
            // the last pass the adapter holds the full array; an empty list skips the loop and
            // leaves the dropdown without an adapter.
            for(int i=0;i<rowitems.size();i++){

                expensesdataList[i] = rowitems.get(i);

                ArrayAdapter<Expensesdata> gameadapter = new ArrayAdapter<Expensesdata>(this,android.R.layout.simple_dropdown_item_1line, expensesdataList);

                spinner.setAdapter(gameadapter);
                // A null key listener stops typing, so the field's text can only come from the
                // dropdown or the preset first item.
                spinner.setKeyListener(null);

                if(expensesdataList.length>0) {
                    // Passing false sets the text without filtering, so all types stay listed when
                    // the dropdown opens.
                    spinner.setText(expensesdataList[0].toString(), false);
                }
                spinner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        spinner.showDropDown();
                    }
                });

            }
        }

        // A separate if rather than else; a List and a String never both match, so at most one
        // branch runs.
        if(result instanceof String){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(result.toString());
            builder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }
            );
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
