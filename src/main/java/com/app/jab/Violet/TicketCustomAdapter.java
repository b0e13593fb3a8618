/*
 * Fills a ListView with one row per TransactionClass, showing draw time, game mode, number, date,
 * stake and a computed potential win, plus a delete button. The adapter keeps the same list it
 * hands to ArrayAdapter, so a removal from gameArray changes what ArrayAdapter counts. Deleting
 * goes through a yes/no AlertDialog built on the Activity, and only the Yes button alters the
 * list.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

public class TicketCustomAdapter extends ArrayAdapter<TransactionClass> {

    private final Activity context;
    private final List<TransactionClass> gameArray;
    /**
     * Formats draw dates as a month abbreviation, a two-digit day and a four-digit year, separated
     * by slashes.
     */
    SimpleDateFormat format=new SimpleDateFormat("MMM/dd/yyyy");


    public TicketCustomAdapter(Activity context, List<TransactionClass> gameArrayParram){
        super(context, R.layout.listdesignview , gameArrayParram);
        this.context = context;
        this.gameArray = gameArrayParram;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the passed-in view is not reused, so the
        // lookups below run for every row shown.
        View rowView= inflater.inflate(R.layout.listdesignview, parent, false);

        TextView ttime =  rowView.findViewById(R.id.userf);
        TextView tgame =  rowView.findViewById(R.id.branchcodef);
        TextView tnum =  rowView.findViewById(R.id.runnernamef);
		TextView tdate =  rowView.findViewById(R.id.tdate);
        TextView tamount =  rowView.findViewById(R.id.tamount);
        TextView twin =  rowView.findViewById(R.id.twin);
        ImageButton tremove = (ImageButton)rowView.findViewById(R.id.recievedb);

        // The listener captures this call's position, so it acts on the item this row showed when
        // it was built.
        tremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem(position);
                notifyDataSetChanged();
            }
        });


        TransactionClass t = gameArray.get(position);
        ttime.setText(" TIME : "+t.getDrawtime());
        tgame.setText(" GAME MODE : "+t.getTranstype());
        tnum.setText(" NO. : "+t.getTransnumber());
		tdate.setText(" Date : "+format.format(t.getDrawdate()));
        tamount.setText("Php " + t.getAmount() + "    ");
        // Calculate potential win
        double wintype = t.getWintype() != null ? t.getWintype() : 0.0;
        // A null win type counts as 0 and so gives a win of 0. Otherwise the multiplier is the win
        // type divided by 10: a stake of 20 with win type 70 gives 20 × 7 = 140.00.
        double potentialWin = t.getAmount() * (wintype / 10.0);
        // The label shows the raw win type cut to an int, so 70 appears as (x70) and 7.5 would
        // appear as (x7).
        twin.setText(" WIN: Php " + String.format("%.2f", potentialWin) + "  (x" + (int)wintype + ")");

        return rowView;
    }


    public void addItem(){

    }

    /**
     * Shows a confirmation dialog. The list changes only when Yes is pressed, and No just closes
     * the dialog.
     */
    private void removeItem(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
// Add the buttons
        builder.setTitle("Are you sure you want to delete this?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

                // Removes by the position captured when the row was built, then redraws the list.
                gameArray.remove(position);
                notifyDataSetChanged();

            }

        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }

        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

    }

}
