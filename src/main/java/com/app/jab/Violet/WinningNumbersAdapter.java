/*
 * Binds each WinningNumber in the list it is given to a row inflated from item_winning_number,
 * formatting amounts with the ₱ pattern and colouring the payout and the game-type badge. The list
 * is the activity's own object, so rows change only when the activity edits it and calls
 * notifyDataSetChanged. getItemCount reads its size on each call.
 */
package com.app.jab.Violet;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

public class WinningNumbersAdapter extends RecyclerView.Adapter<WinningNumbersAdapter.ViewHolder> {
    
    private List<WinningNumbersActivity.WinningNumber> winningNumbersList;
    private DecimalFormat currencyFormat;
    
    public WinningNumbersAdapter(List<WinningNumbersActivity.WinningNumber> winningNumbersList) {
        this.winningNumbersList = winningNumbersList;
        this.currencyFormat = new DecimalFormat("₱#,##0.00");
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_winning_number, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // DEBUG LOG
        Log.d("WinningAdapter", "Binding position " + position + " of " + winningNumbersList.size());
        
        WinningNumbersActivity.WinningNumber winner = winningNumbersList.get(position);
        
        holder.tellerName.setText(winner.tellerName);
        holder.transNumber.setText("Ticket: " + winner.transNumber);
        holder.drawTime.setText(winner.drawTime);
        holder.gameType.setText(winner.gameType);
        holder.winningNumber.setText("WIN: " + winner.resultData);
        holder.betAmount.setText("Bet: " + currencyFormat.format(winner.betAmount));
        holder.winAmount.setText("Payout: " + currencyFormat.format(winner.winAmount));
        holder.timeSent.setText(winner.timeSent);
        
        // High win amount styling
        if (winner.winAmount > 1000) {
            holder.winAmount.setTextColor(0xFF4CAF50);
            holder.winAmount.setTextSize(16);
        } else {
            holder.winAmount.setTextColor(0xFF333333);
            holder.winAmount.setTextSize(14);
        }
        
        // Game type badges
        switch (winner.gameType) {
            case "L2":
            case "L2(3D)":
                holder.gameType.setBackgroundColor(0xFFE3F2FD);
                break;
            case "S3":
            case "Swertres":
                holder.gameType.setBackgroundColor(0xFFF3E5F5);
                break;
            case "4D":
                holder.gameType.setBackgroundColor(0xFFE8F5E9);
                break;
            case "Pick 3":
            case "P3":
                holder.gameType.setBackgroundColor(0xFFFFF3E0);
                break;
            default:
                holder.gameType.setBackgroundColor(0xFFF5F5F5);
                break;
        }
        // Padding is set in pixels after the background, on every bind.
        holder.gameType.setPadding(8, 4, 8, 4);
    }
    
    @Override
    public int getItemCount() {
        int count = winningNumbersList.size();
        Log.d("WinningAdapter", "getItemCount() returning " + count);
        return count;
    }
    
    /**
     * Each child view is looked up once in the constructor, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tellerName;
        TextView transNumber;
        TextView drawTime;
        TextView gameType;
        TextView winningNumber;
        TextView betAmount;
        TextView winAmount;
        TextView timeSent;
        
        public ViewHolder(View itemView) {
            super(itemView);
            tellerName = itemView.findViewById(R.id.tellerName);
            transNumber = itemView.findViewById(R.id.transNumber);
            drawTime = itemView.findViewById(R.id.drawTime);
            gameType = itemView.findViewById(R.id.gameType);
            winningNumber = itemView.findViewById(R.id.winningNumber);
            betAmount = itemView.findViewById(R.id.betAmount);
            winAmount = itemView.findViewById(R.id.winAmount);
            timeSent = itemView.findViewById(R.id.timeSent);
        }
    }
}
