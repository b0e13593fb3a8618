/*
 * Shows the signed-in teller's own income report for a chosen date. onCreate hides the coordinator
 * filter and the salary card, fills in today's date and wires the View button to fetchIncome.
 * fetchIncome posts the date, with the current user as the only teller, through the shared Volley
 * queue. showIncome then refills tellerList, which the adapter reads, and writes the totals row.
 * The button stays disabled while a request is pending.
 */
package com.app.jab.Violet;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.jab.Violet.databinding.ActivityTellerNetIncomeBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A teller's net income per day: gross per draw, winnings, salary and what is left, from
 * getCoordinatorTellerReports.php asked for the signed-in user.
 */
public class TellerNetIncomeActivity extends AppCompatActivity {

    ActivityTellerNetIncomeBinding binding;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced. Replacing it would leave the adapter showing the old rows.
     */
    List<TellerIncome> tellerList = new ArrayList<>();
    TellerIncomeAdapter adapter;
    /**
     * Groups thousands and keeps two decimals after the peso sign, so 12345.6 is shown as
     * ₱12,345.60.
     */
    DecimalFormat currencyFormat = new DecimalFormat("₱#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTellerNetIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // one teller's own figures: no coordinator to pick and no salary breakdown
        binding.coordinatorFilterLayout.setVisibility(View.GONE);
        binding.salaryBreakdownCard.setVisibility(View.GONE);

        // The default date uses the same yyyy-MM-dd text that fetchIncome sends as drawdate.
        binding.datef.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        adapter = new TellerIncomeAdapter(tellerList);
        binding.tellerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.tellerRecyclerView.setAdapter(adapter);

        binding.viewButton.setOnClickListener(v -> fetchIncome());
    }

    void fetchIncome() {
        String date = binding.datef.getText().toString();
        // Only an empty field is rejected. Any other text is sent to the server unchanged.
        if (date.isEmpty()) {
            Toast.makeText(this, "Please select a date", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button blocks a second request while one is pending. The success and error
        // callbacks both turn it back on.
        binding.viewButton.setEnabled(false);
        String url = new DatabaseHelper().getAddress() + "getCoordinatorTellerReports.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.viewButton.setEnabled(true);
                    try {
                        // A body that is not JSON lands in this catch and becomes a toast. So does
                        // a reply that lacks the success, tellers or totals keys that showIncome
                        // reads with get*.
                        showIncome(new JSONObject(response));
                    } catch (JSONException e) {
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    binding.viewButton.setEnabled(true);
                    Toast.makeText(this, "Network error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("drawdate", date);
                params.put("coordinator_id", "0");
                // coordinator_id is sent as 0 and teller_ids holds only the signed-in user's id,
                // turned into text by the empty-string concatenation, so an id of 7 is sent as
                // "7".
                params.put("teller_ids", "" + MainActivity.user.getIduser());
                return params;
            }
        };
        // Turning off Volley's response cache makes a repeated tap for the same date reach the
        // server again.
        request.setShouldCache(false);
        DatabaseHelper.requestQueue(this).add(request);
    }

    void showIncome(JSONObject reply) throws JSONException {
        // The list is cleared before success is checked, so a failed reply leaves an empty list
        // instead of the previous date's rows.
        tellerList.clear();
        // On a failed reply the list is emptied and the server message is toasted. The totals
        // labels keep whatever text they had before.
        if (!reply.getBoolean("success")) {
            adapter.notifyDataSetChanged();
            Toast.makeText(this, reply.getString("message"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray tellers = reply.getJSONArray("tellers");
        for (int i = 0; i < tellers.length(); i++) {
            JSONObject obj = tellers.getJSONObject(i);
            TellerIncome teller = new TellerIncome();
            // The opt* reads with defaults let a teller with missing fields show a placeholder or
            // 0 instead of aborting the whole list.
            teller.code = obj.optString("code", "");
            teller.name = obj.optString("name", "Unknown");
            teller.branchCode = obj.optString("branch_code", "N/A");
            teller.branchAddress = obj.optString("branch_address", "No address");
            teller.gross2pm = obj.optDouble("gross2pm", 0);
            teller.gross5pm = obj.optDouble("gross5pm", 0);
            teller.gross9pm = obj.optDouble("gross9pm", 0);
            teller.totalGross = obj.optDouble("totalGross", 0);
            teller.tapada = obj.optDouble("tapada", 0);
            teller.salary = obj.optDouble("salary", 0);
            teller.L2winning = obj.optDouble("L2winning", 0);
            teller.S3winning = obj.optDouble("S3winning", 0);
            teller.D4winning = obj.optDouble("D4winning", 0);
            teller.totalWinnings = obj.optDouble("totalWinnings", 0);
            teller.netIncome = obj.optDouble("netIncome", 0);
            tellerList.add(teller);
        }
        adapter.notifyDataSetChanged();

        // totals is read with getJSONObject, so a reply without it throws only after the teller
        // list is already shown. fetchIncome's handler then reports that as a parse error.
        JSONObject totals = reply.getJSONObject("totals");
        binding.total2pm.setText("2PM: " + currencyFormat.format(totals.optDouble("total2pm", 0)));
        binding.total5pm.setText("5PM: " + currencyFormat.format(totals.optDouble("total5pm", 0)));
        binding.total9pm.setText("9PM: " + currencyFormat.format(totals.optDouble("total9pm", 0)));
        binding.totalGross.setText("Total: " + currencyFormat.format(totals.optDouble("totalGross", 0)));
        binding.totalWinnings.setText("Winnings: " + currencyFormat.format(totals.optDouble("totalWinnings", 0)));
        binding.totalSalary.setText("Salary: " + currencyFormat.format(totals.optDouble("totalSalary", 0)));
        // Net income comes from the totalNet key of totals, while each teller row reads netIncome.
        binding.totalNetIncome.setText("Net: " + currencyFormat.format(totals.optDouble("totalNet", 0)));
    }

    /**
     * Plain holder for one teller row. showIncome fills only code, name, branch code and address,
     * the three gross values, totalGross, tapada, salary, the L2, S3 and D4 winnings,
     * totalWinnings and netIncome. The other fields keep their Java defaults here.
     */
    public static class TellerIncome {
        public int iduser;
        public String code, name, branchCode, branchName, branchAddress;
        public double gross2pm, gross5pm, gross9pm, totalGross, tapada, salary;
        public double L2winning, S2winning, S3winning, L3winning, P3winning, D4winning, EZ2winning;
        public double totalWinnings, netIncome;
        public double tellerSalary, coordinatorSalary;
        public double tellerL2p, tellerS3p, tellerD4p, tellerP3p;
        public double coordL2p, coordS3p, coordD4p, coordP3p;
    }
}
