/*
 * Keeps a list of lotto results and shows each one as a row with its draw time, game type and
 * number, with the row background alternating by position. Long-pressing a row hands that row's
 * item to the listener given to the constructor. clear and addAll change the list and then redraw
 * every row, so callers replace the content by calling clear and then addAll.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LottoResultAdapter extends RecyclerView.Adapter<LottoResultAdapter.ViewHolder> {
    /**
     * The adapter owns this list; addAll copies the given elements into it, so later changes to
     * the caller's list do not show up here.
     */
    List<Lottoresult> data = new ArrayList<>();

    public interface OnItemLongClickListener {
        void onItemLongClick(Lottoresult item);
    }
    /**
     * May be null; the long-press handler checks for that before calling it.
     */
    private OnItemLongClickListener longClickListener;

    public LottoResultAdapter(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void clear() { data.clear(); notifyDataSetChanged(); }
    public void addAll(List<Lottoresult> items) { data.addAll(items); notifyDataSetChanged(); }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Lottoresult item = data.get(position);
        holder.drawtimeText.setText(item.getDrawtime());
        holder.gametypeText.setText(item.getGametype());
        holder.numberText.setText(item.getNumber());

        // Even positions get light gray and odd ones white, giving striped rows. Both branches set
        // a colour, so a recycled view never keeps the previous row's shade.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(0xFFFAFAFA); // very light gray
        } else {
            holder.itemView.setBackgroundColor(0xFFFFFFFF); // white
        }

        // Long press to delete
        holder.itemView.setOnLongClickListener(v -> {
            // The listener is set again on every bind and replaces the one from the row this view
            // showed before, so the item passed is always the one bound now.
            if (longClickListener != null) longClickListener.onItemLongClick(item);
            // Returning true marks the long press as consumed.
            return true;
        });
    }

    @Override
    public int getItemCount() { return data.size(); }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView drawtimeText, gametypeText, numberText;
        ViewHolder(View itemView) {
            super(itemView);
            drawtimeText = itemView.findViewById(R.id.drawtimeText);
            gametypeText = itemView.findViewById(R.id.gametypeText);
            numberText = itemView.findViewById(R.id.numberText);
        }
    }
}
