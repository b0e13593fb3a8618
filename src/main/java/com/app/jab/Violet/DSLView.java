/*
 * Builds one day's sales sheet for one or more users in two server round trips. load joins the
 * user ids with commas and starts DailySalesSheetSync. Its JSON reply reaches onTaskCompleted,
 * whose call to show fills the sales, hits and expense lines, stores the totals in fields and
 * starts getSalarySync with the gross. The salary then arrives as a Double, and the deductions and
 * balance are worked out from the stored totals, so that step must follow show. A remit reply
 * arrives as a String and reloads the sheet.
 */
package com.app.jab.Violet;

import Model.Remitdata;
import Model.User;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityDslviewModernBinding;
import com.app.jab.Violet.databinding.RemitlayoutBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Daily sales sheet: one day's sales per draw and game, the hits, the deductions (salary from
 * inquireSalaryAll.php, expenses, approved loads) and the balance left after the cash remitted, for
 * the signed-in teller or the users a coordinator passes (userIds). A single teller's sheet can
 * remit cash through a runner.
 */
public class DSLView extends AppCompatActivity implements TaskCompletedObjectDataList {

    ActivityDslviewModernBinding binding;
    /**
     * These are the users whose figures are summed; a remit is recorded for the first one.
     */
    ArrayList<Integer> userIds;
    // the figures of the last sheet loaded, kept until the salary arrives
    double grandTotal, hitsTotal, expensesTotal, eload, remitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDslviewModernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without userIds the sheet is the signed-in user's own. With them, the cashier line shows
        // the name or names that were passed.
        userIds = getIntent().getIntegerArrayListExtra("userIds");
        if (userIds == null) {
            userIds = new ArrayList<>();
            userIds.add(MainActivity.user.getIduser());
            binding.cashierf.setText(MainActivity.user.getFirstname() + " " + MainActivity.user.getLastname());
        } else if (getIntent().getBooleanExtra("singleUserView", false)) {
            binding.cashierf.setText(getIntent().getStringExtra("userName"));
        } else if (getIntent().getStringArrayListExtra("usernames") != null) {
            binding.cashierf.setText(String.join(", ", getIntent().getStringArrayListExtra("usernames")));
        }
        // a coordinator's list sums several tellers, whose cash is remitted one by one
        binding.closecollectionb.setVisibility(userIds.size() == 1 ? View.VISIBLE : View.GONE);

        binding.Date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        binding.dsrb.setOnClickListener(v -> load());
        binding.closecollectionb.setOnClickListener(v -> showRemit());
        load();
    }

    void load() {
        String date = binding.Date.getText().toString();
        if (date.isEmpty()) {
            Toast.makeText(this, "Enter a date", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder users = new StringBuilder();
        // Builds text such as 12,15,31 from the list; a single id gives no comma.
        for (Integer id : userIds) {
            if (users.length() > 0) users.append(",");
            users.append(id);
        }
        DailySalesSheetSync sheetSync = new DailySalesSheetSync(this, this);
        sheetSync.execute(date, users.toString());
    }

    void show(JSONObject sheet) throws Exception {
        // sales per draw and game key; hits per game key over the three draws
        Map<String, Double> sales = new HashMap<>();
        Map<String, Double> hits = new HashMap<>();
        Map<String, Double> drawTotals = new HashMap<>();
        // The totals are reset on every call, because show runs again after each remit.
        grandTotal = 0;
        hitsTotal = 0;
        JSONArray rows = sheet.getJSONArray("sales");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            String game = game(row.getString("transtype"));
            String draw = row.getString("drawtime");
            double amount = row.getDouble("amount");
            double win = row.getDouble("win");
            // Keys join draw and game with no separator, so drawtime 9PM with transtype L2(3D)
            // gives 9PML2, which the field lookups below read.
            sales.merge(draw + game, amount, Double::sum);
            drawTotals.merge(draw, amount, Double::sum);
            // Hits ignore the draw, so L2 wins at 2PM and at 9PM add to the same total.
            hits.merge(game, win, Double::sum);
            grandTotal += amount;
            hitsTotal += win;
        }
        set(binding.am11last2f, sales.get("2PML2"));
        set(binding.am11ez2f, sales.get("2PMEZ2"));
        set(binding.am11s3f, sales.get("2PMS3"));
        set(binding.am11totalf, drawTotals.get("2PM"));
        set(binding.pm4last2f, sales.get("5PML2"));
        set(binding.pm4ez2f, sales.get("5PMEZ2"));
        set(binding.pm4s3f, sales.get("5PMS3"));
        set(binding.pm4totalf, drawTotals.get("5PM"));
        set(binding.pm9last2f, sales.get("9PML2"));
        set(binding.pm9last21f, sales.get("9PML2(4D)"));
        set(binding.pm9ez2f, sales.get("9PMEZ2"));
        set(binding.pm9s2f, sales.get("9PMS2"));
        set(binding.pm9s3f, sales.get("9PMS3"));
        set(binding.pm9l3f, sales.get("9PML3"));
        set(binding.pm9pick3f, sales.get("9PMP3"));
        set(binding.pm94df, sales.get("9PM4D"));
        set(binding.pm9totalf, drawTotals.get("9PM"));
        set(binding.grandtotalf, grandTotal);
        set(binding.last2hits, hits.get("L2"));
        set(binding.last21hits, hits.get("L2(4D)"));
        set(binding.ez2hits, hits.get("EZ2"));
        set(binding.s2hits, hits.get("S2"));
        set(binding.s3hits, hits.get("S3"));
        set(binding.l3hits, hits.get("L3"));
        set(binding.pick3hits, hits.get("P3"));
        set(binding.d4hits, hits.get("4D"));

        // the day's expenses by name; any name without a line of its own counts as others
        Map<String, TextView> lines = new HashMap<>();
        lines.put("ALLOWANCE", binding.allowancef);
        lines.put("FOOD ALLOWANCE", binding.foodallowancef);
        lines.put("FARE", binding.fare);
        lines.put("DAILY RENTAL", binding.dailyrental);
        lines.put("PENALTY", binding.penalty);
        lines.put("BIRTHDAY", binding.birthdayf);
        lines.put("MORTUARY", binding.mortuaryaddf);
        lines.put("INCIDENT", binding.incedentaddf);
        Map<TextView, Double> expenses = new HashMap<>();
        expensesTotal = 0;
        JSONArray rows1 = sheet.getJSONArray("expenses");
        for (int i = 0; i < rows1.length(); i++) {
            JSONObject row = rows1.getJSONObject(i);
            // Names are matched after upper-casing, so Fare lands on the FARE line.
            TextView line = lines.get(row.getString("expensename").toUpperCase());
            if (line == null) line = binding.others;
            expenses.merge(line, row.getDouble("amount"), Double::sum);
            expensesTotal += row.getDouble("amount");
        }
        // Every named line is written, with 0.0 where the day had no such expense, so figures from
        // an earlier load never linger.
        for (TextView line : lines.values()) set(line, expenses.get(line));
        set(binding.others, expenses.get(binding.others));
        // getDouble throws if either key is missing, and onTaskCompleted reports that as an error
        // loading sales.
        eload = sheet.getDouble("eload");
        remitted = sheet.getDouble("remitted");
        set(binding.eloadf, eload);
        set(binding.tapadaf, remitted);

        // the salary depends on the gross; the totals are shown once it arrives
        getSalarySync salarySync = new getSalarySync(this, this);
        // The gross goes as text, such as 1250.0; the deductions and balance wait for the Double
        // this returns.
        salarySync.execute(grandTotal + "");
    }

    // the game a bet type counts under: L2(3D) and L2 are last two, L2(4D) its 4D twin
    static String game(String transtype) {
        // Both L2(3D) and l2 give L2; other types are only upper-cased, so ez2 gives EZ2.
        return transtype.equalsIgnoreCase("L2(3D)") ? "L2" : transtype.toUpperCase();
    }

    static void set(TextView view, Double value) {
        // A missing key shows 0.0; values print as Java double text, such as 1500.0.
        view.setText("" + (value == null ? 0.0 : value));
    }

    void showRemit() {
        RemitlayoutBinding remit = RemitlayoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Remit").setView(remit.getRoot()).create();
        remit.saveb.setOnClickListener(v -> {
            String amount = remit.amountf.getText().toString();
            if (amount.isEmpty()) {
                Toast.makeText(this, "Enter an amount", Toast.LENGTH_SHORT).show();
                return;
            }
            User user = new User();
            // The remit is recorded for the first listed user; the button is only shown when
            // exactly one user is listed.
            user.setIduser(userIds.get(0));
            Remitdata remitdata = new Remitdata();
            remitdata.setDate(new Date());
            remitdata.setUser(user);
            // New remits go in as Pending, dated with the device's current time.
            remitdata.setStatus("Pending");
            remitdata.setAmount(Double.parseDouble(amount));
            remitdata.setRunner(remit.runnernamef.getText().toString());
            InsertRemitSync insertRemitSync = new InsertRemitSync(this, this);
            insertRemitSync.execute(remitdata);
            // The dialog closes as soon as the request starts; the reply arrives later through
            // onTaskCompleted.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onTaskCompleted(Object result) {
        // the day's sheet
        if (result instanceof JSONObject) {
            try {
                show((JSONObject) result);
            } catch (Exception e) {
                Toast.makeText(this, "Error loading sales: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // DailySalesSheetSync returns null on any failure, so a null here is reported as a network
        // error.
        if (result == null) {
            Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();
        }
        // the salary: the deductions and the balance follow from it
        if (result instanceof Double) {
            double salary = (Double) result;
            set(binding.salry, salary);
            // Worked example: gross 10000, hits 2000, salary 800, expenses 300 and eload 100 give
            // less 3200 and payable 6800; with 5000 remitted, the balance is 1800.
            double less = hitsTotal + salary + expensesTotal + eload;
            set(binding.lesstotalf, less);
            set(binding.totalpayable, grandTotal - less);
            set(binding.balancef, grandTotal - less - remitted);
        }
        // the reply to a remit: shown, then the sheet is loaded again with it
        if (result instanceof String) {
            new AlertDialog.Builder(this).setTitle(result.toString()).setPositiveButton("OK", null).show();
            // Reloading runs the whole chain again, salary included, so the remitted figure comes
            // fresh from the server.
            load();
        }
    }
}
