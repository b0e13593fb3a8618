/*
 * Feeds a RecyclerView with one row per ItemizedFX, keeping the rows in an internal list that
 * callers change through clear and addAll, each of which redraws the whole list.
 * onCreateViewHolder inflates the item_itemized_report layout, and the ViewHolder looks up its
 * TextViews once per inflated row. onBindViewHolder then only copies the getters of the row at the
 * given position into those cached views.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemizedReportAdapter extends RecyclerView.Adapter<ItemizedReportAdapter.ViewHolder> {

    /**
     * Owned by the adapter and sized by getItemCount, so the positions passed to onBindViewHolder
     * stay inside it as long as every change goes through clear and addAll.
     */
    private List<ItemizedFX> data = new ArrayList<>();

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ItemizedFX> items) {
        // Appends rather than replaces; to show a fresh result set, call clear first, or the old
        // rows stay ahead of the new ones.
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemizedReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itemized_report, parent, false);

        ItemizedReportAdapter.ViewHolder holder = new ItemizedReportAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemizedReportAdapter.ViewHolder holder, int position) {
        ItemizedFX item = data.get(position);

        holder.codeText.setText(item.getCode());

        holder.grossText.setText(item.getTotalgross());

        holder.hitsText.setText(item.getTotalhits());

        holder.l2Text.setText(item.getLast2());

        holder.l24dText.setText(item.getLast24d6d());

        holder.s3Text.setText(item.getS3());

        holder.p3Text.setText(item.getP3());

        holder.d4Text.setText(item.getD4());

        holder.hl2Text.setText(item.getL2hits());

        holder.hl24dText.setText(item.getLast21hits());

        holder.hs3Text.setText(item.getS3hits());
        holder.hp3Text.setText(item.getP3hits());
        holder.hd4Text.setText(item.getD4hits());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView codeText,grossText,hitsText,l2Text,l24dText,s3Text,p3Text,d4Text, hl2Text, hl24dText, hs3Text,hp3Text, hd4Text;

        ViewHolder(View itemView) {

            super(itemView);
            // These lookups run once per inflated row and are cached in the fields, so binding
            // does no findViewById while scrolling.
            codeText = itemView.findViewById(R.id.codeText);
            grossText = itemView.findViewById(R.id.grossText);
            hitsText = itemView.findViewById(R.id.hitsText);
            l2Text = itemView.findViewById(R.id.l2Text);
            l24dText = itemView.findViewById(R.id.l24dText);
            s3Text = itemView.findViewById(R.id.s3Text);
            p3Text = itemView.findViewById(R.id.p3Text);
            d4Text = itemView.findViewById(R.id.d4Text);
            hl2Text = itemView.findViewById(R.id.hl2Text);
            hl24dText = itemView.findViewById(R.id.hl24dText);
            hs3Text = itemView.findViewById(R.id.hs3Text);
            hp3Text = itemView.findViewById(R.id.hp3Text);
            hd4Text = itemView.findViewById(R.id.hd4Text);


        }

    }
}
