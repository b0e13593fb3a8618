/*
 * Builds one list row per Shortage for a ListView. ArrayAdapter supplies the count and item
 * positions from the list given to the constructor, and getView fills a row from the Shortage at
 * that position. The list is held by reference, so a caller that changes it and then calls
 * notifyDataSetChanged gets the new rows.
 */
package com.app.jab.Violet;

import Model.Shortage;
import Model.TransactionClass;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists one Shortage per row, each with the name of its own teller as cashier.
 */
public class ShortageCustomAdapter  extends ArrayAdapter<Shortage> {
    private final Activity context;
    private final List<Shortage> gameArray;
    SimpleDateFormat format=new SimpleDateFormat("MMM/dd/yyyy");
    SimpleDateFormat formattime=new SimpleDateFormat("MMM/dd/yyyy hh:mm:ss");
    HashMap<String,List<TransactionClass>> map=new HashMap<>();
    List<String> sl=new LinkedList<>();
    String time;
    ShortageCustomAdapter betLogsCustomAdapter;
    public ShortageCustomAdapter(Activity context, List<Shortage> gameArrayParram) {
        super(context, R.layout.listlogsdesignview, gameArrayParram);
        this.context = context;
        this.gameArray = gameArrayParram;
        betLogsCustomAdapter=this;
        this.time=time;
    }

    /**
     * Ignores the recycled view and inflates a fresh row each time. Four fields get a label
     * prefix, while the shortage amount is shown bare as a double turned to text, so 250.0 shows
     * "250.0" and -75.5 shows "-75.5".
     */
    @Override
    public View getView(int transpos,  final View view, ViewGroup parent) {
        final LayoutInflater inflater = context.getLayoutInflater();
        final View rowView = inflater.inflate(R.layout.listshortagedesign, null, true);
        TextView txt_unitnumberf = (TextView) rowView.findViewById(R.id.userf);
        TextView txt_tellernamef = (TextView) rowView.findViewById(R.id.branchcodef);
        TextView txt_betinitf = (TextView) rowView.findViewById(R.id.runnernamef);
        TextView txt_timef = (TextView) rowView.findViewById(R.id.tdate);
        TextView txt_decodef = (TextView) rowView.findViewById(R.id.tamount);
        final Shortage shortage = gameArray.get(transpos);
        txt_unitnumberf.setText("CASHIER : " +shortage.getCashier());
        txt_tellernamef.setText("REMITTED CASH : "+shortage.getRemitted());
        txt_betinitf.setText("NET INCOME : "+shortage.getNetincome());
        txt_timef.setText("DATE : "+shortage.getDate());
        txt_decodef.setText(shortage.getShortage()+"");



        return rowView;
    }


}
