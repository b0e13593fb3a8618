/*
 * Shows the sub coordinators of the coordinator held in CoordinatorMainActivity.user, fetched from
 * the server by an HTTPS POST. loadSubCoordinators runs on creation and on every resume, refills
 * the shared subCoordinators list, and the adapter draws its rows straight from that list. Tapping
 * a row opens a menu that starts an income dashboard, a teller list or a report screen for that
 * sub coordinator, or opens a commission editor. Saving in the editor posts the four percentages,
 * and on success the list is loaded again so the new values show.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Every network call runs in an AsyncTask, and its results are applied in onPostExecute on the
 * main thread.
 */
public class SubCoordinatorListActivity extends AppCompatActivity {

    private static final String TAG = "SubCoordinatorList";

    private RecyclerView recyclerView;
    private TextView subCoordinatorCount, emptyText;
    /**
     * Copied once from the static CoordinatorMainActivity.user; every request sends its id.
     */
    private User currentUser;
    private SubCoordinatorAdapter adapter;
    /**
     * Filled in onPostExecute and read by the adapter, and both happen on the main thread, so no
     * locking is used.
     */
    private List<JSONObject> subCoordinators = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_coordinator_list);

        // Without a user there is no id to query, so the activity closes and returns before any
        // view or request is set up.
        currentUser = CoordinatorMainActivity.user;
        if (currentUser == null) {
            Toast.makeText(this, "User not found", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        recyclerView = findViewById(R.id.subCoordinatorRecyclerView);
        subCoordinatorCount = findViewById(R.id.subCoordinatorCount);
        emptyText = findViewById(R.id.emptyText);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubCoordinatorAdapter();
        recyclerView.setAdapter(adapter);

        // On first start onResume follows straight after, so two loads run; each one clears the
        // list before filling it, so the rows come from whichever finishes last.
        loadSubCoordinators();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the screens started from the options
        // menu.
        loadSubCoordinators();
    }

    private void loadSubCoordinators() {
        // doInBackground returns the raw response body, or null on any failure, and onPostExecute
        // turns that into rows.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The host comes from the links string resource; only the script path is fixed
                    // here.
                    String urlStr = "https://" + getString(R.string.links) + "/getCoordinatorSubCoordinators.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // setDoOutput(true) is needed before getOutputStream can send the form body.
                    conn.setDoOutput(true);
                    
                    // The body is a single URL-encoded form field, so user id 15 sends
                    // "coordinator_id=15".
                    String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(currentUser.getIduser()), "UTF-8");
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    // getInputStream throws for HTTP error statuses such as 404 or 500, so those
                    // also end in the catch and return null.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so the body is joined without them, which JSON
                    // parsing does not need.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    return sb.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // Clearing first means a failed or invalid response shows the empty state instead
                // of stale rows.
                subCoordinators.clear();
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        // The response must be a JSON object; any other top-level value throws
                        // here, the error is logged, and the list stays empty.
                        JSONObject json = (JSONObject) parser.parse(result);
                        // success must be a JSON boolean; if it is missing the result is null and
                        // no rows are added, and if it is a string such as "true" the cast throws.
                        Boolean success = (Boolean) json.get("success");

                        if (success != null && success) {
                            // A missing sub_coordinators key throws inside the try; if a later
                            // element is not an object, the elements already added stay in the
                            // list.
                            JSONArray scArray = (JSONArray) json.get("sub_coordinators");
                            for (int i = 0; i < scArray.size(); i++) {
                                subCoordinators.add((JSONObject) scArray.get(i));
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse error: " + e.getMessage());
                    }
                }

                // Adds "s" for every count but one, so 0 gives "0 sub coordinators", 1 gives "1
                // sub coordinator" and 3 gives "3 sub coordinators".
                subCoordinatorCount.setText(subCoordinators.size() + " sub coordinator" + 
                        (subCoordinators.size() != 1 ? "s" : ""));

                if (subCoordinators.isEmpty()) {
                    emptyText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                // The whole list was replaced, so a full refresh is used instead of item-level
                // notifications.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private void showOptionsDialog(JSONObject sc) {
        String name = sc.get("fullname") != null ? sc.get("fullname").toString() : "Sub Coordinator";
        // json-simple parses whole numbers as Long, so id and teller_count must be present JSON
        // integers or these lines throw.
        int scId = ((Long) sc.get("id")).intValue();
        int tellerCount = ((Long) sc.get("teller_count")).intValue();

        // The order of this array must match the switch cases below, because which is the tapped
        // item's index.
        String[] options = {
                "View Income Dashboard",
                "View Tellers (" + tellerCount + ")",
                "View Teller Reports",
                "Edit Commission"
        };

        new AlertDialog.Builder(this)
                .setTitle(name)
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0: // View Income Dashboard
                            // The sub coordinator's id is sent both as coordinatorId and as
                            // subCoordinatorId, together with the isSubCoordinator flag.
                            Intent incomeIntent = new Intent(this, CoordinatorIncomeDashboardActivity.class);
                            incomeIntent.putExtra("coordinatorId", scId);
                            incomeIntent.putExtra("coordinatorName", name);
                            incomeIntent.putExtra("isSubCoordinator", true);
                            incomeIntent.putExtra("subCoordinatorId", scId);
                            startActivity(incomeIntent);
                            break;
                        case 1: // View Tellers
                            // The teller list receives only the flag and the sub coordinator id,
                            // with no name.
                            Intent tellerIntent = new Intent(this, TellerListActivity.class);
                            tellerIntent.putExtra("isSubCoordinator", true);
                            tellerIntent.putExtra("subCoordinatorId", scId);
                            startActivity(tellerIntent);
                            break;
                        case 2: // Teller Reports
                            // The report screen gets the id under coordinatorId only, with no
                            // subCoordinatorId extra.
                            Intent reportIntent = new Intent(this, CoordinatorTellerReportActivity.class);
                            reportIntent.putExtra("coordinatorId", scId);
                            reportIntent.putExtra("coordinatorName", name);
                            reportIntent.putExtra("isSubCoordinator", true);
                            startActivity(reportIntent);
                            break;
                        case 3: // Edit Commission
                            showEditCommissionDialog(sc);
                            break;
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Builds four numeric fields prefilled with the current L2, S3, 4D and P3 percentages and
     * sends them on Save.
     */
    private void showEditCommissionDialog(JSONObject sc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // String concatenation turns a missing fullname into the text "null".
        builder.setTitle("Edit Commission - " + sc.get("fullname"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        EditText l2pInput = new EditText(this);
        l2pInput.setHint("L2 Commission %");
        // String.valueOf on a missing key puts the text "null" into the field.
        l2pInput.setText(String.valueOf(sc.get("l2p")));
        // Digits and a decimal point only; without the signed flag the keyboard offers no minus
        // sign.
        l2pInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(l2pInput);

        EditText s3pInput = new EditText(this);
        s3pInput.setHint("S3 Commission %");
        s3pInput.setText(String.valueOf(sc.get("s3p")));
        s3pInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(s3pInput);

        EditText d4pInput = new EditText(this);
        d4pInput.setHint("4D Commission %");
        d4pInput.setText(String.valueOf(sc.get("d4p")));
        d4pInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(d4pInput);

        EditText p3pInput = new EditText(this);
        p3pInput.setHint("P3 Commission %");
        p3pInput.setText(String.valueOf(sc.get("p3p")));
        p3pInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(p3pInput);

        builder.setView(layout);

        // The texts are sent as typed, with no parsing here, so empty or malformed values are left
        // for the server to handle.
        builder.setPositiveButton("Save", (dialog, which) -> {
            int subCoordinatorId = ((Long) sc.get("id")).intValue();
            updateCommission(subCoordinatorId, l2pInput.getText().toString(),
                    s3pInput.getText().toString(), d4pInput.getText().toString(),
                    p3pInput.getText().toString());
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Posts the new percentages and reports the outcome with a toast; only a success response
     * triggers a reload.
     */
    private void updateCommission(int subCoordinatorId, String l2p, String s3p, String d4p, String p3p) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateSubCoordinatorCommission.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    
                    // For sub 8 under parent 3 with L2 "12.5", the body starts
                    // "sub_coordinator_id=8&parent_coordinator_id=3&l2p=12.5"; the parent id is
                    // always the logged-in user.
                    String data = "sub_coordinator_id=" + URLEncoder.encode(String.valueOf(subCoordinatorId), "UTF-8") +
                            "&parent_coordinator_id=" + URLEncoder.encode(String.valueOf(currentUser.getIduser()), "UTF-8") +
                            "&l2p=" + URLEncoder.encode(l2p, "UTF-8") +
                            "&s3p=" + URLEncoder.encode(s3p, "UTF-8") +
                            "&d4p=" + URLEncoder.encode(d4p, "UTF-8") +
                            "&p3p=" + URLEncoder.encode(p3p, "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    return sb.toString();
                } catch (Exception e) {
                    // A failed request returns null, and onPostExecute reports it as a failed update.
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // A null result means the request failed in doInBackground.
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);
                        Boolean success = (Boolean) json.get("success");

                        if (success != null && success) {
                            Toast.makeText(SubCoordinatorListActivity.this, "Commission updated!", Toast.LENGTH_SHORT).show();
                            // Reloads so the rows show the saved percentages.
                            loadSubCoordinators();
                        } else {
                            Toast.makeText(SubCoordinatorListActivity.this, "Failed to update", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A response that cannot be parsed is shown to the user with the exception
                        // message.
                        Toast.makeText(SubCoordinatorListActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SubCoordinatorListActivity.this, "Failed to update", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * Inner class, so it reads the activity's subCoordinators directly; getItemCount is just the
     * list size.
     */
    class SubCoordinatorAdapter extends RecyclerView.Adapter<SubCoordinatorAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sub_coordinator, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject sc = subCoordinators.get(position);

            holder.name.setText(sc.get("fullname") != null ? sc.get("fullname").toString() : "Unknown");
            holder.letter.setText("Letter: " + (sc.get("letter") != null ? sc.get("letter").toString() : "N/A"));
            // The count is printed as given, and the plural test casts teller_count to Long, so it
            // must be present: 1 gives "1 teller" and 4 gives "4 tellers".
            holder.tellerCount.setText(sc.get("teller_count") + " teller" + 
                    (((Long) sc.get("teller_count")).intValue() != 1 ? "s" : ""));
            
            // Values are joined as-is, so l2p 10 shows "L2: 10%", and a missing key shows "null%".
            String commInfo = "L2: " + sc.get("l2p") + "% | S3: " + sc.get("s3p") + "% | 4D: " + sc.get("d4p") + "% | P3: " + sc.get("p3p") + "%";
            holder.commissionInfo.setText(commInfo);

            // Each bind replaces the listener, so a recycled row opens the menu for the item it
            // now shows.
            holder.itemView.setOnClickListener(v -> showOptionsDialog(sc));
        }

        @Override
        public int getItemCount() {
            return subCoordinators.size();
        }

        /**
         * Looks up the four TextViews once per inflated row, so binding does no view lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, letter, tellerCount, commissionInfo;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.subCoordName);
                letter = itemView.findViewById(R.id.subCoordLetter);
                tellerCount = itemView.findViewById(R.id.subCoordTellerCount);
                commissionInfo = itemView.findViewById(R.id.commissionInfo);
            }
        }
    }
}
