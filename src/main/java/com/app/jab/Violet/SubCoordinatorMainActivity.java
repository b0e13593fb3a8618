/*
 * Home screen for a sub-coordinator. It shows name and branch from the launching intent, reloads
 * the assigned teller ids from the server every time it resumes, and wires each card to the screen
 * it opens. onCreate sets placeholder texts and listeners; onResume calls loadTellerCount, which
 * replaces assignedTellerIds and updates the count labels. The report and tapada cards copy
 * assignedTellerIds when tapped, so a tap before loading finishes passes an empty list. The static
 * user must be set before resume, or no request is made and the labels stay on Loading.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivitySubCoordinatorMainBinding;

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
 * The sub-coordinator's hub: the coordinator's cards, each showing only the sub-coordinator's own
 * tellers.
 */
public class SubCoordinatorMainActivity extends AppCompatActivity {

    ActivitySubCoordinatorMainBinding binding;
    private Activity thisActivity;
    /**
     * Static and separate from MainActivity.user; logout clears both.
     */
    public static Model.User user;

    /**
     * Cleared and refilled on each resume. The cards pass copies, so a later reload does not
     * change what an opened screen received.
     */
    private List<Integer> assignedTellerIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCoordinatorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        thisActivity = this;

        String name = getIntent().getStringExtra("Name");
        String branch = getIntent().getStringExtra("Branch");
        // Name and Branch extras are optional; a missing one leaves the layout's own text.
        if (name != null) {
            binding.subCoordinatorName.setText("Sub Coordinator: " + name);
        }
        if (branch != null) {
            binding.branchName.setText("Branch: " + branch);
        }
        // Placeholders shown until loadTellerCount's reply is handled in onPostExecute.
        binding.tellerCount.setText("Loading tellers...");
        binding.tellerCountSummary.setText("Loading...");

        // Listeners are attached once here, but they read assignedTellerIds at tap time, so they
        // see later reloads.
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen refreshes the count.
        loadTellerCount();
    }

    /** Fetches the sub-coordinator's own tellers, whose ids the report and tapada cards pass on. */
    private void loadTellerCount() {
        // With no user there is no request, and the Loading texts remain.
        if (user == null) return;

        // The request runs in doInBackground; the reply is parsed and shown in onPostExecute on
        // the UI thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The host comes from the links string resource and the request goes over
                    // HTTPS. The id sent is user's id, not the UserId extra that the cards use.
                    URL url = new URL("https://" + getString(R.string.links) + "/getSubCoordinatorTellers.php");
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The body is sub_coordinator_id followed by the encoded id, for example
                    // sub_coordinator_id=7.
                    String data = "sub_coordinator_id=" + URLEncoder.encode(String.valueOf(user.getIduser()), "UTF-8");
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    Log.e("SUB_COORDINATOR", "loadTellerCount error: " + e.getMessage());
                }
                // After logging, null is returned, and onPostExecute shows it as no tellers.
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Cleared first, so a failed request or parse shows zero rather than the old ids.
                assignedTellerIds.clear();
                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        // A missing or false success leaves the list empty. A value that is not a
                        // Boolean throws ClassCastException into the catch.
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            JSONArray tellers = (JSONArray) json.get("tellers");
                            for (int i = 0; i < tellers.size(); i++) {
                                // The parser returns JSON integers as Long, and intValue narrows
                                // them, so 42L becomes 42. An error partway through keeps the ids
                                // already added.
                                assignedTellerIds.add(((Long) ((JSONObject) tellers.get(i)).get("id")).intValue());
                            }
                        }
                    } catch (Exception e) {
                        Log.e("SUB_COORDINATOR", "parse error: " + e.getMessage());
                    }
                }

                int tellerCount = assignedTellerIds.size();
                // Plural handling: 0 gives "Managing 0 Tellers", 1 gives "Managing 1 Teller", 3
                // gives "Managing 3 Tellers".
                binding.tellerCount.setText("Managing " + tellerCount + " Teller" + (tellerCount != 1 ? "s" : ""));
                if (tellerCount > 0) {
                    binding.tellerCountSummary.setText(tellerCount + " teller" + (tellerCount == 1 ? "" : "s") + " assigned - Tap to view");
                } else {
                    binding.tellerCountSummary.setText("No tellers assigned yet");
                }
            }
        }.execute();
    }

    private void setupClickListeners() {
        // The cards' id comes from the UserId extra, defaulting to 0, and is read once when the
        // listeners are set up.
        int subCoordinatorId = getIntent().getIntExtra("UserId", 0);
        // Fallback label sent as coordinatorName when there is no Name extra.
        String name = getIntent().getStringExtra("Name") != null ? getIntent().getStringExtra("Name") : "Sub Coordinator";

        // This card and the sales card receive only the flag and the id, not the teller list.
        binding.viewTellersCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, TellerListActivity.class);
            intent.putExtra("isSubCoordinator", true);
            intent.putExtra("subCoordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        binding.salesPerDrawCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, SalesPerDrawActivity.class);
            intent.putExtra("isSubCoordinator", true);
            intent.putExtra("subCoordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        binding.viewReportsCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, CoordinatorTellerReportActivity.class);
            // Copies the list at tap time. A tap before the load finishes sends an empty list.
            intent.putIntegerArrayListExtra("tellerIds", new ArrayList<>(assignedTellerIds));
            intent.putExtra("coordinatorName", name);
            intent.putExtra("coordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        binding.viewTapadaCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, WinningNumbersActivity.class);
            intent.putIntegerArrayListExtra("tellerIds", new ArrayList<>(assignedTellerIds));
            intent.putExtra("coordinatorName", name);
            intent.putExtra("coordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        binding.resultDataCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, ResultDataActivity.class);
            intent.putExtra("coordinatorId", subCoordinatorId);
            intent.putExtra("coordinatorName", name);
            startActivity(intent);
        });

        binding.incomeDashboardCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, CoordinatorIncomeDashboardActivity.class);
            // The same id is sent under both coordinatorId and subCoordinatorId.
            intent.putExtra("coordinatorId", subCoordinatorId);
            intent.putExtra("coordinatorName", name);
            intent.putExtra("isSubCoordinator", true);
            intent.putExtra("subCoordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        // the parent coordinator's id comes from the signed-in user
        binding.createUserCard.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, UnifiedUserRegistrationActivity.class);
            intent.putExtra("isSubCoordinator", true);
            // The key here is SubCoordinatorId with a capital S, unlike the subCoordinatorId key
            // the other cards use.
            intent.putExtra("SubCoordinatorId", subCoordinatorId);
            startActivity(intent);
        });

        // Logout asks for confirmation; No just closes the dialog.
        binding.logoutCard.setOnClickListener(v -> new android.app.AlertDialog.Builder(thisActivity)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Both static users are cleared, so neither hub treats the account as signed
                    // in.
                    MainActivity.user = null;
                    user = null;
                    String currentUsername = getIntent().getStringExtra("Name");
                    // Stores the Name extra as last_username, or an empty string when it is
                    // absent; apply writes it in the background.
                    getSharedPreferences("user_prefs", MODE_PRIVATE)
                            .edit()
                            .putString("last_username", currentUsername != null ? currentUsername : "")
                            .apply();
                    Intent intent = new Intent(thisActivity, LoginActivity2.class);
                    // Clearing the task means Back cannot return to this hub after logout.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("No", null)
                .show());
    }
}
