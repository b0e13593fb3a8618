/*
 * Lets a coordinator create a new user account that gets its own newly created branch. On open,
 * GetCoordinatorInfoTask asks the server for the coordinator's letter and then for the next branch
 * code. It stores that code in nextBranchCode and shows it. Pressing create checks the fields and
 * refuses to go on until nextBranchCode is set. It then starts CreateBranchAndUserTask, which
 * makes sure the code is not taken, creates the branch, finds the new branch's id in the full
 * branch list, and posts the user with that id. Every request is a form-encoded POST to a host
 * read from R.string.links, and only the first line of each response is read.
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CreateUserActivity extends AppCompatActivity {

    /**
     * Log tag shared by the activity and both tasks.
     */
    private static final String TAG = "CREATE_USER";
    
    private TextInputEditText firstNameEdit, middleNameEdit, lastNameEdit, usernameEdit, passwordEdit;
    private TextView branchInfoText;
    private MaterialButton createUserButton, cancelButton;
    /**
     * Kept because inside the anonymous listeners and inner task classes `this` refers to those
     * objects, not the activity, so Toasts there use this field.
     */
    private Activity thisActivity;

    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent; it is sent as
     * coordinator_id in every request this screen makes.
     */
    private int coordinatorId;
    /**
     * Filled from the first server response inside GetCoordinatorInfoTask's background thread.
     */
    private String coordinatorLetter;
    /**
     * Stays null until GetCoordinatorInfoTask's onPostExecute parses a successful response. It is
     * then used as the new branch's code, as part of its name, and as the key for finding its id.
     */
    private String nextBranchCode;
    /**
     * Written on one task's background thread and read on a later task's background thread, hence
     * volatile. Once true, branch creation is skipped on every later attempt, and nothing in this
     * class resets it.
     */
    private volatile boolean branchCreated;
    /**
     * Null when the launching intent carries no coordinatorName extra.
     */
    private String coordinatorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_user);

        thisActivity = this;
        
        Intent intent = getIntent();
        coordinatorId = intent.getIntExtra("coordinatorId", 0);
        coordinatorName = intent.getStringExtra("coordinatorName");

        initViews();
        // Only starts the background fetch. The result arrives later, so the create button can be
        // pressed before nextBranchCode exists, which createUserAndBranch guards against.
        generateCoordinatorLetter();
        setupClickListeners();

        // The action bar can be absent depending on the theme. The up arrow enabled here is
        // handled by onSupportNavigateUp.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create New User");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        firstNameEdit = findViewById(R.id.firstNameEdit);
        middleNameEdit = findViewById(R.id.middleNameEdit);
        lastNameEdit = findViewById(R.id.lastNameEdit);
        usernameEdit = findViewById(R.id.usernameEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        branchInfoText = findViewById(R.id.branchInfoText);
        createUserButton = findViewById(R.id.createUserButton);
        cancelButton = findViewById(R.id.cancelButton);
    }

    private void setupClickListeners() {
        createUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUserAndBranch();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without sending anything.
                finish();
            }
        });
    }

    private void generateCoordinatorLetter() {
        // AsyncTask.execute must be called on the UI thread, and a task instance runs only once,
        // so a new instance is created here.
        new GetCoordinatorInfoTask().execute();
    }

    /**
     * Chains two requests in doInBackground and returns either the raw second response or a string
     * beginning "ERROR:". onPostExecute tells the two apart by that prefix.
     */
    private class GetCoordinatorInfoTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try {
                String urlAddress = getString(R.string.links);
                Log.d(TAG, "=== GetCoordinatorInfo START === coordinatorId=" + coordinatorId + " urlAddress=" + urlAddress);

                // 1. Get coordinator's letter
                String letterUrlStr = "https://" + urlAddress + "/getCoordinatorLetter.php";
                Log.d(TAG, "Step1 URL: " + letterUrlStr);
                URL letterUrl = new URL(letterUrlStr);

                // Builds the form body; for coordinatorId 7 it is "coordinator_id=7".
                String letterData = URLEncoder.encode("coordinator_id", "UTF-8") + "=" +
                                   URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");

                HttpURLConnection letterConn = (HttpURLConnection) letterUrl.openConnection();
                // With output enabled, HttpURLConnection sends the request as a POST by default.
                letterConn.setDoOutput(true);
                OutputStreamWriter letterWr = new OutputStreamWriter(letterConn.getOutputStream());
                letterWr.write(letterData);
                letterWr.flush();
                letterWr.close();

                // Only the first line is read, so the server is expected to answer with
                // single-line JSON. An empty or malformed body fails in parsing or casting and
                // ends in the catch below.
                BufferedReader letterReader = new BufferedReader(new InputStreamReader(letterConn.getInputStream()));
                String letterResponse = letterReader.readLine();
                letterReader.close();
                Log.d(TAG, "Step1 Response: " + letterResponse);

                JSONParser parser = new JSONParser();
                JSONObject letterJson = (JSONObject) parser.parse(letterResponse);

                // A missing "success" key unboxes null and throws, and a non-boolean value fails
                // the cast; the catch turns both into an ERROR: result.
                if ((Boolean) letterJson.get("success")) {
                    coordinatorLetter = letterJson.get("letter").toString();
                    Log.d(TAG, "Step1 OK: letter=" + coordinatorLetter);

                    // 2. Get next branch code
                    String nextCodeUrlStr = "https://" + urlAddress + "/getNextBranchCode.php";
                    Log.d(TAG, "Step2 URL: " + nextCodeUrlStr);
                    URL nextCodeUrl = new URL(nextCodeUrlStr);

                    String nextCodeData = URLEncoder.encode("coordinator_id", "UTF-8") + "=" +
                                        URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");

                    HttpURLConnection nextCodeConn = (HttpURLConnection) nextCodeUrl.openConnection();
                    nextCodeConn.setDoOutput(true);
                    OutputStreamWriter nextCodeWr = new OutputStreamWriter(nextCodeConn.getOutputStream());
                    nextCodeWr.write(nextCodeData);
                    nextCodeWr.flush();
                    nextCodeWr.close();

                    BufferedReader nextCodeReader = new BufferedReader(new InputStreamReader(nextCodeConn.getInputStream()));
                    String nextCodeResponse = nextCodeReader.readLine();
                    nextCodeReader.close();
                    Log.d(TAG, "Step2 Response: " + nextCodeResponse);

                    // Returned unparsed; it is parsed on the UI thread in onPostExecute.
                    return nextCodeResponse;
                } else {
                    Log.e(TAG, "Step1 FAILED: " + letterJson.get("message"));
                    // The "ERROR:" prefix is what onPostExecute checks for.
                    return "ERROR: " + letterJson.get("message");
                }

            } catch (Exception e) {
                Log.e(TAG, "GetCoordinatorInfo EXCEPTION: " + e.getMessage(), e);
                // getMessage can be null, which yields "ERROR: null".
                return "ERROR: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d(TAG, "GetCoordinatorInfo onPostExecute: " + result);
            // Runs on the UI thread, so views may be updated here. substring(6) removes exactly
            // "ERROR:", so "ERROR: timeout" is shown as " timeout", keeping the leading space.
            if (result != null && result.startsWith("ERROR:")) {
                branchInfoText.setText("Error getting coordinator info: " + result.substring(6));
            } else if (result != null && !result.trim().isEmpty()) {
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject responseJson = (JSONObject) parser.parse(result);
                    
                    // Same unboxing rule as the first step; a missing key or a bad type lands in
                    // the catch and shows the parse error text.
                    if ((Boolean) responseJson.get("success")) {
                        // Setting this is what lets createUserAndBranch proceed. A missing
                        // branch_code key makes toString throw, which is caught below.
                        nextBranchCode = responseJson.get("branch_code").toString();
                        Log.d(TAG, "NextBranchCode OK: " + nextBranchCode);
                        branchInfoText.setText("A new branch will be automatically created with code: " + nextBranchCode + 
                                             "\n(Each user gets their own unique branch)");
                    } else {
                        Log.e(TAG, "NextBranchCode FAILED: " + responseJson.toJSONString());
                        branchInfoText.setText("Error getting next branch code. Please try again.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    branchInfoText.setText("Error parsing branch code response.");
                }
            } else {
                // Reached when the second response's first line was null or blank.
                branchInfoText.setText("Error: No response from server.");
            }
        }
    }

    /**
     * Reads and trims the form fields on the UI thread, validates them, and passes them to the
     * task in the order that doInBackground reads as params[0] to params[4].
     */
    private void createUserAndBranch() {
        String firstName = firstNameEdit.getText().toString().trim();
        // The middle name is optional; an empty value is still sent as mname.
        String middleName = middleNameEdit.getText().toString().trim();
        String lastName = lastNameEdit.getText().toString().trim();
        String username = usernameEdit.getText().toString().trim();
        // Trimmed like the other fields, so leading and trailing spaces are dropped from the
        // password.
        String password = passwordEdit.getText().toString().trim();

        Log.d(TAG, "createUserAndBranch: firstName=" + firstName + " lastName=" + lastName + " username=" + username + " nextBranchCode=" + nextBranchCode);

        if (firstName.isEmpty() || lastName.isEmpty() || username.isEmpty() || password.isEmpty()) {
            Log.e(TAG, "createUserAndBranch: VALIDATION FAILED - empty required fields");
            Toast.makeText(this, "Please fill in all required fields", Toast.LENGTH_SHORT).show();
            return;
        }

        // GetCoordinatorInfoTask is started only from onCreate. Until it succeeds, or for the life
        // of the screen if it failed, this check blocks creation.
        if (nextBranchCode == null || nextBranchCode.isEmpty()) {
            Log.e(TAG, "createUserAndBranch: VALIDATION FAILED - nextBranchCode is null/empty");
            Toast.makeText(this, "Branch code is still being generated. Please wait.", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d(TAG, "createUserAndBranch: validation OK, starting CreateBranchAndUserTask...");
        new CreateBranchAndUserTask().execute(firstName, middleName, lastName, username, password);
    }

    /**
     * Runs branch creation, branch id lookup and user insertion in sequence on a background
     * thread. It returns the raw insertUser response or a text starting with "Error", and
     * onPostExecute picks the outcome by searching that text.
     */
    private class CreateBranchAndUserTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String firstName = params[0];
            String middleName = params[1];
            String lastName = params[2];
            String username = params[3];
            String password = params[4];

            try {
                String urlAddress = getString(R.string.links);
                Log.d(TAG, "=== CreateBranchAndUser START === nextBranchCode=" + nextBranchCode);

                // Step 1: Create Branch
                String branchResult = branchCreated ? "success" : createBranch();
                Log.d(TAG, "Step1 createBranch result: " + branchResult);
                // Success is a case-insensitive substring test, so any response containing
                // "success" in any casing passes.
                if (branchResult != null && branchResult.toLowerCase().contains("success")) {
                    // Set before the id lookup, so later retries skip creation even if the lookup
                    // or the user insert fails.
                    branchCreated = true;
                    // Step 2: Get branch ID by branch code
                    String branchId = getBranchIdByCode(nextBranchCode);
                    Log.d(TAG, "Step2 getBranchId result: " + branchId);
                    if (branchId == null) {
                        Log.e(TAG, "Step2 FAILED: branchId is null for code " + nextBranchCode);
                        return "Error: Could not get branch ID for code " + nextBranchCode;
                    }

                    // Step 3: Create User
                    String userUrlStr = "https://" + urlAddress + "/insertUser.php";
                    Log.d(TAG, "Step3 URL: " + userUrlStr);
                    URL url = new URL(userUrlStr);

                    // Each key and value is URL-encoded, so spaces become "+"; for example "Mary
                    // Ann" is sent as "Mary+Ann".
                    String data = URLEncoder.encode("fname", "UTF-8") + "=" + URLEncoder.encode(firstName, "UTF-8");
                    data += "&" + URLEncoder.encode("mname", "UTF-8") + "=" + URLEncoder.encode(middleName, "UTF-8");
                    data += "&" + URLEncoder.encode("lname", "UTF-8") + "=" + URLEncoder.encode(lastName, "UTF-8");
                    data += "&" + URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
                    data += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8");
                    data += "&" + URLEncoder.encode("branch", "UTF-8") + "=" + URLEncoder.encode(branchId, "UTF-8");
                    // status, position, is_coordinator, cluster, dailyrental and penaltystate are
                    // fixed values, so every user created here gets the same ones.
                    data += "&" + URLEncoder.encode("status", "UTF-8") + "=" + URLEncoder.encode("Active", "UTF-8");
                    data += "&" + URLEncoder.encode("position", "UTF-8") + "=" + URLEncoder.encode("Teller", "UTF-8");
                    data += "&" + URLEncoder.encode("is_coordinator", "UTF-8") + "=" + URLEncoder.encode("0", "UTF-8"); // New users are not coordinators
                    data += "&" + URLEncoder.encode("coordinator_id", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");
                    data += "&" + URLEncoder.encode("cluster", "UTF-8") + "=" + URLEncoder.encode("3", "UTF-8");
                    data += "&" + URLEncoder.encode("dailyrental", "UTF-8") + "=" + URLEncoder.encode("0", "UTF-8");
                    data += "&" + URLEncoder.encode("penaltystate", "UTF-8") + "=" + URLEncoder.encode("0", "UTF-8");
                    
                    Log.d(TAG, "Step3 insertUser data: fname=" + firstName + " lname=" + lastName + " username=" + username + " branch=" + branchId + " coordinator_id=" + coordinatorId + " cluster=3");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoOutput(true);
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(data);
                    wr.flush();
                    wr.close();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String response = reader.readLine();
                    reader.close();

                    Log.d(TAG, "Step3 insertUser response: " + response);
                    // Passed through unparsed; onPostExecute interprets it.
                    return response;
                } else {
                    Log.e(TAG, "Step1 FAILED: " + branchResult);
                    // createBranch's text may itself start with "Error:", giving messages such as
                    // "Error creating branch: Error: Branch code X already exists".
                    return "Error creating branch: " + branchResult;
                }

            } catch (Exception e) {
                Log.e(TAG, "CreateBranchAndUser EXCEPTION: " + e.getMessage(), e);
                return "Error: " + e.getMessage();
            }
        }

        /**
         * Returns the server's first response line, or a string starting "Error:" when the code
         * already exists or any exception occurs; it never throws.
         */
        private String createBranch() {
            try {
                String urlAddress = getString(R.string.links);
                
                // First check if branch already exists
                Log.d(TAG, "createBranch: checking if branch " + nextBranchCode + " exists...");
                // A code already on the server counts as a failure rather than being reused; reuse
                // happens only through branchCreated.
                boolean branchExists = checkIfBranchExists(nextBranchCode);
                if (branchExists) {
                    Log.e(TAG, "createBranch: branch " + nextBranchCode + " ALREADY EXISTS");
                    return "Error: Branch code " + nextBranchCode + " already exists";
                }
                Log.d(TAG, "createBranch: branch does not exist, creating...");
                
                // Create the branch for this coordinator via insertBranchCoordinator.php
                String branchUrl = "https://" + urlAddress + "/insertBranchCoordinator.php";
                Log.d(TAG, "createBranch URL: " + branchUrl);
                URL url = new URL(branchUrl);

                // The branch is named "Branch " plus its code, for example "Branch X" for code X,
                // and gets a fixed location text.
                String data = URLEncoder.encode("branchname", "UTF-8") + "=" + URLEncoder.encode("Branch " + nextBranchCode, "UTF-8");
                data += "&" + URLEncoder.encode("branchcode", "UTF-8") + "=" + URLEncoder.encode(nextBranchCode, "UTF-8");
                data += "&" + URLEncoder.encode("location", "UTF-8") + "=" + URLEncoder.encode("Auto-Generated for 1 user only", "UTF-8");
                data += "&" + URLEncoder.encode("coordinator_id", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");
                
                Log.d(TAG, "createBranch data: branchname=Branch " + nextBranchCode + " branchcode=" + nextBranchCode + " coordinator_id=" + coordinatorId);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                wr.close();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String response = reader.readLine();
                reader.close();

                Log.d(TAG, "createBranch response: " + response);
                return response;

            } catch (Exception e) {
                Log.e(TAG, "createBranch EXCEPTION: " + e.getMessage(), e);
                return "Error: " + e.getMessage();
            }
        }

        /**
         * Fetches the whole branch list and looks for an exact code match. Any exception is logged
         * and reported as false, so creation then goes ahead.
         */
        private boolean checkIfBranchExists(String branchCode) {
            try {
                String urlAddress = getString(R.string.links);
                String checkUrl = "https://" + urlAddress + "/getAllBranch.php";
                Log.d(TAG, "checkIfBranchExists: URL=" + checkUrl + " looking for code=" + branchCode);
                URL url = new URL(checkUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // No body is written; getInputStream below is what sends the request.
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String response = reader.readLine();
                reader.close();
                Log.d(TAG, "checkIfBranchExists response length: " + (response != null ? response.length() : "null"));

                if (response != null && !response.trim().isEmpty()) {
                    JSONParser parser = new JSONParser();
                    JSONArray jsonArray = (JSONArray) parser.parse(response);
                    Log.d(TAG, "checkIfBranchExists: found " + jsonArray.size() + " branches");

                    for (Object obj : jsonArray) {
                        JSONObject jsonBranch = (JSONObject) obj;
                        String code = "";
                        // The "branchcode" key is preferred and "code" is the fallback. An entry
                        // with neither compares as "", which never matches because nextBranchCode
                        // was checked to be non-empty.
                        if (jsonBranch.get("branchcode") != null) {
                            code = jsonBranch.get("branchcode").toString();
                        } else if (jsonBranch.get("code") != null) {
                            code = jsonBranch.get("code").toString();
                        }
                        // The match is exact and case-sensitive.
                        if (branchCode.equals(code)) {
                            Log.d(TAG, "checkIfBranchExists: FOUND branch " + branchCode);
                            return true;
                        }
                    }
                }

            } catch (Exception e) {
                Log.e(TAG, "checkIfBranchExists EXCEPTION: " + e.getMessage(), e);
            }
            Log.d(TAG, "checkIfBranchExists: branch " + branchCode + " NOT found");
            return false;
        }

        /**
         * Uses the same list fetch and matching as checkIfBranchExists. It returns the matching
         * entry's idbranch as a string, or null when nothing matches or anything throws.
         */
        private String getBranchIdByCode(String branchCode) {
            try {
                String urlAddress = getString(R.string.links);
                // Get all branches and find the one with matching branch code
                String getUrl = "https://" + urlAddress + "/getAllBranch.php";
                Log.d(TAG, "getBranchIdByCode: URL=" + getUrl + " looking for code=" + branchCode);
                URL url = new URL(getUrl);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String response = reader.readLine();
                reader.close();
                Log.d(TAG, "getBranchIdByCode response length: " + (response != null ? response.length() : "null"));

                if (response != null && !response.trim().isEmpty()) {
                    JSONParser parser = new JSONParser();
                    JSONArray jsonArray = (JSONArray) parser.parse(response);
                    Log.d(TAG, "getBranchIdByCode: found " + jsonArray.size() + " branches");

                    for (Object obj : jsonArray) {
                        JSONObject jsonBranch = (JSONObject) obj;
                        String code = "";
                        if (jsonBranch.get("branchcode") != null) {
                            code = jsonBranch.get("branchcode").toString();
                        } else if (jsonBranch.get("code") != null) {
                            code = jsonBranch.get("code").toString();
                        }
                        if (branchCode.equals(code)) {
                            // A matching entry without idbranch throws here; the catch logs it and
                            // the method returns null.
                            String id = jsonBranch.get("idbranch").toString();
                            Log.d(TAG, "getBranchIdByCode: FOUND branch " + branchCode + " with id=" + id);
                            return id;
                        }
                    }
                }
                // Logged only when the list was empty or had no match; exceptions are logged in
                // the catch instead.
                Log.e(TAG, "getBranchIdByCode: branch " + branchCode + " NOT FOUND in any branch");

            } catch (Exception e) {
                Log.e(TAG, "getBranchIdByCode EXCEPTION: " + e.getMessage(), e);
            }
            return null;
        }

        /**
         * The order of checks matters: any text containing "success" in any casing wins first,
         * then a case-sensitive "duplicate". Anything else, including null, is shown raw in an
         * error toast.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d(TAG, "CreateBranchAndUser onPostExecute: " + result);
            if (result != null && result.toLowerCase().contains("success")) {
                Log.d(TAG, "=== SUCCESS === User and branch created! Branch code: " + nextBranchCode);
                Toast.makeText(thisActivity, "User and branch created successfully! Branch code: " + nextBranchCode, Toast.LENGTH_LONG).show();
                // The screen closes only on success. Otherwise the entered fields stay for another
                // attempt, and branchCreated keeps the already-created branch.
                finish();
            } else if (result != null && result.contains("duplicate")) {
                Log.e(TAG, "DUPLICATE username detected");
                Toast.makeText(thisActivity, "Username already exists!", Toast.LENGTH_SHORT).show();
            } else {
                Log.e(TAG, "FINAL ERROR: " + result);
                Toast.makeText(thisActivity, "Error: " + result, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The toolbar up arrow closes the screen just as Cancel does; returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
