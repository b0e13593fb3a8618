/*
 * Shows ranked numbers in a RecyclerView, each row giving the number, its total stake in pesos and
 * its bet count. TopNumbersActivity fills it by calling clear and then addAll with items already
 * in ranking order. Rank comes from list position, and binding colours the top three rank badges
 * and alternates the row shades.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TopNumbersAdapter extends RecyclerView.Adapter<TopNumbersAdapter.ViewHolder> {
    private List<TopNumberItem> data = new ArrayList<>();
    /**
     * Groups thousands and keeps two decimals, so in an English locale 15000 shows as 15,000.00.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("#,##0.00");

    /**
     * One row's values as parsed from the server. The adapter does no sorting, so the caller's
     * order is the ranking.
     */
    static class TopNumberItem {
        String number;
        int totalBets;
        double totalAmount;

        TopNumberItem(String number, int totalBets, double totalAmount) {
            this.number = number;
            this.totalBets = totalBets;
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Looks up the row's four text views once per inflation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        TextView numberText;
        TextView totalAmountText;
        TextView totalBetsText;

        ViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rankText);
            numberText = itemView.findViewById(R.id.numberText);
            totalAmountText = itemView.findViewById(R.id.totalAmountText);
            totalBetsText = itemView.findViewById(R.id.totalBetsText);
        }
    }

    /**
     * Empties the list and redraws everything, ready for addAll to supply the new rows.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current contents. Call clear first to replace them.
     */
    public void addAll(List<TopNumberItem> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_top_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopNumberItem item = data.get(position);
        // Position 0 shows #1, position 1 shows #2, and so on.
        int rank = position + 1;

        holder.rankText.setText("#" + rank);
        holder.numberText.setText(item.number);
        holder.totalAmountText.setText("₱" + currencyFormat.format(item.totalAmount));
        holder.totalBetsText.setText(item.totalBets + " bets");

        // Highlight top 3
        if (rank == 1) {
            // Each branch sets both the background and the text colour, so a recycled row never
            // keeps the badge of a different rank.
            holder.rankText.setBackgroundColor(0xFFFFD700);
            holder.rankText.setTextColor(0xFF333333);
        } else if (rank == 2) {
            holder.rankText.setBackgroundColor(0xFFC0C0C0);
            holder.rankText.setTextColor(0xFF333333);
        } else if (rank == 3) {
            holder.rankText.setBackgroundColor(0xFFCD7F32);
            holder.rankText.setTextColor(0xFFFFFFFF);
        } else {
            // Ranks from 4 on use the drawable background with white text.
            holder.rankText.setBackgroundResource(R.drawable.chip_bg_primary_dark);
            holder.rankText.setTextColor(0xFFFFFFFF);
        }

        // Alternating row colors
        if (position % 2 == 0) {
            // Even positions get the off-white shade and odd ones white, set in both cases for the
            // same recycling reason.
            holder.itemView.setBackgroundColor(0xFFFAFAFA);
        } else {
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    @Override
    public int getItemCount() {
        // Empty data means no rows are shown.
        return data.size();
    }
}
