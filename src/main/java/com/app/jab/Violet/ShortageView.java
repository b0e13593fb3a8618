package com.app.jab.Violet;

import Model.Shortage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Lets the user pick a date and shows that day's shortages for the current user, or for the
 * tellers a supervisor's card passes.
 */
public class ShortageView extends AppCompatActivity implements TaskCompletedShortageList {
    EditText datef;
    Button searchb;
    ListView listview;
    List<Shortage> list=new LinkedList<>();
    ShortageCustomAdapter shortageCustomAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortage_view);
        datef=(EditText)findViewById(R.id.datef);
        searchb=(Button)findViewById(R.id.searchf);
        listview=(ListView)findViewById(R.id.listview);
        shortageCustomAdapter=new ShortageCustomAdapter(this,list);
        listview.setAdapter(shortageCustomAdapter);
        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchb();
            }
        });
        // Pre-fills today's date in yyyy-MM-dd form, the string sent unchanged as the date
        // parameter.
        SimpleDateFormat timestamp=new SimpleDateFormat("yyyy-MM-dd");
        String date=timestamp.format(new Date());
        datef.setText(date);

    }
    public void searchb(){
        list.clear();
        shortageCustomAdapter.notifyDataSetChanged();
        // the tellers a supervisor's card passes, else the signed-in user
        List<Integer> ids = getIntent().getIntegerArrayListExtra("userIds");
        for (int iduser : ids != null ? ids : Collections.singletonList(MainActivity.user.getIduser())) {
            ShortageSync shortageSync=new ShortageSync(this,this);
            shortageSync.execute(datef.getText().toString(), iduser + "");
        }
    }

    @Override
    public void onTaskCompleted(List<Shortage> shortageList) {
        // Appends each teller's reply to the same list the adapter holds, so
        // notifyDataSetChanged is enough to refresh it.
        list.addAll(shortageList);
        shortageCustomAdapter.notifyDataSetChanged();
    }
}
