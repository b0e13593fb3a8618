/*
 * Shows a ranked list of tellers in a RecyclerView, one row per TellerRankItem with its code,
 * sales, winnings and net in pesos. Callers replace the contents by calling clear and then addAll,
 * and each call redraws the whole list. Rank is not stored in the items. It is taken from the list
 * position, so the order the caller supplies is the ranking. Binding colours the net amount by its
 * sign and the rank badge by place, and shades the rows alternately.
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

public class TellerRankingAdapter extends RecyclerView.Adapter<TellerRankingAdapter.ViewHolder> {
    /**
     * Owned by the adapter. addAll copies the caller's elements into it, so later changes to the
     * caller's list do not show here.
     */
    private List<TellerRankItem> data = new ArrayList<>();
    /**
     * Groups thousands and always shows two decimals, so in an English locale 1234.5 becomes
     * 1,234.50.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("#,##0.00");

    /**
     * Plain holder for one teller's figures. Net is supplied by the caller and is not computed
     * here from sales and winnings.
     */
    static class TellerRankItem {
        String code;
        double totalSales;
        double totalWinnings;
        double net;

        TellerRankItem(String code, double totalSales, double totalWinnings, double net) {
            this.code = code;
            this.totalSales = totalSales;
            this.totalWinnings = totalWinnings;
            this.net = net;
        }
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        TextView codeText;
        TextView salesText;
        TextView winningsText;
        TextView netText;

        ViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rankText);
            codeText = itemView.findViewById(R.id.codeText);
            salesText = itemView.findViewById(R.id.salesText);
            winningsText = itemView.findViewById(R.id.winningsText);
            netText = itemView.findViewById(R.id.netText);
        }
    }

    /**
     * Empties the list and redraws everything. Call it before addAll to replace the rows instead
     * of appending to them.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever is already held, so without a prior clear the rows accumulate.
     */
    public void addAll(List<TellerRankItem> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teller_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TellerRankItem item = data.get(position);
        // Rank is one-based from the position, so position 0 shows #1 and position 4 shows #5.
        int rank = position + 1;

        holder.rankText.setText("#" + rank);
        holder.codeText.setText(item.code);
        holder.salesText.setText("Sales: ₱" + currencyFormat.format(item.totalSales));
        holder.winningsText.setText("Wins: ₱" + currencyFormat.format(item.totalWinnings));
        holder.netText.setText("Net: ₱" + currencyFormat.format(item.net));
        
        // Color code net based on positive/negative
        if (item.net >= 0) {
            // A net of exactly zero takes the profit colour because the test is >= 0.
            holder.netText.setTextColor(0xFF2E7D32); // Green for profit
        } else {
            holder.netText.setTextColor(0xFFC62828); // Red for loss
        }

        // Highlight top 3
        if (rank == 1) {
            // Every branch sets both the background and the text colour because rows are recycled.
            // Skipping one would leave colours from the row's previous rank.
            holder.rankText.setBackgroundColor(0xFFFFD700);
            holder.rankText.setTextColor(0xFF333333);
        } else if (rank == 2) {
            holder.rankText.setBackgroundColor(0xFFC0C0C0);
            holder.rankText.setTextColor(0xFF333333);
        } else if (rank == 3) {
            holder.rankText.setBackgroundColor(0xFFCD7F32);
            holder.rankText.setTextColor(0xFFFFFFFF);
        } else {
            // Ranks 4 and up use a drawable background instead of a flat colour.
            holder.rankText.setBackgroundResource(R.drawable.chip_bg_primary_dark);
            holder.rankText.setTextColor(0xFFFFFFFF);
        }

        // Alternating row colors
        if (position % 2 == 0) {
            // Even positions (0, 2, ...) get the off-white shade and odd ones plain white. Both
            // branches set a colour, again because of recycling.
            holder.itemView.setBackgroundColor(0xFFFAFAFA);
        } else {
            holder.itemView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so an empty list shows no rows.
        return data.size();
    }
}
