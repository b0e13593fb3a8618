/*
 * Registers a new account together with a new branch on behalf of a signed-in coordinator or
 * sub-coordinator. On start it resolves the acting user from static fields of the main activities,
 * then asks the server for the coordinator's letter and next branch code, building a code locally
 * from a letter and a counter when a lookup fails. Pressing save runs a fixed chain: form
 * validation, a username check, branch creation, then user creation, each step started only from
 * the previous step's success handler. Every request is an HTTPS POST run in an AsyncTask, and its
 * JSON reply is handled on the main thread. The coordinator letter, the counter and the read-only
 * branch code field carry state between these steps.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class UnifiedUserRegistrationActivity extends AppCompatActivity {
    private static final String TAG = "UnifiedUserRegistration";

    /**
     * Personal and login inputs; the username, password and names are read again from these fields
     * when each request is built, so their text at that moment is what gets sent.
     */
    private TextInputEditText firstNameField, middleNameField, lastNameField, usernameField, passwordField, macIdField, dailyRentalField;
    /**
     * Rate and branch inputs; the rates and the branch address are sent as typed, while
     * branchCodeField is filled only by the code-generation methods and is disabled so the user
     * cannot edit it.
     */
    private TextInputEditText l2pField, s3pField, d4pField, p3pField, branchCodeField, branchNameField, branchAddressField, branchClusterField;
    private Spinner positionSpinner;
    private Button createUserButton;
    private ProgressDialog progressDialog;
    private TextView statusText;

    /**
     * The acting coordinator or sub-coordinator, chosen in onCreate; its id decides which
     * coordinator the branch and the user are filed under.
     */
    private User currentUser = null;
    private String coordinatorName = "";
    private String coordinatorLetter = "";
    /**
     * Numeric suffix for locally generated codes; it is replaced by the server's next_number when
     * one arrives and is incremented after each created user.
     */
    private int branchCounter = 1;
    /**
     * Last code produced by the server or by generateLocalBranchCode; the requests read the code
     * back from branchCodeField, not from this variable.
     */
    private String nextBranchCode = "";

    // Additional fields for sub-coordinator support
    private boolean isSubCoordinator = false;
    /**
     * Taken from the SubCoordinatorId extra; it is sent as sub_coordinator_id only when it is
     * above zero.
     */
    private int subCoordinatorId = 0;
    /**
     * Coordinator that owns a sub-coordinator; letter and branch-code lookups and the user's
     * coordinator_id use it when isSubCoordinator is set.
     */
    private int parentCoordinatorId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unified_user_registration);

        // Check if we're being called from Sub Coordinator
        isSubCoordinator = getIntent().getBooleanExtra("isSubCoordinator", false);
        subCoordinatorId = getIntent().getIntExtra("SubCoordinatorId", 0);

        // When the flag is set but no sub-coordinator user is held, the else branch chooses the
        // user instead and the flag stays set.
        if (isSubCoordinator && SubCoordinatorMainActivity.user != null) {
            currentUser = SubCoordinatorMainActivity.user;
            // The CoordinatorId extra overrides the parent id stored on the user; the stored id is
            // only the default.
            parentCoordinatorId = getIntent().getIntExtra("CoordinatorId", currentUser.getParentCoordinatorId());
        } else {
            // Prefers the coordinator screen's user and falls back to the main screen's user; both
            // may be null, which the guard below catches.
            currentUser = CoordinatorMainActivity.user != null ? CoordinatorMainActivity.user : MainActivity.user;
        }

        // Ends the activity before any view is bound or any request is sent, so the methods below
        // can assume a user with one of the two roles.
        if (currentUser == null || (!currentUser.isCoordinator() && !currentUser.isSubCoordinator())) {
            Toast.makeText(this, "Only coordinators or sub coordinators can add users", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Log.d(TAG, "Current coordinator: " + currentUser.getUsername() + " (ID: " + currentUser.getIduser() + ")");
        Log.d(TAG, "Coordinator name: " + currentUser.getFirstname() + " " + currentUser.getLastname());

        // Views are bound before fetchCoordinatorLetter runs, because its result handlers write to
        // branchCodeField and statusText.
        initializeViews();
        setupListeners();

        // Initialize branchCounter to 1 for the session (each new session starts fresh)
        branchCounter = 1;
        // Leaving the letter null means a failed lookup reaches the first-name branch of
        // generateLocalBranchCode instead of reusing an old letter.
        coordinatorLetter = null; // Will be fetched

        // Fetch coordinator letter first, then we'll fetch branch code
        fetchCoordinatorLetter();
    }

    /**
     * Binds every input and sets the default values; clearForm restores these same defaults, so a
     * change to one should be mirrored in the other.
     */
    private void initializeViews() {
        firstNameField = findViewById(R.id.firstNameField);
        middleNameField = findViewById(R.id.middleNameField);
        lastNameField = findViewById(R.id.lastNameField);
        usernameField = findViewById(R.id.usernameField);
        passwordField = findViewById(R.id.passwordField);
        macIdField = findViewById(R.id.macIdField);
        dailyRentalField = findViewById(R.id.dailyRentalField);
        positionSpinner = findViewById(R.id.positionSpinner);
        l2pField = findViewById(R.id.l2pField);
        s3pField = findViewById(R.id.s3pField);
        d4pField = findViewById(R.id.d4pField);
        p3pField = findViewById(R.id.p3pField);
        branchCodeField = findViewById(R.id.branchCodeField);
        branchNameField = findViewById(R.id.branchNameField);
        branchAddressField = findViewById(R.id.branchAddressField);
        branchClusterField = findViewById(R.id.branchClusterField);
        createUserButton = findViewById(R.id.saveButton);
        statusText = findViewById(R.id.statusText);

        if (currentUser != null) {
            coordinatorName = currentUser.getUsername();
        }

        // Set default values for positions
        String[] positions = {"Cashier", "Teller", "Collector", "Staff"};
        // Index 0 is Cashier, which is the item both this method and clearForm select.
        ArrayAdapter<String> positionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, positions);
        positionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        positionSpinner.setAdapter(positionAdapter);
        positionSpinner.setSelection(0); // Default to Cashier

        // Set default rate values
        dailyRentalField.setText("60");
        // These rates are only prefilled; createUser sends whatever the fields hold, without
        // checking that they are numbers.
        l2pField.setText("13");
        s3pField.setText("15");
        d4pField.setText("15");
        p3pField.setText("15");

        // Branch code will be auto-generated, make it read-only
        branchCodeField.setEnabled(false);

        // Cluster default
        branchClusterField.setText("3");
        // The cluster field only displays the value; createBranch sends a literal cluster of 3 and
        // never reads this field.
        branchClusterField.setEnabled(false);
    }

    /**
     * The button is disabled for the whole chain so it cannot be submitted twice; every failure
     * path in the result handlers re-enables it, as does the success path.
     */
    private void setupListeners() {
        createUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    createUserButton.setEnabled(false);
                    statusText.setText("Checking username availability...");
                    // Validation trims only to test for emptiness; the raw text, with any
                    // surrounding spaces, is what is checked and later submitted.
                    checkUsernameExists(usernameField.getText().toString());
                }
            }
        });
    }

    /**
     * First lookup of the start-up sequence; a sub-coordinator looks up the parent coordinator's
     * letter, anyone else their own.
     */
    private void fetchCoordinatorLetter() {
        if (currentUser == null) {
            return;
        }

        int coordIdForLetter;
        if (isSubCoordinator) {
            coordIdForLetter = parentCoordinatorId;
        } else {
            coordIdForLetter = currentUser.getIduser();
        }

        final int coordinatorId = coordIdForLetter;

        // doInBackground runs off the main thread and onPostExecute runs on it, so the views are
        // touched only from the handler.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/getCoordinatorLetter.php";
                    URL url = new URL(urlStr);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The body is form-encoded, with the id as the only parameter.
                    String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");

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
                    // Any failure, whether connection, HTTP status or read, becomes null, which
                    // the handler treats as no response and answers with a locally built code.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleCoordinatorLetterResult(result);
            }
        }.execute();
    }

    /**
     * Three outcomes: a non-empty letter moves on to fetchNextBranchCode; an empty letter, a false
     * or missing success, a null reply or a parse error all go to generateLocalBranchCode.
     */
    private void handleCoordinatorLetterResult(String result) {
        try {
            if (result != null) {
                Log.d(TAG, "Coordinator letter response: " + result);

                JSONParser parser = new JSONParser();
                JSONObject json = (JSONObject) parser.parse(result);
                // A missing success key yields null, which the null check treats like false.
                Boolean success = (Boolean) json.get("success");

                if (success != null && success) {
                    coordinatorLetter = (String) json.get("letter");
                    Log.d(TAG, "Coordinator letter retrieved: " + coordinatorLetter);

                    // Without a letter, generate the branch code locally
                    if (coordinatorLetter == null || coordinatorLetter.isEmpty()) {
                        Log.d(TAG, "No letter assigned, using first letter of name");
                        generateLocalBranchCode(); // Use fallback
                    } else {
                        // Letter exists, fetch next code from server
                        fetchNextBranchCode();
                    }
                } else {
                    Log.d(TAG, "Failed to get coordinator letter, using fallback");
                    generateLocalBranchCode();
                }
            } else {
                Log.d(TAG, "No response for coordinator letter");
                generateLocalBranchCode();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing coordinator letter: " + e.getMessage());
            generateLocalBranchCode();
        }
    }

    /**
     * Called once at start-up after a letter is found, and again after every created user so the
     * field shows a fresh code.
     */
    private void fetchNextBranchCode() {
        if (currentUser == null) {
            return;
        }

        int coordIdForBranch;
        if (isSubCoordinator) {
            coordIdForBranch = parentCoordinatorId;
        } else {
            coordIdForBranch = currentUser.getIduser();
        }

        Log.d(TAG, "Fetching next branch code for coordinator ID: " + coordIdForBranch);

        final int coordinatorId = coordIdForBranch;

        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/getNextBranchCode.php";
                    URL url = new URL(urlStr);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");

                    // The letter is added only when one is known; otherwise the server gets the
                    // coordinator id alone.
                    if (coordinatorLetter != null && !coordinatorLetter.isEmpty()) {
                        data += "&coordinator_letter=" + URLEncoder.encode(coordinatorLetter, "UTF-8");
                    }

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
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleNextBranchCodeResult(result);
            }
        }.execute();
    }

    /**
     * On success takes branch_code, or next_code when branch_code is absent, and adopts the
     * server's letter and counter; every other outcome ends in generateLocalBranchCode.
     */
    private void handleNextBranchCodeResult(String result) {
        try {
            if (result != null) {
                JSONParser parser = new JSONParser();
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");

                if (success != null && success) {
                    // Get branch_code (or next_code) from server
                    nextBranchCode = json.get("branch_code") != null ? json.get("branch_code").toString() : (String) json.get("next_code");

                    // Get coordinator letter (might update local field)
                    String letter = (String) json.get("coordinator_letter");
                    // json-simple parses JSON integers as Long, so a reply of next_number 4 sets
                    // branchCounter to 4; a value of another type makes the cast throw, and the
                    // catch falls back to the local code.
                    Long nextNum = (Long) json.get("next_number");

                    // A non-empty letter from the server replaces the local one, so later local
                    // codes use the server's letter.
                    if (letter != null && !letter.isEmpty()) {
                        coordinatorLetter = letter;
                    }

                    if (nextNum != null) {
                        branchCounter = nextNum.intValue();
                    }

                    // If we got a valid branch code, use it
                    if (nextBranchCode != null && !nextBranchCode.isEmpty()) {
                        // Only this path writes the ready message with the code to statusText; the
                        // local fallback updates the field alone.
                        branchCodeField.setText(nextBranchCode);
                        branchCodeField.setEnabled(false);
                        Log.d(TAG, "Next branch code from server: " + nextBranchCode);
                        statusText.setText("Ready. Next branch code: " + nextBranchCode);
                    } else {
                        // Fallback to local generation
                        generateLocalBranchCode();
                    }
                } else {
                    // The message may be absent; it is only logged, and the form still receives a
                    // local code.
                    String message = (String) json.get("message");
                    Log.e(TAG, "Failed to get next branch code: " + message);

                    // Fallback to local generation
                    generateLocalBranchCode();
                }
            } else {
                // No response, use local generation
                generateLocalBranchCode();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing next branch code response: " + e.getMessage());
            generateLocalBranchCode();
        }
    }

    /**
     * Builds the code as a single letter plus branchCounter, taking the letter first from
     * coordinatorLetter, then from the user's first name, and finally using A.
     */
    private void generateLocalBranchCode() {
        // Generate branch code locally using coordinator letter
        // If no letter from server, use first letter of coordinator name
        if (coordinatorLetter != null && !coordinatorLetter.isEmpty()) {
            // With letter C and a counter of 3 the code is C3.
            nextBranchCode = coordinatorLetter + branchCounter;
            Log.d(TAG, "Using coordinator letter: " + coordinatorLetter);
        } else {
            // Get first letter of coordinator's first name
            if (currentUser != null && currentUser.getFirstname() != null && !currentUser.getFirstname().isEmpty()) {
                // The empty check above makes substring(0, 1) valid; a first name starting with k
                // and a counter of 2 give K2.
                String letter = currentUser.getFirstname().substring(0, 1).toUpperCase();
                nextBranchCode = letter + branchCounter;
                Log.d(TAG, "Using first letter of first name: " + letter);
            } else {
                // Reached when the user has no first name, giving A1 on the first call of a
                // session.
                nextBranchCode = "A" + branchCounter; // Default fallback
                Log.d(TAG, "Using default letter: A");
            }
        }

        // The field is what the username handler later reads as the branch code, so this write
        // decides the code that is submitted.
        branchCodeField.setText(nextBranchCode);
        branchCodeField.setEnabled(false);

        Log.d(TAG, "Generated branch code: " + nextBranchCode);
    }

    /**
     * Checks run in order and stop at the first empty field, so only one error is shown at a time;
     * whitespace-only input counts as empty, and middle name, MAC id, address and rates are never
     * checked.
     */
    private boolean validateForm() {
        // Validate only the most important fields
        if (firstNameField.getText().toString().trim().isEmpty()) {
            firstNameField.setError("First name is required");
            return false;
        }

        if (lastNameField.getText().toString().trim().isEmpty()) {
            lastNameField.setError("Last name is required");
            return false;
        }

        if (usernameField.getText().toString().trim().isEmpty()) {
            usernameField.setError("Username is required");
            return false;
        }

        if (passwordField.getText().toString().trim().isEmpty()) {
            passwordField.setError("Password is required");
            return false;
        }

        if (branchNameField.getText().toString().trim().isEmpty()) {
            branchNameField.setError("Branch name is required");
            return false;
        }

        return true;
    }

    // ------------------------------------------------------------------
    // STEP A – Check if username already exists
    // ------------------------------------------------------------------
    private void checkUsernameExists(String username) {
        // The username is passed through execute and read back as params[0], not taken from the
        // field on the background thread.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/checkUsernameExists.php";
                    Log.d(TAG, "checkUsername URL: " + urlStr + " username=" + params[0]);
                    URL url = new URL(urlStr);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The username is the only parameter; the reply is expected to carry success,
                    // exists and message.
                    String data = "username=" + URLEncoder.encode(params[0], "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    String response = sb.toString();
                    Log.d(TAG, "checkUsername response: " + response);
                    return response;

                } catch (Exception e) {
                    Log.e(TAG, "checkUsername EXCEPTION: " + e.getMessage(), e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleUsernameCheckResult(result);
            }
        }.execute(username);
    }

    // ------------------------------------------------------------------
    // STEP B – Create branch via insertBranchMobile.php
    // ------------------------------------------------------------------
    private void createBranch(String branchCode, String branchName) {
        // Second step of the save chain; params[0] is the code and params[1] the branch name, both
        // read from the fields by the username handler.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/insertBranchMobile.php";
                    Log.d(TAG, "createBranch URL: " + urlStr);
                    URL url = new URL(urlStr);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // A sub-coordinator files the branch under the parent only when that id is
                    // above zero; otherwise the current user's id is used, and 0 is the last
                    // default.
                    String coordinatorId = "0";
                    if (isSubCoordinator && parentCoordinatorId > 0) {
                        coordinatorId = String.valueOf(parentCoordinatorId);
                    } else if (currentUser != null) {
                        coordinatorId = String.valueOf(currentUser.getIduser());
                    }

                    String address = branchAddressField.getText().toString().trim();
                    // An empty address is replaced by a fixed placeholder, so the request always
                    // carries a non-empty address.
                    if (address.isEmpty()) {
                        address = "No address";
                    }

                    // The cluster is sent as the literal 3, whatever the disabled cluster field
                    // shows.
                    String data = "code=" + URLEncoder.encode(params[0], "UTF-8") +
                            "&name=" + URLEncoder.encode(params[1], "UTF-8") +
                            "&address=" + URLEncoder.encode(address, "UTF-8") +
                            "&coordinator_id=" + URLEncoder.encode(coordinatorId, "UTF-8") +
                            "&cluster=3";

                    Log.d(TAG, "createBranch data: " + data);

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    String response = sb.toString();
                    Log.d(TAG, "createBranch response: " + response);
                    return response;

                } catch (Exception e) {
                    Log.e(TAG, "createBranch EXCEPTION: " + e.getMessage(), e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleBranchCreationResult(result);
            }
        }.execute(branchCode, branchName);
    }

    // ------------------------------------------------------------------
    // STEP C – Create user via insertUserMobile.php
    // ------------------------------------------------------------------
    private void createUser(String username,
                            String password,
                            String firstName,
                            String lastName,
                            String branchCode,
                            int coordinatorId) {
        // Final step of the save chain; the arguments travel through execute as Strings in this
        // order, so params[0] to params[5] must match the execute call below, which is also why
        // the coordinator id is converted with String.valueOf.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/insertUserMobile.php";
                    Log.d(TAG, "createUser URL: " + urlStr);
                    URL url = new URL(urlStr);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The spinner's current item text, for example Cashier, is sent as the
                    // position.
                    String position = positionSpinner.getSelectedItem().toString();

                    String data = "username=" + URLEncoder.encode(params[0], "UTF-8") +
                            "&password=" + URLEncoder.encode(params[1], "UTF-8") +
                            "&fname=" + URLEncoder.encode(params[2], "UTF-8") +
                            "&lname=" + URLEncoder.encode(params[3], "UTF-8") +
                            "&branch_code=" + URLEncoder.encode(params[4], "UTF-8") +
                            "&coordinator_id=" + URLEncoder.encode(params[5], "UTF-8") +
                            "&position=" + URLEncoder.encode(position, "UTF-8") +
                            "&dailyrental=" + URLEncoder.encode(dailyRentalField.getText().toString(), "UTF-8") +
                            "&l2p=" + URLEncoder.encode(l2pField.getText().toString(), "UTF-8") +
                            "&s3p=" + URLEncoder.encode(s3pField.getText().toString(), "UTF-8") +
                            "&d4p=" + URLEncoder.encode(d4pField.getText().toString(), "UTF-8") +
                            "&p3p=" + URLEncoder.encode(p3pField.getText().toString(), "UTF-8");

                    // Add sub_coordinator_id if creating from sub-coordinator
                    if (isSubCoordinator && subCoordinatorId > 0) {
                        // Links the new user to the sub-coordinator only when the screen was
                        // opened from that role with a positive id.
                        data += "&sub_coordinator_id=" + URLEncoder.encode(String.valueOf(subCoordinatorId), "UTF-8");
                    }

                    // The request body carries the password, so only the username is logged
                    Log.d(TAG, "createUser data for username: " + params[0]);

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    String response = sb.toString();
                    Log.d(TAG, "createUser response: " + response);
                    return response;

                } catch (Exception e) {
                    Log.e(TAG, "createUser EXCEPTION: " + e.getMessage(), e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                handleUserCreationResult(result);
            }
        }.execute(username, password, firstName, lastName, branchCode, String.valueOf(coordinatorId));
    }

    // ------------------------------------------------------------------
    // RESULT HANDLERS
    // ------------------------------------------------------------------

    private void handleUsernameCheckResult(String result) {
        // A null reply, a parse error and any other exception each show an error and re-enable the
        // button; only an available username moves on to createBranch.
        Log.d(TAG, "handleUsernameCheck: " + result);
        try {
            if (result == null) {
                Log.e(TAG, "handleUsernameCheck: NULL response");
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                Boolean exists = (Boolean) json.get("exists");
                String message = (String) json.get("message");

                Log.d(TAG, "handleUsernameCheck: success=" + success + " exists=" + exists);

                // Proceeds only when success is true and exists is false; an existing name gets
                // its own message, and any other reply shows the server's message.
                if (success != null && success && !exists) {
                    // Username is valid → proceed to create branch
                    statusText.setText("Username available. Creating branch...");
                    // The code comes from the read-only field filled at start-up or after the last
                    // user, not from the nextBranchCode variable.
                    String branchCode = branchCodeField.getText().toString();
                    String branchName = branchNameField.getText().toString();
                    Log.d(TAG, "handleUsernameCheck: proceeding to createBranch code=" + branchCode + " name=" + branchName);
                    createBranch(branchCode, branchName);
                } else if (exists != null && exists) {
                    statusText.setText("Error: Username already exists");
                    createUserButton.setEnabled(true);
                } else {
                    statusText.setText("Error: " + message);
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                Log.e(TAG, "handleUsernameCheck PARSE ERROR: " + e.getMessage());
                statusText.setText("Error parsing response: " + result);
                createUserButton.setEnabled(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleUsernameCheck EXCEPTION: " + e.getMessage(), e);
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * Same error handling as the username step; only a reply with success true moves on to
     * createUser.
     */
    private void handleBranchCreationResult(String result) {
        Log.d(TAG, "handleBranchCreation: " + result);
        try {
            if (result == null) {
                Log.e(TAG, "handleBranchCreation: NULL response");
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                String message = (String) json.get("message");

                Log.d(TAG, "handleBranchCreation: success=" + success + " message=" + message);

                // Success here is whatever the server reports for the branch request; the user is
                // then created with the same code the branch was sent with.
                if (success != null && success) {
                    statusText.setText("Branch ready. Creating user...");

                    // Now create the user
                    String username = usernameField.getText().toString();
                    String password = passwordField.getText().toString();
                    String firstName = firstNameField.getText().toString();
                    String lastName = lastNameField.getText().toString();
                    String branchCode = branchCodeField.getText().toString();

                    Log.d(TAG, "handleBranchCreation: proceeding to createUser username=" + username + " branchCode=" + branchCode);

                    if (currentUser != null) {
                        // A sub-coordinator's user is filed under parentCoordinatorId; a
                        // coordinator files it under their own id.
                        int coordId = isSubCoordinator ? parentCoordinatorId : currentUser.getIduser();
                        createUser(username, password, firstName, lastName, branchCode, coordId);
                    }
                } else {
                    Log.e(TAG, "handleBranchCreation FAILED: " + message);
                    statusText.setText("Error: " + message);
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                Log.e(TAG, "handleBranchCreation PARSE ERROR: " + e.getMessage() + " raw=" + result);
                statusText.setText("Error parsing branch response: " + result);
                createUserButton.setEnabled(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleBranchCreation EXCEPTION: " + e.getMessage(), e);
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * On success clears the form, advances the counter and asks for the next code; on any failure
     * it shows the server message or a generic text and re-enables the button.
     */
    private void handleUserCreationResult(String result) {
        Log.d(TAG, "handleUserCreation: " + result);
        try {
            if (result == null) {
                Log.e(TAG, "handleUserCreation: NULL response");
                statusText.setText("Error: No response from server");
                createUserButton.setEnabled(true);
                return;
            }

            JSONParser parser = new JSONParser();
            try {
                JSONObject json = (JSONObject) parser.parse(result);
                Boolean success = (Boolean) json.get("success");
                String message = (String) json.get("message");

                Log.d(TAG, "handleUserCreation: success=" + success + " message=" + message);

                if (success != null && success) {
                    Log.d(TAG, "User created successfully with branch code: " + branchCodeField.getText().toString());
                    statusText.setText("User created successfully!");
                    Toast.makeText(this, "User created successfully!", Toast.LENGTH_LONG).show();
                    // The form is cleared before the counter changes; the branch code field is
                    // left alone here and is replaced by fetchNextBranchCode or its local
                    // fallback.
                    clearForm();

                    // Increment local branch counter for next user
                    branchCounter++;
                    // If the next lookup fails, the incremented counter feeds the local code, so
                    // after a first user with code C1 the next local code is C2.
                    Log.d(TAG, "Local branch counter incremented to: " + branchCounter);

                    // Immediately fetch next branch code from server for fresh start
                    statusText.setText("User created! Getting next branch code...");
                    // The reply may overwrite branchCounter with next_number, so the increment
                    // above matters only when the server sends none.
                    fetchNextBranchCode();

                    // The button is enabled at once, without waiting for the next code to arrive.
                    createUserButton.setEnabled(true);
                } else {
                    statusText.setText("Error: " + (message != null ? message : "Failed to create user"));
                    createUserButton.setEnabled(true);
                }
            } catch (ParseException e) {
                statusText.setText("Error parsing user creation response: " + result);
                createUserButton.setEnabled(true);
            }
        } catch (Exception e) {
            statusText.setText("Error: " + e.getMessage());
            createUserButton.setEnabled(true);
        }
    }

    /**
     * Empties the personal and branch inputs and restores the defaults set in initializeViews; the
     * branch code field is kept for the code refresh to overwrite.
     */
    private void clearForm() {
        firstNameField.setText("");
        middleNameField.setText("");
        lastNameField.setText("");
        usernameField.setText(""); // Clear username for next account
        passwordField.setText(""); // Clear password
        macIdField.setText("");
        branchNameField.setText("");
        branchAddressField.setText("");

        branchClusterField.setText("3");
        dailyRentalField.setText("60");
        l2pField.setText("13");
        s3pField.setText("15");
        d4pField.setText("15");
        p3pField.setText("15");

        // The selection is reset only when the spinner and its adapter are present, so index 0,
        // Cashier, is valid to select.
        if (positionSpinner != null && positionSpinner.getAdapter() != null) {
            positionSpinner.setSelection(0);
        }
    }
}
