/*
 * Coordinator home screen: it fills the header from the launching intent's "Name" and "Branch"
 * extras, then fetches the coordinator's assigned tellers over HTTPS in an AsyncTask and shows how
 * many there are. The fetch runs only when the static user is set, because its id is the query
 * key. It runs again on every resume. Results go into two index-aligned lists that the report and
 * tapada handlers copy into intents, while the other cards forward the "UserId", "Name" and
 * "Branch" extras under their own keys. Logout clears both static users, stores a last username
 * and restarts the login screen in a fresh task.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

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

public class CoordinatorMainActivity extends AppCompatActivity {

    /**
     * Kept so the anonymous listeners and the dialog lambda can pass this instance where an
     * Activity or Context is needed.
     */
    private Activity thisActivity;
    /**
     * Static, so it holds whichever instance last ran onCreate until another one replaces it.
     */
    public static Context context;
    /**
     * Static user whose id drives the teller query; it is never assigned in this class,
     * loadTellerCount does nothing while it is null, and logout sets it back to null.
     */
    public static User user;

    private TextView coordinatorNameText;
    private TextView tellerCountText;
    private TextView branchText;
    private RecyclerView tellersRecyclerView;

    // Card views
    private MaterialCardView viewTellersCard;
    private TextView tellerCountSummary;
    private MaterialCardView viewReportsCard;
    private MaterialCardView viewTapadaCard;
    private MaterialCardView resultDataCard;
    private MaterialCardView incomeDashboardCard;
    private MaterialCardView createUserCard;
    private MaterialCardView createSubCoordinatorCard;
    private MaterialCardView manageSubCoordinatorsCard;
    private MaterialCardView coordinatorBalanceCard; // when tapped open CoordinatorBalanceActivity (view-only)
    private MaterialCardView logoutCard;


    // Teller data
    private List<String> assignedTellerNames = new ArrayList<>();
    /**
     * Parallel to assignedTellerNames: index i in both lists describes the same teller, and both
     * are refilled together in onPostExecute.
     */
    private List<Integer> assignedTellerIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_main);

        context = this;
        thisActivity = this;

        Intent intent = getIntent();
        // Either extra may be absent; the matching header view then keeps whatever text the layout
        // gives it.
        String name = intent.getStringExtra("Name");
        String branch = intent.getStringExtra("Branch");

        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorName);
        tellerCountText = findViewById(R.id.tellerCount);
        branchText = findViewById(R.id.branchName);

        // Initialize card views
        viewTellersCard = findViewById(R.id.viewTellersCard);
        tellerCountSummary = findViewById(R.id.tellerCountSummary);
        viewReportsCard = findViewById(R.id.viewReportsCard);
        viewTapadaCard = findViewById(R.id.viewTapadaCard);
        resultDataCard = findViewById(R.id.resultDataCard);
        incomeDashboardCard = findViewById(R.id.incomeDashboardCard);
        createUserCard = findViewById(R.id.createUserCard);
        createSubCoordinatorCard = findViewById(R.id.createSubCoordinatorCard);
        manageSubCoordinatorsCard = findViewById(R.id.manageSubCoordinatorsCard);
        logoutCard = findViewById(R.id.logoutCard);
        coordinatorBalanceCard = findViewById(R.id.coordinatorBalanceCard);

        // Set initial values
        if (name != null) {
            coordinatorNameText.setText("Coordinator: " + name);
        }
        if (branch != null) {
            branchText.setText("Branch: " + branch);
        }

        // Show loading state
        tellerCountText.setText("Loading tellers...");
        // These placeholders stay visible if user is null, because loadTellerCount then returns
        // before replacing them.
        tellerCountSummary.setText("Loading...");

        // Simple, direct call to load teller count
        loadTellerCount();

        // Setup card click listeners
        setupClickListeners();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Refresh teller count when returning to this screen
        loadTellerCount();
    }


    /**
     * Because onResume always follows onCreate, a fresh start issues two requests; each result
     * clears both lists before filling them, so the later response replaces the earlier one
     * instead of adding to it.
     */
    private void loadTellerCount() {
        if (user == null) return;

        // doInBackground runs off the main thread and only returns the raw body, while
        // onPostExecute runs on the UI thread, so the lists and views are only touched there.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The host comes from the "links" string resource, and the script path is
                    // appended to it.
                    String urlStr = "https://" + getString(R.string.links) + "/getCoordinatorTellers.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The body is a single form-encoded field, for example "coordinator_id=42" for
                    // a user whose id is 42.
                    String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(user.getIduser()), "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    // Lines are joined without separators; that is harmless for a JSON body,
                    // because it needs no newlines to parse.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);

                    return sb.toString();
                } catch (Exception e) {
                    // Any network or I/O failure ends here and yields null, which onPostExecute
                    // shows as zero tellers.
                    Log.e("COORDINATOR", "loadTellerCount error: " + e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Clear previous data
                assignedTellerIds.clear();
                assignedTellerNames.clear();

                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);
                        // Only a JSON boolean true counts as success; a missing, false or
                        // non-boolean value leaves the lists empty, and a non-boolean also throws
                        // a ClassCastException that the catch below logs.
                        Boolean success = (Boolean) json.get("success");

                        if (success != null && success) {
                            JSONArray tellers = (JSONArray) json.get("tellers");

                            for (int i = 0; i < tellers.size(); i++) {
                                JSONObject t = (JSONObject) tellers.get(i);
                                // json-simple parses whole numbers as Long, hence the cast before
                                // intValue; a non-integer id throws and is caught below, keeping
                                // the tellers already added.
                                int id = ((Long) t.get("id")).intValue();
                                String name = (String) t.get("fullname");

                                assignedTellerIds.add(id);
                                // A missing fullname becomes a label built from the id, for
                                // example "Teller 7".
                                assignedTellerNames.add(name != null ? name : "Teller " + id);
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure partway through keeps the tellers added before it, so
                        // the count below reflects only those.
                        Log.e("COORDINATOR", "parse error: " + e.getMessage());
                    }
                }

                // Update UI
                int tellerCount = assignedTellerIds.size();
                // Plural suffix example: 1 gives "Managing 1 Teller", while 0 or 3 give "Managing
                // 0 Tellers" and "Managing 3 Tellers".
                tellerCountText.setText("Managing " + tellerCount + " Teller" + (tellerCount != 1 ? "s" : ""));

                if (tellerCount > 0) {
                    // For example, 3 tellers give "3 tellers assigned - Tap to view".
                    tellerCountSummary.setText(tellerCount + " teller" + (tellerCount == 1 ? "" : "s") + " assigned - Tap to view");
                } else {
                    tellerCountSummary.setText("No tellers assigned yet");
                }
            }
        }.execute();
    }

    private void setupClickListeners() {
        // View Assigned Tellers -> open TellerListActivity
        viewTellersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, TellerListActivity.class);
                startActivity(intent);
            }
        });

        // ---- Sales Per Draw ----
        MaterialCardView salesPerDrawCard = findViewById(R.id.salesPerDrawCard);
        salesPerDrawCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(thisActivity, SalesPerDrawActivity.class);

                // Without a "UserId" extra this forwards 0; unlike the balance handler, there is
                // no fallback to user here.
                int coordinatorId = getIntent().getIntExtra("UserId", 0);
                i.putExtra("coordinatorId", coordinatorId);

                startActivity(i);
            }
        });


        // View Teller Reports
        viewReportsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, CoordinatorTellerReportActivity.class);
                // A copy of the list at click time; if no load has finished yet, the next screen
                // receives an empty list.
                intent.putIntegerArrayListExtra("tellerIds", new ArrayList<>(assignedTellerIds));

                // A missing "Name" extra is sent on as the literal "Coordinator".
                String coordinatorName = getIntent().getStringExtra("Name");
                intent.putExtra("coordinatorName", coordinatorName != null ? coordinatorName : "Coordinator");

                // Pass coordinator id
                int coordinatorId = getIntent().getIntExtra("UserId", 0);
                intent.putExtra("coordinatorId", coordinatorId);

                startActivity(intent);
            }
        });

        // View Tapadas -> open WinningNumbersActivity
        viewTapadaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, WinningNumbersActivity.class);
                intent.putIntegerArrayListExtra("tellerIds", new ArrayList<>(assignedTellerIds));

                String coordinatorName = getIntent().getStringExtra("Name");
                intent.putExtra("coordinatorName", coordinatorName != null ? coordinatorName : "Coordinator");

                // Pass coordinator id
                int coordinatorId = getIntent().getIntExtra("UserId", 0);
                intent.putExtra("coordinatorId", coordinatorId);

                startActivity(intent);
            }
        });


        // Result Data -> Open ResultDataActivity
        resultDataCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create intent to open ResultDataActivity
                Intent intent = new Intent(thisActivity, ResultDataActivity.class);

                // Pass coordinator data
                Intent receivedIntent = getIntent();
                int coordinatorId = receivedIntent.getIntExtra("UserId", 0);
                String coordinatorName = receivedIntent.getStringExtra("Name");

                intent.putExtra("coordinatorId", coordinatorId);
                intent.putExtra("coordinatorName",
                        coordinatorName != null ? coordinatorName : "Coordinator");

                startActivity(intent);
            }
        });

        // Income Dashboard -> Open CoordinatorIncomeDashboardActivity
        incomeDashboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, CoordinatorIncomeDashboardActivity.class);

                Intent receivedIntent = getIntent();
                int coordinatorId = receivedIntent.getIntExtra("UserId", 0);
                String coordinatorName = receivedIntent.getStringExtra("Name");

                intent.putExtra("coordinatorId", coordinatorId);
                intent.putExtra("coordinatorName",
                        coordinatorName != null ? coordinatorName : "Coordinator");

                startActivity(intent);
            }
        });

        // Create User
        createUserCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, UnifiedUserRegistrationActivity.class);

                Intent receivedIntent = getIntent();
                int coordinatorId = receivedIntent.getIntExtra("UserId", 0);
                String coordinatorName = receivedIntent.getStringExtra("Name");
                String coordinatorBranch = receivedIntent.getStringExtra("Branch");

                // These keys are capitalised, unlike the lowercase
                // "coordinatorId"/"coordinatorName" used by the other handlers, and the name and
                // branch are forwarded even when null.
                intent.putExtra("CoordinatorId", coordinatorId);
                intent.putExtra("CoordinatorName", coordinatorName);
                intent.putExtra("CoordinatorBranch", coordinatorBranch);

                startActivity(intent);
            }
        });

        // Create Sub-Coordinator
        createSubCoordinatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, CreateSubCoordinatorActivity.class);
                startActivity(intent);
            }
        });

        // View Sub-Coordinators
        manageSubCoordinatorsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, SubCoordinatorListActivity.class);
                startActivity(intent);
            }
        });

        coordinatorBalanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get coordinator id + name (same strategy as other handlers)
                Intent receivedIntent = getIntent();
                int coordinatorId = receivedIntent.getIntExtra("UserId", 0);
                String coordinatorName = receivedIntent.getStringExtra("Name");

                // If the intent lacks "UserId", the static user's id is used; only when both give
                // 0 does it show a toast and stay on this screen.
                if (coordinatorId == 0 && user != null) coordinatorId = user.getIduser();
                if (coordinatorId == 0) {
                    Toast.makeText(thisActivity, "Coordinator id missing", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent i = new Intent(thisActivity, CoordinatorBalanceActivity.class);
                i.putExtra("coordinatorId", coordinatorId);
                i.putExtra("coordinatorName", coordinatorName != null ? coordinatorName : "Coordinator");
                i.putExtra("viewOnly", true); // pass a flag to open in browse-only mode
                startActivity(i);
            }
        });

        // Logout
        logoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(thisActivity)
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            // Clear current users
                            MainActivity.user = null;
                            user = null;

                            // Save last username
                            String currentUsername = getIntent().getStringExtra("Name");
                            if (currentUsername == null) {
                                currentUsername = "";
                            }
                            getSharedPreferences("user_prefs", MODE_PRIVATE)
                                    .edit()
                                    .putString("last_username", currentUsername)
                                    .apply();

                            // Go back to Login
                            Intent intent = new Intent(thisActivity, LoginActivity2.class);
                            // NEW_TASK together with CLEAR_TASK removes this screen and anything
                            // under it, so Back from login cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish(); // Close CoordinatorMainActivity
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }
}
