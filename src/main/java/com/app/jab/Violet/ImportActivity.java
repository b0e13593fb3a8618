/*
 * Lets the user pick a date and load coordinator/teller data for it into a three-column table of
 * code, name and amount. The search button formats the picked date as yyyy-MM-dd and starts
 * CoorTellerSync with this activity as its callback. onTaskCompleted then replaces the table rows
 * with the returned Branch list.
 */
package com.app.jab.Violet;

import Model.Branch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ImportActivity extends AppCompatActivity implements TaskCompletedObjectDataList {

    ImportActivity importActivity;

    /**
     * Public and static, so other classes can reach the table without holding this instance.
     */
    public static TableView importTable;
    DatePicker datef; Button searchf;CoorTellerTableModel coorTellerTableModel;
    EditText totalf;Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        importTable = (TableView) findViewById(R.id.importTable);
        coorTellerTableModel=new CoorTellerTableModel(getApplicationContext(),new ArrayList<>());
        SimpleTableHeaderAdapter simpleTableHeaderAdapter =new SimpleTableHeaderAdapter(getApplicationContext(),new String[]{ "Code","Name", "Amount" });
        simpleTableHeaderAdapter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        simpleTableHeaderAdapter.setTextSize(14);
        // Kept so the click listener can pass the activity itself, not the anonymous listener, as
        // the completion callback.
        importActivity=this;
        simpleTableHeaderAdapter.setPaddings(1,1,1,1);
        importTable.setHeaderAdapter(simpleTableHeaderAdapter);
        datef=(DatePicker)findViewById(R.id.datef);
        searchf=(Button)findViewById(R.id.searchf);
        totalf=(EditText)findViewById(R.id.totalf);
        importTable.setDataAdapter(coorTellerTableModel);
        context=getApplicationContext();
        searchf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePicker months are zero-based, which is what GregorianCalendar expects, so no
                // adjustment is needed.
                Calendar calendar = new GregorianCalendar(datef.getYear(),
                        datef.getMonth(),
                        datef.getDayOfMonth());

                Date date1 = calendar.getTime();
                // Uses the default locale and zero-pads, so month index 2 and day 5 become
                // "-03-05".
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dat= formatter.format(date1);
                CoorTellerSync coor=new CoorTellerSync(context,importActivity);
                coor.execute(dat);

            }
        });

    }


    @Override
    public void onTaskCompleted(Object object) {

        // Unchecked cast: the callback relies on CoorTellerSync delivering a List of Branch.
        List<Branch> datalist = (List<Branch>) object;
        // Clear followed by addAll replaces the rows rather than appending, so each search shows
        // only its own date.
        coorTellerTableModel.clear();
        coorTellerTableModel.addAll(datalist);
        coorTellerTableModel.notifyDataSetChanged();
    }
}
