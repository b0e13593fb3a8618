/*
 * Shows a coordinator's day-by-day balance over a chosen date range and lets money be sent to or
 * collected from that coordinator. Every server call goes through post, which runs an HTTPS form
 * POST in a background AsyncTask and passes the first reply line to a callback on the main thread.
 * loadBalance fills the shared days list from that reply and refreshes DayAdapter, which reads the
 * list row by row; askAmount posts a transaction and then calls loadBalance again. coordinatorId
 * is the state all of this depends on: it comes from the intent or the spinner, and 0 means none
 * is chosen yet.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.jab.Violet.databinding.ActivityCoordinatorBalanceBinding;
import com.app.jab.Violet.databinding.ItemBalanceDayBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * A coordinator's balance per day of a date range: the tellers' gross, winnings and commission,
 * what the owner sent and collected, and the running balance. Opened by the coordinator's card
 * (extras coordinatorId, coordinatorName, viewOnly) or by the admin's button without extras, when
 * the coordinator is picked from the spinner and money can be sent or collected.
 */
public class CoordinatorBalanceActivity extends AppCompatActivity {

    private static final String TAG = "CoordinatorBalance";

    ActivityCoordinatorBalanceBinding binding;
    private int coordinatorId;
    /**
     * Holds one JSON object per day from the last balance reply, in the server's order. DayAdapter
     * reads it by position and loadBalance replaces its contents.
     */
    private final List<JSONObject> days = new ArrayList<>();
    /**
     * Holds coordinator ids in the same order as the spinner's names, so a spinner position maps
     * straight to an id.
     */
    private final List<Integer> coordinatorIds = new ArrayList<>();
    /**
     * Formats with thousands separators and two decimals, so 1234.5 shows as ₱1,234.50 in a locale
     * that uses comma and point.
     */
    private final DecimalFormat currencyFormat = new DecimalFormat("₱#,##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoordinatorBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Gives 0 when the extra is absent, which the rest of the class reads as no coordinator
        // chosen.
        coordinatorId = getIntent().getIntExtra("coordinatorId", 0);
        String coordinatorName = getIntent().getStringExtra("coordinatorName");
        binding.toolbar.setTitle("Coordinator Balance");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        binding.endDateBtn.setText(sdf.format(calendar.getTime()));
        // The default range runs from the first of the current month to today; on the 17th, for
        // example, it spans the 1st to the 17th.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        binding.startDateBtn.setText(sdf.format(calendar.getTime()));
        binding.startDateBtn.setOnClickListener(v -> pickDate(binding.startDateBtn));
        binding.endDateBtn.setOnClickListener(v -> pickDate(binding.endDateBtn));

        binding.dailyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.dailyRecyclerView.setAdapter(new DayAdapter());

        binding.loadBtn.setOnClickListener(v -> loadBalance());
        binding.sendMoneyBtn.setOnClickListener(v -> askAmount("send", "Send Money"));
        binding.collectMoneyBtn.setOnClickListener(v -> askAmount("collect", "Collect Money"));
        // viewOnly hides only the send and collect buttons; loading the balance still works.
        if (getIntent().getBooleanExtra("viewOnly", false)) {
            binding.actionButtonsRow.setVisibility(View.GONE);
        }

        // When the intent carries an id, the balance loads at once and the spinner is hidden.
        // Otherwise the list is fetched first, and the balance loads when the spinner reports a
        // selection.
        if (coordinatorId != 0) {
            binding.coordinatorLabel.setText("Coordinator: " + (coordinatorName != null ? coordinatorName : coordinatorId));
            binding.coordinatorSpinner.setVisibility(View.GONE);
            loadBalance();
        } else {
            binding.coordinatorLabel.setText("Select coordinator");
            loadCoordinators();
        }
    }

    private void pickDate(Button button) {
        Calendar c = Calendar.getInstance();
        // The picker opens on today, not on the date the button shows. Its month is zero-based,
        // hence m + 1, so month 2 is written as -03-.
        new DatePickerDialog(this, (view, y, m, d) ->
                button.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Fills the spinner with every coordinator; picking one loads its balance. */
    private void loadCoordinators() {
        post("getCoordinatorList.php", "", result -> {
            try {
                // The reply is parsed with json-simple as an array of objects, each holding iduser
                // and name.
                JSONArray array = (JSONArray) new JSONParser().parse(result);
                List<String> names = new ArrayList<>();
                for (Object o : array) {
                    JSONObject c = (JSONObject) o;
                    // coordinatorIds is only appended to. This method is only called from
                    // onCreate, so the ids stay in step with the names list.
                    coordinatorIds.add(Integer.parseInt(c.get("iduser").toString()));
                    names.add(c.get("name").toString());
                }
                binding.coordinatorSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
                // Once the adapter is set, the spinner reports position 0 after layout, so the
                // first coordinator's balance loads without a tap.
                binding.coordinatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        coordinatorId = coordinatorIds.get(position);
                        loadBalance();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                Toast.makeText(this, "Error loading coordinators", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadBalance() {
        // Stops a load on the admin path before any coordinator is chosen.
        if (coordinatorId == 0) {
            Toast.makeText(this, "Select a coordinator", Toast.LENGTH_SHORT).show();
            return;
        }
        // The form body is built without encoding. The dates are the yyyy-MM-dd texts on the two
        // buttons, as written by onCreate and pickDate.
        String data = "coordinator_id=" + coordinatorId
                + "&start_date=" + binding.startDateBtn.getText()
                + "&end_date=" + binding.endDateBtn.getText();
        post("getCoordinatorBalance.php", data, result -> {
            // Cleared before parsing, so a bad reply shows at most the days parsed before the
            // error, never the previous range. The adapter is refreshed either way.
            days.clear();
            try {
                JSONObject json = (JSONObject) new JSONParser().parse(result);
                for (Object o : (JSONArray) json.get("days")) {
                    days.add((JSONObject) o);
                }
                // The total comes from the reply's own balance field rather than being summed on
                // the device.
                binding.totalBalanceText.setText("Balance: " + money(json.get("balance")));
            } catch (Exception e) {
                Toast.makeText(this, "Error loading balance", Toast.LENGTH_SHORT).show();
            }
            binding.dailyRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    /** Asks for an amount, saves it as money sent or collected today, then reloads. */
    private void askAmount(String type, String title) {
        if (coordinatorId == 0) {
            Toast.makeText(this, "Select a coordinator", Toast.LENGTH_SHORT).show();
            return;
        }
        EditText input = new EditText(this);
        input.setHint("Amount");
        // Asks for a number keyboard that allows a decimal point.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton("Save", (dialog, which) -> {
                    String amount = input.getText().toString().trim();
                    if (amount.isEmpty()) {
                        Toast.makeText(this, "Enter an amount", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // type is send or collect, as passed by the two button listeners; no date is
                    // sent with the transaction.
                    post("insertCoordinatorTransaction.php", "coordinator_id=" + coordinatorId
                            + "&type=" + type + "&amount=" + amount, result -> {
                        // Any reply line counts as saved; its text is not read before the reload.
                        Toast.makeText(this, title + " saved", Toast.LENGTH_SHORT).show();
                        loadBalance();
                    });
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Posts a form to the server and hands the reply to done, or shows an error. */
    private void post(String endpoint, String data, Consumer<String> done) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The host comes from the links string resource, and endpoint is added as the
                    // path, such as getCoordinatorBalance.php.
                    URL url = new URL("https://" + getString(R.string.links) + "/" + endpoint);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    // Only the first line is read, and callers parse it as a whole JSON document,
                    // so a reply must fit on one line.
                    return reader.readLine();
                } catch (Exception e) {
                    Log.e(TAG, endpoint + " error: " + e.getMessage());
                    // Returning null tells onPostExecute to show a toast instead of calling done.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                if (result == null) {
                    Toast.makeText(CoordinatorBalanceActivity.this, "No response from server", Toast.LENGTH_SHORT).show();
                } else {
                    done.accept(result);
                }
            }
        }.execute();
    }

    private String money(Object value) {
        // Handles values that arrive as JSON numbers or as strings, since toString then
        // parseDouble works on both: "250" and 250 both give ₱250.00.
        return currencyFormat.format(Double.parseDouble(value.toString()));
    }

    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemBalanceDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject day = days.get(position);
            // Net is worked out on the device as gross minus winnings minus commission; for
            // example, 5000 - 1200 - 500 = 3300.
            double net = Double.parseDouble(day.get("gross").toString()) - Double.parseDouble(day.get("winnings").toString())
                    - Double.parseDouble(day.get("commission").toString());
            holder.b.dateText.setText(day.get("date").toString());
            holder.b.grossText.setText("Gross: " + money(day.get("gross")));
            holder.b.winningsText.setText("Winnings: " + money(day.get("winnings")));
            holder.b.commissionText.setText("Commission: " + money(day.get("commission")));
            holder.b.dayNetText.setText("Net: " + currencyFormat.format(net));
            holder.b.sentText.setText("Sent: " + money(day.get("sent")));
            holder.b.collectedText.setText("Collected: " + money(day.get("collected")));
            // The running balance is the server's figure for that day, shown as given.
            holder.b.runningBalanceText.setText("Balance: " + money(day.get("balance")));
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemBalanceDayBinding b;

            ViewHolder(ItemBalanceDayBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }
    }
}
