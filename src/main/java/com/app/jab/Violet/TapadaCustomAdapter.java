/*
 * List adapter that shows tapada records and lets the user confirm receipt of one, sending it to
 * the server and removing it locally only after a success reply. removeItem asks for confirmation,
 * queues the record in pendingItems and starts UpdateTapadaSync with this adapter as the callback.
 * onTaskComplete takes the oldest queued record, so replies are matched to requests in the order
 * they were sent. Any reply other than the exact success text (case ignored) leaves the record in
 * the list but still drops it from the queue.
 */
package com.app.jab.Violet;

import Model.Tapada;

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
import java.util.LinkedList;
import java.util.List;

public class TapadaCustomAdapter extends ArrayAdapter<Tapada> implements TaskCompletedString {
    /**
     * Activity used both to inflate rows and to own the dialogs.
     */
    private final Activity context;
    private final List<Tapada> gameArray;
    SimpleDateFormat format = new SimpleDateFormat("MMM/dd/yyyy");
    /**
     * Same object as this, kept so the dialog listener can pass the adapter as the task callback.
     */
    TapadaCustomAdapter custom;
    /**
     * The row of the reply being handled, found from pendingItems when it arrives; -1 means none.
     */
    int selectedPosition = -1; // Initialize to -1, indicating no item selected
    /**
     * Records sent for update whose reply has not yet arrived, oldest first.
     */
    private final LinkedList<Tapada> pendingItems = new LinkedList<Tapada>();

    public TapadaCustomAdapter(Activity context, List<Tapada> gameArrayParram){
        super(context, R.layout.tapadalistview , gameArrayParram);
        this.context=context;
        this.gameArray=gameArrayParram;
        this.custom = this;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call; the recycled view passed in is not reused.
        View rowView=inflater.inflate(R.layout.tapadalistview, null,true);

        TextView userf = (TextView) rowView.findViewById(R.id.userf);
        TextView branchcodef = (TextView) rowView.findViewById(R.id.branchcodef);
        TextView runnernamef = (TextView) rowView.findViewById(R.id.runnernamef);
        TextView tdate = (TextView) rowView.findViewById(R.id.tdatef);
        TextView tamount = (TextView) rowView.findViewById(R.id.tamount);

        ImageButton recievedb = (ImageButton) rowView.findViewById(R.id.recievedb);
        recievedb.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             // Only shows the confirmation dialog;
                                             // notifyDataSetChanged here just redraws, since
                                             // nothing is removed until the reply arrives.
                                             removeItem(position);
                                             notifyDataSetChanged();
                                         }
                                     });


        userf.setText(" USER : "+ gameArray.get(position).getUser().getFirstname()+" "+gameArray.get(position).getUser().getLastname());
        branchcodef.setText(" BRANCH CODE : "+gameArray.get(position).getBranchcode());
        runnernamef.setText(" RUNNER NAME. : "+gameArray.get(position).getRunner());
        tdate.setText(" Date : "+gameArray.get(position).getDate());
        tamount.setText("Php "+gameArray.get(position).getAmount()+ "    ");

        return rowView;
    }


    public void addItem() {
    }
    private void removeItem(final int position) {
        // Show a confirmation dialog before deleting
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Are you sure you want to delete this?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Send the update for this item; the list entry is removed in onTaskComplete
                final Tapada tapada = gameArray.get(position);
                pendingItems.add(tapada);
                UpdateTapadaSync updateTapadaSync = new UpdateTapadaSync(context, custom);
                updateTapadaSync.execute(tapada);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Do nothing
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    @Override
    public void onTaskComplete(String result) {
        // poll gives null when nothing is pending, which yields -1 and no removal; indexOf also
        // gives -1 if the record is no longer in the list.
        Tapada done = pendingItems.poll();
        selectedPosition = done == null ? -1 : gameArray.indexOf(done);
        if(result.equalsIgnoreCase("Tapada Recieved Successfully")){
            if (selectedPosition > -1) {
                // The index is looked up when the reply arrives, so earlier removals cannot shift it.
                gameArray.remove(selectedPosition);
                notifyDataSetChanged();

                // Reset so the field does not keep pointing at a row that was removed.
                selectedPosition = -1;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(result);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Do nothing
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

}
