/*
 * Shows SalesVsWinningPerDayFX rows as RecyclerView cards, one per list element, filling each card
 * with preformatted string columns and coloring the net figure by its sign. The adapter works on
 * the list reference it was given. clear and addAll change that list without notifying the
 * RecyclerView, so the caller must call a notify method afterwards for the screen to refresh.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class TapadaAdminAdapter extends RecyclerView.Adapter<TapadaAdminAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, not a copy.
     */
    private List<SalesVsWinningPerDayFX> dataList;

    public TapadaAdminAdapter(List<SalesVsWinningPerDayFX> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tapada_admin, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SalesVsWinningPerDayFX item = dataList.get(position);

        holder.tellerCode.setText(item.getCodecol());
        holder.salesAmount.setText(item.getGrosscol());
        holder.winningsAmount.setText(item.getWinningscol());
        holder.forwardedAmount.setText(item.getForwardedcol());
        // Only expenses, actual cash and net replace null with "0.0"; other columns are passed to
        // setText as they are.
        holder.expensesAmount.setText(item.getExpensesAmount() != null ? item.getExpensesAmount() : "0.0");
        holder.tapadaAmount.setText(item.getTapadacol());
        holder.actualCashAmount.setText(item.getActual() != null ? item.getActual() : "0.0");

        String netStr = item.getNet1();
        holder.netAmount.setText(netStr != null ? netStr : "0.0");

        // Apply color based on net value
        double netVal = 0;
        // Net is parsed after removing thousands commas, so "-1,250.50" gives -1250.5 and shows
        // red. A null net counts as 0 and shows green, and text that still fails to parse shows
        // red.
        try {
            if (netStr != null) {
                netVal = Double.parseDouble(netStr.replace(",", ""));
            }
            if (netVal < 0) {
                holder.netAmount.setTextColor(0xFFC62828); // Red
                // findViewById returns null when the layout lacks netCard, hence the check before
                // tinting.
                if (holder.netCard != null) holder.netCard.setCardBackgroundColor(0xFFFFEBEE);
            } else {
                holder.netAmount.setTextColor(0xFF2E7D32); // Green
                if (holder.netCard != null) holder.netCard.setCardBackgroundColor(0xFFE8F5E9);
            }
        } catch (NumberFormatException e) {
            holder.netAmount.setTextColor(0xFFC62828);
            if (holder.netCard != null) holder.netCard.setCardBackgroundColor(0xFFFFEBEE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Changes the shared list without any adapter notification.
     */
    public void clear() {
        dataList.clear();
    }

    public void addAll(List<SalesVsWinningPerDayFX> items) {
        dataList.addAll(items);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tellerCode;
        TextView salesAmount;
        TextView winningsAmount;
        TextView forwardedAmount;
        TextView expensesAmount;
        TextView tapadaAmount;
        TextView actualCashAmount;
        TextView netAmount;
        MaterialCardView netCard;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tellerCode = itemView.findViewById(R.id.tellerCode);
            salesAmount = itemView.findViewById(R.id.salesAmount);
            winningsAmount = itemView.findViewById(R.id.winningsAmount);
            forwardedAmount = itemView.findViewById(R.id.forwardedAmount);
            expensesAmount = itemView.findViewById(R.id.expensesAmount);
            tapadaAmount = itemView.findViewById(R.id.tapadaAmount);
            actualCashAmount = itemView.findViewById(R.id.actualCashAmount);
            netAmount = itemView.findViewById(R.id.netAmount);
            netCard = itemView.findViewById(R.id.netCard);
        }
    }
}
