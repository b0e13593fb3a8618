/*
 * Lets a user fill in a form for a new coordinator and sends it to the server. onCreate wires the
 * views and buttons, then starts LoadBranchesTask, which fetches the branch list and fills two
 * parallel lists: branchNames for the spinner labels and branchIds for the values sent. Pressing
 * create reads the fields, fills in defaults, checks the required ones, disables the button and
 * starts CreateCoordinatorTask. That task's response decides between closing the screen and
 * showing a toast. Both tasks make the network call in doInBackground and touch views only in
 * onPostExecute.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CreateCoordinatorActivity extends AppCompatActivity {

    /**
     * Held so the inner task classes can pass the activity as the Context for Toast and
     * ArrayAdapter.
     */
    private Activity thisActivity;
    private TextInputEditText firstNameEdit, middleNameEdit, lastNameEdit,
                             usernameEdit, passwordEdit, l2pEdit, s3pEdit, d4pEdit, p3pEdit;
    private Spinner branchSpinner;
    private TextView letterInfoText;
    private MaterialButton createCoordinatorButton, cancelButton;

    /**
     * Index i of branchNames is the spinner label for the id at index i of branchIds;
     * LoadBranchesTask fills both together, and createCoordinator looks up the id by spinner
     * position.
     */
    private List<String> branchNames = new ArrayList<>();
    private List<String> branchIds = new ArrayList<>();

    private static final String TAG = "CREATE_COORDINATOR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_coordinator);

        thisActivity = this;
        initViews();
        setupClickListeners();
        // Loading is asynchronous, so the spinner can still be empty when create is first pressed;
        // createCoordinator then falls back to branch "1".
        loadBranches();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create Coordinator");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        firstNameEdit = findViewById(R.id.coordFirstNameEdit);
        middleNameEdit = findViewById(R.id.coordMiddleNameEdit);
        lastNameEdit = findViewById(R.id.coordLastNameEdit);
        usernameEdit = findViewById(R.id.coordUsernameEdit);
        passwordEdit = findViewById(R.id.coordPasswordEdit);
        l2pEdit = findViewById(R.id.l2pEdit);
        s3pEdit = findViewById(R.id.s3pEdit);
        d4pEdit = findViewById(R.id.d4pEdit);
        p3pEdit = findViewById(R.id.p3pEdit);
        branchSpinner = findViewById(R.id.branchSpinner);
        letterInfoText = findViewById(R.id.letterInfoText);
        createCoordinatorButton = findViewById(R.id.createCoordinatorButton);
        cancelButton = findViewById(R.id.cancelButton);
    }

    private void setupClickListeners() {
        createCoordinatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCoordinator();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadBranches() {
        new LoadBranchesTask().execute();
    }

    /**
     * The ten values are passed to CreateCoordinatorTask by position, so their order here must
     * match the params indexes read in its doInBackground.
     */
    private void createCoordinator() {
        String fname = firstNameEdit.getText().toString().trim();
        String mname = middleNameEdit.getText().toString().trim();
        String lname = lastNameEdit.getText().toString().trim();
        String username = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        
        // Use the selected branch ID, or 1 by default
        String branchId = "1";
        // With no adapter or items the position is AdapterView.INVALID_POSITION (-1), and the
        // bounds check keeps the "1" default.
        int branchPos = branchSpinner.getSelectedItemPosition();
        if (branchPos >= 0 && branchPos < branchIds.size()) {
            branchId = branchIds.get(branchPos);
        }
        
        // Get percentage values - use defaults if empty
        String l2p = l2pEdit.getText().toString().trim();
        // Each blank percentage field becomes "16". For example, blank l2p and s3p set to "25"
        // send l2p=16 and s3p=25. The values are not checked to be numbers here.
        if (l2p.isEmpty()) {
            l2p = "16"; // Default L2P
        }
        String s3p = s3pEdit.getText().toString().trim();
        if (s3p.isEmpty()) {
            s3p = "16"; // Default S3P
        }
        String d4p = d4pEdit.getText().toString().trim();
        if (d4p.isEmpty()) {
            d4p = "16"; // Default D4P
        }
        String p3p = p3pEdit.getText().toString().trim();
        if (p3p.isEmpty()) {
            p3p = "16"; // Default P3P
        }

        // Only first name, last name, username and password are required; an empty middle name is
        // sent as an empty value.
        if (fname.isEmpty() || lname.isEmpty() || username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please fill in all required fields", Toast.LENGTH_SHORT).show();
            return;
        }

        // Prevents a second submit while the request runs; CreateCoordinatorTask.onPostExecute
        // re-enables it whatever the outcome.
        createCoordinatorButton.setEnabled(false);
        new CreateCoordinatorTask().execute(fname, mname, lname, username, password, branchId, l2p, s3p, d4p, p3p);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // AsyncTask to load branches
    private class LoadBranchesTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            try {
                String linkPath = getString(R.string.links);
                String urlStr = "https://" + linkPath + "/getAllBranch.php";
                Log.d(TAG, "Loading branches from: " + urlStr);

                URL url = new URL(urlStr);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                return sb.toString();

            } catch (Exception e) {
                Log.e(TAG, "Error loading branches: " + e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // A null (failed) or blank response both end in the "No branches found" toast.
            if (result != null && !result.trim().isEmpty()) {
                try {
                    JSONParser parser = new JSONParser();
                    // The response must be a JSON array of objects; anything else throws here or
                    // at the cast below and is caught as "Error loading branches".
                    JSONArray jsonArray = (JSONArray) parser.parse(result);

                    // Cleared before refilling so the two lists stay the same length and aligned
                    // by index.
                    branchNames.clear();
                    branchIds.clear();

                    for (Object obj : jsonArray) {
                        JSONObject branch = (JSONObject) obj;
                        // idbranch is required; if it is missing, get returns null, toString
                        // throws, and the catch below reports it.
                        String id = branch.get("idbranch").toString();
                        // Both the code and the name fall back to an alternate key, then to "".
                        // For example, {"idbranch":3,"branchcode":"B2","name":"East"} gives id "3"
                        // and label "B2 - East"; with neither code key the label is " - East".
                        String code = branch.get("code") != null ?
                            branch.get("code").toString() :
                            (branch.get("branchcode") != null ?
                                branch.get("branchcode").toString() : "");
                        String name = branch.get("name") != null ?
                            branch.get("name").toString() :
                            (branch.get("branchname") != null ?
                                branch.get("branchname").toString() : "");

                        branchIds.add(id);
                        branchNames.add(code + " - " + name);
                    }

                    // The adapter wraps branchNames directly, so a spinner position is also an
                    // index into branchIds.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        thisActivity,
                        android.R.layout.simple_spinner_item,
                        branchNames
                    );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    branchSpinner.setAdapter(adapter);

                    Log.d(TAG, "Loaded " + branchNames.size() + " branches");

                } catch (Exception e) {
                    Log.e(TAG, "Error parsing branches: " + e.getMessage(), e);
                    Toast.makeText(thisActivity, "Error loading branches", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(thisActivity, "No branches found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // AsyncTask to create coordinator
    private class CreateCoordinatorTask extends AsyncTask<String, Void, String> {

        /**
         * params follow the order from createCoordinator: 0 fname, 1 mname, 2 lname, 3 username, 4
         * password, 5 branch id, 6 l2p, 7 s3p, 8 d4p, 9 p3p. Returns the raw response, or "Error:
         * " plus the exception message.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                String linkPath = getString(R.string.links);
                String urlStr = "https://" + linkPath + "/insertCoordinator.php";
                Log.d(TAG, "Creating coordinator: " + params[3] + " at " + urlStr);

                URL url = new URL(urlStr);

                // Builds a form-encoded body; every key and value is URL-encoded, so a space
                // becomes "+" and an "&" inside a name becomes %26 rather than starting a new
                // field.
                String postData = URLEncoder.encode("fname", "UTF-8") + "=" + URLEncoder.encode(params[0], "UTF-8");
                postData += "&" + URLEncoder.encode("mname", "UTF-8") + "=" + URLEncoder.encode(params[1], "UTF-8");
                postData += "&" + URLEncoder.encode("lname", "UTF-8") + "=" + URLEncoder.encode(params[2], "UTF-8");
                postData += "&" + URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(params[3], "UTF-8");
                postData += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(params[4], "UTF-8");
                postData += "&" + URLEncoder.encode("branch", "UTF-8") + "=" + URLEncoder.encode(params[5], "UTF-8");
                // Status is always "Active"; it does not come from the form.
                postData += "&" + URLEncoder.encode("status", "UTF-8") + "=" + URLEncoder.encode("Active", "UTF-8");
                postData += "&" + URLEncoder.encode("l2p", "UTF-8") + "=" + URLEncoder.encode(params[6], "UTF-8");
                postData += "&" + URLEncoder.encode("s3p", "UTF-8") + "=" + URLEncoder.encode(params[7], "UTF-8");
                postData += "&" + URLEncoder.encode("d4p", "UTF-8") + "=" + URLEncoder.encode(params[8], "UTF-8");
                postData += "&" + URLEncoder.encode("p3p", "UTF-8") + "=" + URLEncoder.encode(params[9], "UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // No method is set, but because output is enabled and a body is written,
                // HttpURLConnection sends the request as POST.
                conn.setDoOutput(true);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(postData);
                wr.flush();
                wr.close();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                Log.d(TAG, "Response: " + sb.toString());
                return sb.toString();

            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage(), e);
                // Returning text rather than null lets onPostExecute show the exception message in
                // its fallback toast.
                return "Error: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Re-enabled before any check, so the button works again on every outcome.
            createCoordinatorButton.setEnabled(true);
            // The checks are case-insensitive substring matches, and the first match wins. A body
            // containing both "success" and "duplicate" therefore counts as success, and "Success:
            // inserted" shows the toast and closes the screen.
            if (result != null && result.toLowerCase().contains("success")) {
                Toast.makeText(thisActivity, "Coordinator created successfully!", Toast.LENGTH_LONG).show();
                finish();
            } else if (result != null && result.toLowerCase().contains("duplicate")) {
                Toast.makeText(thisActivity, "Username already exists!", Toast.LENGTH_SHORT).show();
            } else if (result != null && result.toLowerCase().contains("no available letter")) {
                Toast.makeText(thisActivity, "No available letters (A-Z). Maximum 26 coordinators reached.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(thisActivity, "Error: " + result, Toast.LENGTH_LONG).show();
            }
        }
    }
}
