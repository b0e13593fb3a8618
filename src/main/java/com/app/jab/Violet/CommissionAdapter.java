/*
 * Displays one editable card per coordinator, showing four commission values, an active or
 * inactive status and downline counts. The activity fills the list through clear and addAll. Edits
 * and status toggles go back to the activity through two listener interfaces, and the adapter
 * makes no network calls itself. On each bind, watchers on the four fields reveal a save button
 * once the user edits them. Saving parses the fields back into the bound CoordinatorCommission
 * object and then calls the save listener with that same object.
 */
package com.app.jab.Violet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.ViewHolder> {

    public interface OnSaveClickListener {
        void onSaveClick(CoordinatorCommission item);
    }

    public interface OnToggleStatusClickListener {
        void onToggleStatusClick(CoordinatorCommission item);
    }

    /**
     * The list is owned by the adapter. addAll appends to it, so callers clear it first when they
     * want to replace the contents.
     */
    private List<CoordinatorCommission> data = new ArrayList<>();
    private OnSaveClickListener saveClickListener;
    private OnToggleStatusClickListener toggleStatusClickListener;

    public CommissionAdapter(OnSaveClickListener saveListener, OnToggleStatusClickListener toggleListener) {
        this.saveClickListener = saveListener;
        this.toggleStatusClickListener = toggleListener;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged redraws every row, because no finer-grained change is reported.
     */
    public void addAll(List<CoordinatorCommission> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The lambdas below capture this exact object, so saving writes the new values into the
        // entry held in data.
        CoordinatorCommission item = data.get(position);

        holder.letterChip.setText(item.letter);
        holder.nameText.setText(item.name);
        holder.l2pField.setText(String.valueOf(item.l2p));
        holder.s3pField.setText(String.valueOf(item.s3p));
        holder.d4pField.setText(String.valueOf(item.d4p));
        holder.p3pField.setText(String.valueOf(item.p3p));

        // The comparison ignores case, and any other status, including null, is shown as Inactive
        // with the Activate button.
        boolean isActive = "Active".equalsIgnoreCase(item.status);
        holder.statusText.setText(isActive ? "Active" : "Inactive");
        // The two states use different ARGB text colours.
        holder.statusText.setTextColor(isActive ? 0xFF2E7D32 : 0xFFC62828);
        holder.toggleStatusButton.setText(isActive ? "Deactivate" : "Activate");

        // Number of sub-coordinators and tellers under this coordinator
        holder.downlineText.setText(item.subCount + (item.subCount == 1 ? " sub · " : " subs · ")
                + item.tellerCount + (item.tellerCount == 1 ? " teller" : " tellers"));

        // Toggle status button – confirmation is handled in the Activity
        holder.toggleStatusButton.setOnClickListener(v -> {
            // Either listener may be null, in which case the tap does nothing.
            if (toggleStatusClickListener != null) {
                toggleStatusClickListener.onToggleStatusClick(item);
            }
        });

        // TextWatcher to show save button when values change
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit reveals the button, even typing back the value that was already there.
                holder.saveButton.setVisibility(View.VISIBLE);
            }
            @Override public void afterTextChanged(Editable s) {}
        };

        holder.l2pField.addTextChangedListener(watcher);
        holder.s3pField.addTextChangedListener(watcher);
        holder.d4pField.addTextChangedListener(watcher);
        holder.p3pField.addTextChangedListener(watcher);

        // Save button click
        holder.saveButton.setOnClickListener(v -> {
            try {
                // Fields are parsed and assigned one by one. If a later field is not a number, for
                // example when it is empty, the earlier ones are already written into item, the
                // listener is not called and the button stays visible.
                item.l2p = Double.parseDouble(holder.l2pField.getText().toString());
                item.s3p = Double.parseDouble(holder.s3pField.getText().toString());
                item.d4p = Double.parseDouble(holder.d4pField.getText().toString());
                item.p3p = Double.parseDouble(holder.p3pField.getText().toString());

                if (saveClickListener != null) {
                    saveClickListener.onSaveClick(item);
                }
                // The button is hidden once the listener returns. The activity's listener only
                // queues a request, so it is hidden whatever the server later answers.
                holder.saveButton.setVisibility(View.GONE);
            } catch (NumberFormatException ignored) {
                // Invalid input, ignore
            }
        });

        // Initially hide save button
        holder.saveButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A mutable record that is passed around by reference. id is sent back as coordinator_id, and
     * code is not shown by this adapter.
     */
    static class CoordinatorCommission {
        int id;
        String code;
        String name;
        String letter;
        double l2p, s3p, d4p, p3p;
        String status;
        /**
         * The counts are singular only at exactly 1. For example, 1 and 3 give "1 sub · 3
         * tellers", and 0 and 0 give "0 subs · 0 tellers".
         */
        int subCount;
        int tellerCount;

        CoordinatorCommission(int id, String code, String name, String letter,
                              double l2p, double s3p, double d4p, double p3p,
                              String status, int subCount, int tellerCount) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.letter = letter;
            this.l2p = l2p;
            this.s3p = s3p;
            this.d4p = d4p;
            this.p3p = p3p;
            this.status = status;
            this.subCount = subCount;
            this.tellerCount = tellerCount;
        }
    }

    /**
     * Looks up the row's views once when it is inflated, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letterChip;
        TextView nameText;
        TextInputEditText l2pField, s3pField, d4pField, p3pField;
        MaterialButton saveButton;
        TextView statusText;
        TextView downlineText;
        MaterialButton toggleStatusButton;

        ViewHolder(View itemView) {
            super(itemView);
            letterChip = itemView.findViewById(R.id.letterChip);
            nameText = itemView.findViewById(R.id.nameText);
            l2pField = itemView.findViewById(R.id.l2pField);
            s3pField = itemView.findViewById(R.id.s3pField);
            d4pField = itemView.findViewById(R.id.d4pField);
            p3pField = itemView.findViewById(R.id.p3pField);
            saveButton = itemView.findViewById(R.id.saveButton);
            statusText = itemView.findViewById(R.id.statusText);
            downlineText = itemView.findViewById(R.id.downlineText);
            toggleStatusButton = itemView.findViewById(R.id.toggleStatusButton);
        }
    }
}
