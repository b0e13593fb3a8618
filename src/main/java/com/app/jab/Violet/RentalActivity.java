/*
 * Lists rental expenses for a date typed into a text field. The field starts as today's date. The
 * search button passes its text to RentalExpensesSync, which reports back through onTaskCompleted,
 * where the list behind RentalAdapter is replaced in place and the view refreshed.
 */
package com.app.jab.Violet;

import Model.RentalExpenses;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class RentalActivity extends AppCompatActivity implements TaskCompletedObject {
    RentalAdapter adapter;
    ListView listrent;
    EditText datef;
    Button searchb;
    /**
     * Handed to the adapter once and refilled in place, so the adapter keeps reading this same
     * object.
     */
    List<RentalExpenses> list = new LinkedList<RentalExpenses>();;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental);
        listrent = (ListView) findViewById(R.id.listrent);
        datef = (EditText)findViewById(R.id.datef);
        searchb = (Button)findViewById(R.id.searchb);
        adapter = new RentalAdapter(this,list);

        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRent();
            }
        });

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        datef.setText(dateFormat.format(date));

        listrent.setAdapter(adapter);

    }

    public void showRent(){
        // The text is sent as typed, with no format check.
        String s = datef.getText().toString();
        RentalExpensesSync rrr = new RentalExpensesSync(this, this);
        rrr.execute(s);
    }

    @Override
    public void onTaskCompleted(Object result) {
        // This shows the raw result text; a null result is shown as "null".
        Toast.makeText(this, "" + result, Toast.LENGTH_SHORT).show();
        List<RentalExpenses> resultList;
        // A null result leaves the current rows as they are. A non-null one replaces them, and an
        // empty list clears the view.
        if(result != null){
            list.clear();
            resultList = (List<RentalExpenses>) result;
            if(!resultList.isEmpty()){
                for(RentalExpenses rex : resultList){
                    list.add(rex);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProgressUpdate(Object... output) {

    }
}
