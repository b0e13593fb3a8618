/*
 * Shows the logged-in teller's winning bets for the current device date. onCreate formats today's
 * date, labels the screen and calls loadMyWins, which POSTs the user id and date through the app's
 * shared Volley queue. A successful reply refills winList, which WinAdapter reads. It then
 * switches between the empty message and the list, showing the total the server reports.
 */
package com.app.jab.Violet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HitsNumberView extends AppCompatActivity {

    private RecyclerView recyclerView;
    private WinAdapter adapter;
    private TextView dateLabel, emptyText, totalWinText;

    private List<WinItem> winList = new ArrayList<>();
    /**
     * Today's date as yyyy-MM-dd in the device's default time zone; it is shown in the label and
     * sent as the date parameter.
     */
    private String today;
    /**
     * Shared by the total and every row; for example, 1234.5 prints as 1,234.50.
     */
    private DecimalFormat currencyFormat = new DecimalFormat("#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hits_number_view);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        dateLabel = findViewById(R.id.dateLabel);
        emptyText = findViewById(R.id.emptyText);
        totalWinText = findViewById(R.id.totalWinText);
        recyclerView = findViewById(R.id.resultsRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WinAdapter();
        recyclerView.setAdapter(adapter);

        today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        dateLabel.setText("My Winning Bets — " + today);

        loadMyWins();
    }

    private void loadMyWins() {
        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "getTellerWinningBets.php";

        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, url,
            response -> {
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply with success false changes nothing on screen and shows no message.
                    if (json.getBoolean("success")) {
                        JSONArray arr = json.getJSONArray("winners");
                        // Cleared just before refilling so rows do not pile up across loads.
                        winList.clear();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject obj = arr.getJSONObject(i);
                            WinItem item = new WinItem();
                            item.drawTime = obj.getString("draw_time");
                            item.gameType = obj.getString("game_type");
                            item.number = obj.getString("number");
                            item.betAmount = obj.getDouble("bet_amount");
                            item.winAmount = obj.getDouble("win_amount");
                            winList.add(item);
                        }
                        adapter.notifyDataSetChanged();

                        // The total comes from the server's total_winnings field rather than from
                        // summing win_amount locally; getDouble throws if the field is missing,
                        // which lands in the catch.
                        double totalWin = json.getDouble("total_winnings");
                        // An empty day hides both the list and the total and shows emptyText
                        // instead.
                        if (winList.isEmpty()) {
                            emptyText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            totalWinText.setVisibility(View.GONE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            totalWinText.setVisibility(View.VISIBLE);
                            totalWinText.setText("TOTAL WINNINGS: ₱" + currencyFormat.format(totalWin));
                        }
                    }
                } catch (Exception e) {
                    // Rows added before the failing entry stay in winList, so the list may show
                    // part of the reply.
                    adapter.notifyDataSetChanged();
                    Toast.makeText(HitsNumberView.this, "Error loading wins", Toast.LENGTH_SHORT).show();
                }
            },
            error -> Toast.makeText(HitsNumberView.this, "Network error", Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                // Reads the static MainActivity.user, so a user must already be set before this
                // screen opens.
                p.put("user_id", String.valueOf(MainActivity.user.getIduser()));
                p.put("date", today);
                return p;
            }
        };

        // With caching off, each visit fetches fresh results instead of a stored reply.
        request.setShouldCache(false);
        DatabaseHelper.requestQueue(this).add(request);
    }

    public void onTicketVerified(TicketVerificationResult result) {}

    /**
     * Plain holder for one winner row, filled field by field from the JSON reply.
     */
    static class WinItem {
        String drawTime, gameType, number;
        double betAmount, winAmount;
    }

    class WinAdapter extends RecyclerView.Adapter<WinAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_winning_result, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            WinItem item = winList.get(position);
            holder.drawTimeText.setText(item.drawTime);
            holder.gameTypeText.setText(item.gameType);
            holder.winningNumberText.setText(item.number);
            holder.betAmountText.setText("Bet: ₱" + currencyFormat.format(item.betAmount));
            holder.winAmountText.setText("Win: ₱" + currencyFormat.format(item.winAmount));

            int color;
            // Draw times 2PM, 5PM and 9PM each get their own badge colour; any other label falls
            // back to the default.
            switch (item.drawTime) {
                case "2PM": color = 0xFF1565C0; break;
                case "5PM": color = 0xFF6A1B9A; break;
                case "9PM": color = 0xFFC62828; break;
                default: color = 0xFF37474F; break;
            }
            holder.drawTimeText.setBackgroundColor(color);
        }

        @Override
        public int getItemCount() { return winList.size(); }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView drawTimeText, gameTypeText, winningNumberText, betAmountText, winAmountText;
            ViewHolder(View v) {
                super(v);
                drawTimeText = v.findViewById(R.id.drawTimeText);
                gameTypeText = v.findViewById(R.id.gameTypeText);
                winningNumberText = v.findViewById(R.id.winningNumberText);
                betAmountText = v.findViewById(R.id.betAmountText);
                winAmountText = v.findViewById(R.id.winAmountText);
            }
        }
    }
}
