/*
 * Binds each ResultData row to item_result_data, copying its four strings into text views and
 * tinting the game-type label by its exact text. The adapter reads the list it was given without
 * copying it, so the activity's in-place edits followed by notifyDataSetChanged are what refresh
 * the rows.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ResultDataAdapter extends RecyclerView.Adapter<ResultDataAdapter.ViewHolder> {
    
    private List<ResultDataActivity.ResultData> resultsList;
    
    public ResultDataAdapter(List<ResultDataActivity.ResultData> resultsList) {
        this.resultsList = resultsList;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_result_data, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position always falls within getItemCount, which reads this same shared list.
        ResultDataActivity.ResultData result = resultsList.get(position);
        
        holder.gameTypeText.setText(result.gameType);
        holder.drawDateText.setText(result.drawDate);
        holder.drawTimeText.setText(result.drawTime);
        holder.resultNumberText.setText(result.resultNumber);
        
        // Set pastel background color based on game type
        switch (result.gameType) {
            case "L2(3D)":
            case "L2(4D-6D)":
                holder.gameTypeText.setBackgroundColor(0xFFE3F2FD); // Light blue
                break;
            case "S2":
                holder.gameTypeText.setBackgroundColor(0xFFFCE4EC); // Light pink
                break;
            case "S3":
                holder.gameTypeText.setBackgroundColor(0xFFF3E5F5); // Light lavender
                break;
            case "4D":
                holder.gameTypeText.setBackgroundColor(0xFFE8F5E9); // Light green
                break;
            case "Pick 3":
                holder.gameTypeText.setBackgroundColor(0xFFFFF3E0); // Cream/Off-white
                break;
            default:
                holder.gameTypeText.setBackgroundColor(0xFFF5F5F5); // Light gray default
                break;
        }
        
        // Set padding for better appearance
        holder.gameTypeText.setPadding(12, 6, 12, 6);
    }
    
    @Override
    public int getItemCount() {
        return resultsList.size();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView gameTypeText;
        TextView drawDateText;
        TextView drawTimeText;
        TextView resultNumberText;
        
        public ViewHolder(View itemView) {
            // Each view is looked up once per holder and reused on every later bind.
            super(itemView);
            gameTypeText = itemView.findViewById(R.id.gameTypeText);
            drawDateText = itemView.findViewById(R.id.drawDateText);
            drawTimeText = itemView.findViewById(R.id.drawTimeText);
            resultNumberText = itemView.findViewById(R.id.resultNumberText);
        }
    }
}
