/*
 * Shows one row per TellerSales entry in a RecyclerView, using the item_teller_sales layout.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the TextViews once.
 * onBindViewHolder then fills those views from the list entry at a position and formats every
 * amount with one shared currency pattern. The list is held by reference, so its owner changes the
 * contents and calls notifyDataSetChanged to refresh the rows.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.jab.Violet.CoordinatorSalesView.TellerSales;

import java.text.DecimalFormat;
import java.util.List;

public class CoordinatorSalesAdapter extends RecyclerView.Adapter<CoordinatorSalesAdapter.ViewHolder> {

    /**
     * The same list instance the activity fills, stored as given, so item count and binding always
     * reflect its current contents.
     */
    private List<TellerSales> tellerSalesList;
    /**
     * The pattern groups thousands and always keeps two decimals after the ₱ sign, e.g. 1234.5
     * becomes "₱1,234.50" and 0 becomes "₱0.00".
     */
    private DecimalFormat currencyFormat;

    public CoordinatorSalesAdapter(List<TellerSales> tellerSalesList) {
        this.tellerSalesList = tellerSalesList;
        this.currencyFormat = new DecimalFormat("₱#,##0.00");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teller_sales, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TellerSales sales = tellerSalesList.get(position);

        holder.tellerName.setText(sales.tellerName);
        holder.tellerCode.setText("(" + sales.tellerCode + ")");

        holder.sales2pm.setText(currencyFormat.format(sales.sales2pm));
        holder.sales5pm.setText(currencyFormat.format(sales.sales5pm));
        holder.sales9pm.setText(currencyFormat.format(sales.sales9pm));
        // The game columns carry their short label inside the text, while the draw-time and total
        // columns show only the amount.
        holder.salesL2.setText("L2: " + currencyFormat.format(sales.salesL2));
        holder.salesS3.setText("S3: " + currencyFormat.format(sales.salesS3));
        holder.sales4D.setText("4D: " + currencyFormat.format(sales.sales4D));
        holder.salesPick3.setText("P3: " + currencyFormat.format(sales.salesPick3));
        holder.totalSales.setText(currencyFormat.format(sales.totalSales));

        // Alternating row colors
        if (position % 2 == 0) {
            // Both branches set a color because a recycled row keeps the background it last had;
            // positions 0, 2, 4 get the first shade and 1, 3, 5 get white.
            holder.itemView.setBackgroundColor(0xFFF5F5F5);
        } else {
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so rows appear only after the owner fills the list
        // and notifies.
        return tellerSalesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tellerName, tellerCode;
        TextView sales2pm, sales5pm, sales9pm;
        TextView salesL2, salesS3, sales4D, salesPick3;
        TextView totalSales;

        /**
         * Lookups run once per created row, and binding reuses these references for every position
         * the row is recycled to.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tellerName = itemView.findViewById(R.id.tellerName);
            tellerCode = itemView.findViewById(R.id.tellerCode);

            sales2pm = itemView.findViewById(R.id.sales2pm);
            sales5pm = itemView.findViewById(R.id.sales5pm);
            sales9pm = itemView.findViewById(R.id.sales9pm);
            salesL2 = itemView.findViewById(R.id.salesL2);
            salesS3 = itemView.findViewById(R.id.salesS3);
            sales4D = itemView.findViewById(R.id.sales4D);
            salesPick3 = itemView.findViewById(R.id.salesPick3);
            totalSales = itemView.findViewById(R.id.totalSales);
        }
    }
}
