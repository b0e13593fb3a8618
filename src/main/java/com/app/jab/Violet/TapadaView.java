/*
 * Loads tapada records for one or more tellers and shows them in one list. onCreate starts a
 * TapadaSync task for each teller id, then binds a TapadaCustomAdapter to the shared list.
 * onTaskCompleted, the listener method handed to each task, appends the results and refreshes the
 * adapter. Results from several tellers are merged in whatever order their callbacks arrive.
 */
package com.app.jab.Violet;

import Model.Tapada;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TapadaView extends AppCompatActivity implements TaskCompletedTapadaList {

    ListView tapadaList;
    /**
     * Filled only by onTaskCompleted and handed to the adapter in onCreate.
     */
    List<Tapada> list = new LinkedList<>();
    TapadaCustomAdapter tapadaCustomAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapada_view);

        // The task is started before the adapter exists; this works only because the callback runs
        // after onCreate returns.
        // the tellers a supervisor's card passes, else the signed-in teller
        List<Integer> ids = getIntent().getIntegerArrayListExtra("userIds");
        for (int iduser : ids != null ? ids : Collections.singletonList(MainActivity.user.getIduser())) {
            TapadaSync taskView = new TapadaSync(this,this);
            // The id is passed as text, so teller 12 is sent as "12".
            taskView.execute(iduser + "");
        }

        tapadaList = (ListView)findViewById(R.id.tapadalist);
        tapadaCustomAdapter = new TapadaCustomAdapter(this,list);
        tapadaList.setAdapter(tapadaCustomAdapter);

    }

    @Override
    public void onTaskCompleted(List<Tapada> result) {
        // A null result adds nothing, and rows already loaded for other tellers stay in place.
        if(result != null ){
            for(Tapada t : result){
             list.add(t);
             tapadaCustomAdapter.notifyDataSetChanged();
            }


        }
    }
}
