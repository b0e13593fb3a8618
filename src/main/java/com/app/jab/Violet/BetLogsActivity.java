/*
 * On create, picks the user ids to query, fills the draw time list and today's date, then runs a
 * search. Each search posts the date, draw time and ids to BetLogsSync, whose result replaces the
 * shared list in place. The adapter holds the same list, and a data-set observer recomputes the
 * totals whenever the adapter reports a change.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityBetLogsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * A day's tickets (bet groups) of the logged-in teller, or of the tellers a coordinator passes in
 * the extras userIds/usernames with isCoordinator; a blank draw time lists every draw. Each row can
 * be reprinted or voided through BetLogsCustomAdapter.
 */
public class BetLogsActivity extends AppCompatActivity implements TaskCompletedTransdataGroupList {

    ActivityBetLogsBinding binding;
    List<TransdataGroup> list = new LinkedList<>();
    BetLogsCustomAdapter betLogsCustomAdapter;
    List<String> userIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBetLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When isCoordinator is true, the userIds and usernames extras must both be present,
        // because the loop and the join read them without a null check.
        if (getIntent().getBooleanExtra("isCoordinator", false)) {
            for (Integer id : getIntent().getIntegerArrayListExtra("userIds")) {
                userIds.add(id + "");
            }
            binding.toolbar.setSubtitle(String.join(", ", getIntent().getStringArrayListExtra("usernames")));
        } else {
            // MainActivity.user must already hold the logged-in user, or this line throws.
            userIds.add(MainActivity.user.getIduser() + "");
        }

        binding.timespinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.time_list)));
        // Defaults to today as yyyy-MM-dd; the text is posted to the server unchanged.
        binding.datef.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        // The adapter gets the same list object, so clearing and refilling it in onTaskComplete
        // changes what the adapter shows without a new adapter.
        betLogsCustomAdapter = new BetLogsCustomAdapter(this, list, "");
        binding.slist.setAdapter(betLogsCustomAdapter);
        // the summary follows the list, a void included
        betLogsCustomAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                summarize();
            }
        });
        binding.searchb.setOnClickListener(v -> search());
        search();
    }

    void search() {
        List<String> params = new ArrayList<>();
        params.add(binding.datef.getText().toString());
        params.add(binding.timespinner.getText().toString());
        // Order matters: BetLogsSync reads index 0 as the date, 1 as the draw time and the rest as
        // ids, so ids 5 and 9 give four strings, with the ids at 2 and 3.
        params.addAll(userIds);
        new BetLogsSync(this, this).execute(params.toArray(new String[0]));
    }

    @Override
    public void onTaskComplete(List<TransdataGroup> result) {
        list.clear();
        list.addAll(result);
        betLogsCustomAdapter.notifyDataSetChanged();
    }

    void summarize() {
        // bets counts individual bets across all tickets, while the Transactions line counts
        // tickets.
        int bets = 0, winningBets = 0;
        double total = 0, winnings = 0;
        for (TransdataGroup group : list) {
            for (TransactionClass t : group.getTransList()) {
                bets++;
                total += t.getAmount();
                if (t.isResultdata()) {
                    winningBets++;
                    // the prize as the rows show it: amount x wintype / 10
                    winnings += t.getAmount() * (t.getWintype() / 10.0);
                }
            }
        }
        binding.tvTotalTransactions.setText("Transactions: " + list.size());
        binding.tvGrandTotal.setText("Total: \u20b1" + String.format("%.2f", total));
        binding.tvWinningBets.setText("Winning bets: " + winningBets);
        binding.tvTotalWinnings.setText("Winnings: \u20b1" + String.format("%.2f", winnings));
        // Example: 3 winning bets out of 12 gives 25.0%; with no bets the rate shows 0.0% instead
        // of dividing by zero.
        binding.tvWinRate.setText("Win rate: " + String.format("%.1f", bets == 0 ? 0 : winningBets * 100.0 / bets) + "%");
    }
}
