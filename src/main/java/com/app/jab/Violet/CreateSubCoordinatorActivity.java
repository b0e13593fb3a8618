/*
 * Lets a logged-in coordinator create a sub coordinator under their own account. onCreate takes
 * the shared user from CoordinatorMainActivity.user and closes unless that user is a coordinator.
 * It then sets up the fields with default percentages and wires the create button. A click
 * validates the required fields, disables the button and runs an anonymous AsyncTask that posts
 * the form to insertSubCoordinator.php. handleResult then parses the JSON reply, reports the
 * outcome in statusText and re-enables the button.
 */
package com.app.jab.Violet;

import Model.User;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

public class CreateSubCoordinatorActivity extends AppCompatActivity {
    private static final String TAG = "CreateSubCoordinator";

    /**
     * Set once in onCreate; its id is sent as parent_coordinator_id.
     */
    private User currentUser;
    private TextInputEditText firstNameField, middleNameField, lastNameField, usernameField, passwordField;
    private TextInputEditText l2pField, s3pField, d4pField, p3pField;
    private Button createButton;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sub_coordinator);

        currentUser = CoordinatorMainActivity.user;

        // The return after finish is needed because finish does not stop onCreate; without it
        // initializeViews and setupListeners would still run.
        if (currentUser == null || !currentUser.isCoordinator()) {
            Toast.makeText(this, "Only coordinators can create sub coordinators", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        initializeViews();
        setupListeners();
    }

    private void initializeViews() {
        firstNameField = findViewById(R.id.firstNameField);
        middleNameField = findViewById(R.id.middleNameField);
        lastNameField = findViewById(R.id.lastNameField);
        usernameField = findViewById(R.id.usernameField);
        passwordField = findViewById(R.id.passwordField);

        // Initialize percentage fields
        l2pField = findViewById(R.id.l2pField);
        s3pField = findViewById(R.id.s3pField);
        d4pField = findViewById(R.id.d4pField);
        p3pField = findViewById(R.id.p3pField);

        createButton = findViewById(R.id.createButton);
        statusText = findViewById(R.id.statusText);

        // Set default values
        l2pField.setText("10");
        // handleResult resets the fields to these same defaults (10, 20, 20, 20), so change both
        // places together.
        s3pField.setText("20");
        d4pField.setText("20");
        p3pField.setText("20");
    }

    private void setupListeners() {
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    // Disabled before the request starts; every path in handleResult enables it
                    // again.
                    createButton.setEnabled(false);
                    statusText.setText("Creating sub coordinator...");
                    createSubCoordinator();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first empty field, flagging only that field. If first
     * name and username are both empty, only first name shows an error. Middle name and the
     * percentage fields are not checked, so a blank percentage is sent as an empty value.
     */
    private boolean validateForm() {
        String firstName = firstNameField.getText().toString().trim();
        String lastName = lastNameField.getText().toString().trim();
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();

        if (firstName.isEmpty()) {
            firstNameField.setError("First name is required");
            return false;
        }
        if (lastName.isEmpty()) {
            lastNameField.setError("Last name is required");
            return false;
        }
        if (username.isEmpty()) {
            usernameField.setError("Username is required");
            return false;
        }
        if (password.isEmpty()) {
            passwordField.setError("Password is required");
            return false;
        }
        return true;
    }

    private void createSubCoordinator() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlString = "https://" + getString(R.string.links) + "/insertSubCoordinator.php";
                    URL url = new URL(urlString);
                    // The cast holds because the URL is built with the https scheme.
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // The field values are read again here rather than taken from validateForm.
                    // Keys are written literally and only the values are URL-encoded.
                    String data = "fname=" + URLEncoder.encode(firstNameField.getText().toString().trim(), "UTF-8")
                            + "&mname=" + URLEncoder.encode(middleNameField.getText().toString().trim(), "UTF-8")
                            + "&lname=" + URLEncoder.encode(lastNameField.getText().toString().trim(), "UTF-8")
                            + "&username=" + URLEncoder.encode(usernameField.getText().toString().trim(), "UTF-8")
                            + "&password=" + URLEncoder.encode(passwordField.getText().toString().trim(), "UTF-8")
                            + "&parent_coordinator_id=" + URLEncoder.encode(String.valueOf(currentUser.getIduser()), "UTF-8")
                            + "&l2p=" + URLEncoder.encode(l2pField.getText().toString().trim(), "UTF-8")
                            + "&s3p=" + URLEncoder.encode(s3pField.getText().toString().trim(), "UTF-8")
                            + "&d4p=" + URLEncoder.encode(d4pField.getText().toString().trim(), "UTF-8")
                            + "&p3p=" + URLEncoder.encode(p3pField.getText().toString().trim(), "UTF-8");

                    // The request body holds the password, so only the username is logged
                    Log.d(TAG, "Creating sub coordinator: " + usernameField.getText().toString().trim());

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }

                    // Lines are joined with no separator. On any exception null is returned, which
                    // handleResult reports as no response.
                    return sb.toString();

                } catch (Exception e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // onPostExecute runs on the main thread, so handleResult can update views.
                handleResult(result);
            }
        }.execute();
    }

    /**
     * Expects a JSON object such as
     * {"success":true,"sub_coordinator_letter":"C","branch_code":"B1"}, or
     * {"success":false,"message":"..."} on failure.
     */
    private void handleResult(String result) {
        try {
            if (result == null) {
                statusText.setText("Error: No response from server");
                createButton.setEnabled(true);
                return;
            }

            Log.d(TAG, "Response: " + result);

            JSONParser parser = new JSONParser();
            JSONObject json = (JSONObject) parser.parse(result);

            // If success arrives as a non-boolean, for example the string "true", the cast throws;
            // the catch below shows the error.
            Boolean success = (Boolean) json.get("success");
            String message = (String) json.get("message");

            // A missing success key counts as failure.
            if (success != null && success) {
                String letter = (String) json.get("sub_coordinator_letter");
                String branchCode = (String) json.get("branch_code");

                statusText.setText("Sub Coordinator created! Letter: " + letter + ", Branch: " + branchCode);
                Toast.makeText(this, "Sub Coordinator created successfully!", Toast.LENGTH_LONG).show();

                // Clear form
                firstNameField.setText("");
                middleNameField.setText("");
                lastNameField.setText("");
                usernameField.setText("");
                passwordField.setText("");
                // The percentage fields go back to their defaults rather than to empty.
                l2pField.setText("10");
                s3pField.setText("20");
                d4pField.setText("20");
                p3pField.setText("20");

            } else {
                statusText.setText("Error: " + (message != null ? message : "Failed to create sub coordinator"));
            }
            // Reached after both the success and failure branches, so the form can be submitted
            // again.
            createButton.setEnabled(true);

        } catch (Exception e) {
            // Covers a non-JSON body, a JSON value that is not an object, and a value with an
            // unexpected type.
            Log.e(TAG, "Parse error: " + e.getMessage());
            statusText.setText("Error: " + e.getMessage());
            createButton.setEnabled(true);
        }
    }
}
