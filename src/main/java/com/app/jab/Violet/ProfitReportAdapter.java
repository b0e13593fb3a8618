/*
 * Displays daily profit rows in a RecyclerView. Each amount is written with the ₱ sign, thousands
 * separators and two decimals, and the profit is colored green or red by its sign. The owning
 * screen replaces the contents by calling clear and then addAll, and both calls notify a full
 * refresh.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitReportAdapter extends RecyclerView.Adapter<ProfitReportAdapter.ViewHolder> {

    /**
     * addAll copies element references into this list, so later changes to the caller's list are
     * not shown.
     */
    private List<ProfitItem> data = new ArrayList<>();
    /**
     * For example, 1234567.5 formats as 1,234,567.50 and 0 as 0.00.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("#,##0.00");

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ProfitItem> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Holds one day's values as parsed from a dailyReport entry.
     */
    static class ProfitItem {
        String date;
        double totalSales, totalWinnings, tapada, commission, profit;

        ProfitItem(String date, double totalSales, double totalWinnings, double tapada, double commission, double profit) {
            this.date = date;
            this.totalSales = totalSales;
            this.totalWinnings = totalWinnings;
            this.tapada = tapada;
            this.commission = commission;
            this.profit = profit;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_profit_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfitItem item = data.get(position);
        holder.dateText.setText(item.date);
        holder.salesText.setText("Sales: ₱" + currencyFormat.format(item.totalSales));
        holder.winningsText.setText("Winnings: ₱" + currencyFormat.format(item.totalWinnings));
        holder.tapadaText.setText("Tapada: ₱" + currencyFormat.format(item.tapada));
        holder.commissionText.setText("Commission: ₱" + currencyFormat.format(item.commission));
        holder.profitText.setText("₱" + currencyFormat.format(item.profit));

        int greenColor = 0xFF2E7D32;
        int redColor = 0xFFC62828;
        // Zero shows green and negatives red. The color is set on every bind because recycled
        // holders keep the previous row's color.
        holder.profitText.setTextColor(item.profit >= 0 ? greenColor : redColor);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the six text views once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, salesText, winningsText, tapadaText, commissionText, profitText;

        ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            salesText = itemView.findViewById(R.id.salesText);
            winningsText = itemView.findViewById(R.id.winningsText);
            tapadaText = itemView.findViewById(R.id.tapadaText);
            commissionText = itemView.findViewById(R.id.commissionText);
            profitText = itemView.findViewById(R.id.profitText);
        }
    }
}
