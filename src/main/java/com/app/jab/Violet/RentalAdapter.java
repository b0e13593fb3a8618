/*
 * ArrayAdapter subclass whose getView builds the row for a position from the matching list element
 * and fills three TextViews. It keeps its own reference to the same list it gives the superclass
 * and reads rows from that reference.
 */
package com.app.jab.Violet;

import Model.RentalExpenses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists rental expenses, one rentallayout row each: account, amount and description. It wraps the
 * caller's list, so the caller refills that list and calls notifyDataSetChanged.
 */
public class RentalAdapter extends ArrayAdapter<RentalExpenses> {
    private final Context context;
    /**
     * The same list handed to super, so rows the caller adds before notifyDataSetChanged are
     * visible to getView.
     */
    private final List<RentalExpenses> gameArray;

    public RentalAdapter(Context context, List<RentalExpenses> gameArrayParram) {
        super(context, R.layout.rentallayout, gameArrayParram);
        this.context = context;
        this.gameArray = gameArrayParram;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates a fresh row on each call, so the view argument is not consulted. Because the
        // parent is null, the root layout attributes of rentallayout are not applied.
        View rowView = inflater.inflate(R.layout.rentallayout, null, true);

        TextView accountf = (TextView) rowView.findViewById(R.id.accountf);
        TextView amountf = (TextView) rowView.findViewById(R.id.amountf);
        TextView descf = (TextView) rowView.findViewById(R.id.descf);

        RentalExpenses rentalExpenses = gameArray.get(position);
        accountf.setText(rentalExpenses.getAccount());
        // Concatenation turns the amount into text; for example 1500.0 is shown as 1500.0.
        amountf.setText("" + rentalExpenses.getAmount());
        descf.setText(rentalExpenses.getDescription());

        return rowView;
    }
}
