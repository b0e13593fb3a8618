/*
 * Shows a statement for the signed-in teller as table rows, driven by one callback. onCreate fills
 * the header and starts LoadUserTellerSync, and onTaskCompleted then tells replies apart by the
 * type of their first element. A list of User starts RemittedcashSync and AdvancesSync with those
 * users. Each Remittedcash, Remittedcash1 or userexpenses list is turned into rows appended to the
 * same table, which is never cleared, while non-list results are ignored.
 */
package com.app.jab.Violet;

import Model.Remittedcash;
import Model.Remittedcash1;
import Model.User;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SoaActivity extends AppCompatActivity implements TaskCompletedObject {
Activity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soa);
        context=this;
        table=(TableLayout)findViewById(R.id.table);
        teller=(TextView)findViewById(R.id.teller);
        cluster=(TextView)findViewById(R.id.cluster);
        teller.setText(MainActivity.user.getFirstname()+" "+MainActivity.user.getLastname());
        // The cluster label comes from a string resource, not from the user.
        cluster.setText(R.string.cluster);



        // table, teller and cluster are looked up before this task starts, and onTaskCompleted
        // later adds rows to table.
        LoadUserTellerSync l=new LoadUserTellerSync(this,this);
        l.execute(MainActivity.user.getTellerdata());


    }
    TableLayout table;
    TextView teller;
    TextView cluster;


    /**
     * Chooses a branch by checking only element 0, then casts the whole list unchecked, so every
     * element must share that type; a mixed list would throw ClassCastException in the loop.
     */
    @Override
    public void onTaskCompleted(Object object) {
        if(object instanceof List){
            List list=(List)object;

            // An empty list matches no branch, so it adds no rows and starts no tasks.
            if(list.size()>0){
                if(list.get(0) instanceof User){
                    List<User> users=(List)object;
                    // Both tasks get the same users list and this activity as their callback.
                    RemittedcashSync remittedcashSync=new RemittedcashSync(this,this);
                    remittedcashSync.execute(users);

                    AdvancesSync advancesSync=new AdvancesSync(this,this);
                    advancesSync.execute(users);

                }
            }
            if(list.size()>0){
                if(list.get(0) instanceof Remittedcash){
                    List<Remittedcash> remittedcashes=(List<Remittedcash>)object;
                    List<AccountRecievableDetailFX> datestransfx=new LinkedList<AccountRecievableDetailFX>();
                    // reverse works in place, so the delivered list itself is reordered: [a, b, c]
                    // becomes [c, b, a] and c's row is added to the table first.
                    Collections.reverse(remittedcashes);
                    for(Remittedcash remittedcash:remittedcashes){

                        // Shows shortages as positive amounts: -250.0 becomes 250.0.
                        if(remittedcash.getShortover()<0){
                            remittedcash.setShortover(Math.abs(remittedcash.getShortover()));

                        }
                        // The shortover change above is made on the record itself, so the wrapper
                        // built here already sees the positive value.
                        AccountRecievableDetailFX r=new AccountRecievableDetailFX(remittedcash);
                        datestransfx.add(r);

                        // Each record gets a new row, inflated without a parent and appended with
                        // addView after any rows from earlier replies.
                        LayoutInflater inflater = getLayoutInflater();

                        View rowView = inflater.inflate(R.layout.rowlayout, null, true);
                        TextView rowdate = (TextView) rowView.findViewById(R.id.rowdate);
                        TextView rowbalance = (TextView) rowView.findViewById(R.id.rowbalance);
                        TextView rowinterest = (TextView) rowView.findViewById(R.id.rowinterest);
                        TextView rowpayment = (TextView) rowView.findViewById(R.id.rowpayment);
                        TextView rowprincipal = (TextView) rowView.findViewById(R.id.rowprincipal);
                        TextView rowtype = (TextView) rowView.findViewById(R.id.rowtype);



                        rowtype.setText(r.getCode());
                        rowdate.setText(r.getDatecol());
                        rowbalance.setText(r.getOtotalcol());
                        rowinterest.setText(r.getRpenaltycol());
                        // The payment column is the sum of two text columns parsed back to
                        // doubles: "100.0" and "250.0" show as "350.0". Both must be plain numeric
                        // text, since parseDouble throws NumberFormatException on anything else,
                        // such as a grouping comma.
                        rowpayment.setText((Double.parseDouble(r.getPpenaltycol())+Double.parseDouble(r.getPprincipalcol()))+"");
                        rowprincipal.setText(r.getRamountcol());


                        table.addView(rowView);


                    }

                }
            }


            if(list.size()>0){
                // Remittedcash1 records take the same path as Remittedcash, including the positive
                // shortover, but go through the wrapper's Remittedcash1 constructor.
                if(list.get(0) instanceof Remittedcash1){
                    List<Remittedcash1> remittedcashes=(List<Remittedcash1>)object;
                    List<AccountRecievableDetailFX> datestransfx=new LinkedList<AccountRecievableDetailFX>();
                    Collections.reverse(remittedcashes);
                    for(Remittedcash1 remittedcash:remittedcashes){

                        if(remittedcash.getShortover()<0){
                            remittedcash.setShortover(Math.abs(remittedcash.getShortover()));

                        }
                        AccountRecievableDetailFX r=new AccountRecievableDetailFX(remittedcash);
                        datestransfx.add(r);

                        LayoutInflater inflater = getLayoutInflater();

                        View rowView = inflater.inflate(R.layout.rowlayout, null, true);
                        TextView rowdate = (TextView) rowView.findViewById(R.id.rowdate);
                        TextView rowbalance = (TextView) rowView.findViewById(R.id.rowbalance);
                        TextView rowinterest = (TextView) rowView.findViewById(R.id.rowinterest);
                        TextView rowpayment = (TextView) rowView.findViewById(R.id.rowpayment);
                        TextView rowprincipal = (TextView) rowView.findViewById(R.id.rowprincipal);
                        TextView rowtype = (TextView) rowView.findViewById(R.id.rowtype);



                        rowtype.setText(r.getCode());
                        rowdate.setText(r.getDatecol());
                        rowbalance.setText(r.getOtotalcol());
                        rowinterest.setText(r.getRpenaltycol());
                        rowpayment.setText((Double.parseDouble(r.getPpenaltycol())+Double.parseDouble(r.getPprincipalcol()))+"");
                        rowprincipal.setText(r.getRamountcol());


                        table.addView(rowView);


                    }

                }
            }




            if(list.size()>0){
                // Expense records are reversed and laid out like the others, but with no shortover
                // step.
                if(list.get(0) instanceof userexpenses){
                    List<userexpenses> userexpensesList=(List<userexpenses>)object;
                    List<AccountRecievableDetailFX> datestransfx=new LinkedList<AccountRecievableDetailFX>();
                    Collections.reverse(userexpensesList);
                    for(userexpenses a:userexpensesList){

                        AccountRecievableDetailFX r=new AccountRecievableDetailFX(a);
                        datestransfx.add(r);

                        LayoutInflater inflater = getLayoutInflater();

                        View rowView = inflater.inflate(R.layout.rowlayout, null, true);
                        TextView rowdate = (TextView) rowView.findViewById(R.id.rowdate);
                        TextView rowbalance = (TextView) rowView.findViewById(R.id.rowbalance);
                        TextView rowinterest = (TextView) rowView.findViewById(R.id.rowinterest);
                        TextView rowpayment = (TextView) rowView.findViewById(R.id.rowpayment);
                        TextView rowprincipal = (TextView) rowView.findViewById(R.id.rowprincipal);
                        TextView rowtype = (TextView) rowView.findViewById(R.id.rowtype);



                        rowtype.setText(r.getCode());
                        rowdate.setText(r.getDatecol());
                        rowbalance.setText(r.getOtotalcol());
                        rowinterest.setText(r.getRpenaltycol());
                        rowpayment.setText((Double.parseDouble(r.getPpenaltycol())+Double.parseDouble(r.getPprincipalcol()))+"");
                        rowprincipal.setText(r.getRamountcol());


                        table.addView(rowView);


                    }

                }
            }



        }
    }

    /**
     * Progress updates are ignored; only onTaskCompleted changes the screen.
     */
    @Override
    public void onProgressUpdate(Object... values) {

    }
}
