/*
 * Collects a branch code, name and address from a form, posts them to a server script, and closes
 * the screen when the reply mentions success. createBranch validates the input, upper-cases the
 * code, disables the create button and starts CreateBranchTask. The task does the HTTP POST off
 * the main thread and returns the raw reply text to onPostExecute. onPostExecute re-enables the
 * button and picks a message by searching the reply for "success" or "duplicate".
 */
package com.app.jab.Violet;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class CreateBranchActivity extends AppCompatActivity {

    private static final String TAG = "CREATE_BRANCH";

    private TextInputEditText branchCodeEdit, branchNameEdit, branchAddressEdit;
    private MaterialButton createBranchButton, cancelButton;
    /**
     * This holds the activity so the inner task's toasts can use it as their context.
     */
    private Activity thisActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_branch);

        thisActivity = this;

        initViews();
        setupClickListeners();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create Branch");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        branchCodeEdit = findViewById(R.id.branchCodeEdit);
        branchNameEdit = findViewById(R.id.branchNameEdit);
        branchAddressEdit = findViewById(R.id.branchAddressEdit);

        createBranchButton = findViewById(R.id.createBranchButton);
        cancelButton = findViewById(R.id.cancelButton);
    }

    private void setupClickListeners() {
        createBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createBranch();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void createBranch() {
        // The code is trimmed and upper-cased, so " ab1 " is sent as "AB1".
        String code = branchCodeEdit.getText().toString().trim().toUpperCase();
        String name = branchNameEdit.getText().toString().trim();
        String address = branchAddressEdit.getText().toString().trim();

        // All three fields are required, and whitespace-only input counts as empty because it was
        // trimmed first.
        if (code.isEmpty() || name.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, "Please fill in all required fields", Toast.LENGTH_SHORT).show();
            return;
        }

        // Create branch via API
        createBranchButton.setEnabled(false);
        new CreateBranchTask().execute(code, name, address);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The parameters are code, name and address in that order. The result is either the reply body
     * or an "Error: " text, and it is never null.
     */
    private class CreateBranchTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                String urlAddress = getString(R.string.links);
                String urlStr = "https://" + urlAddress + "/insertBranch.php";

                Log.d(TAG, "Creating branch: code=" + params[0] + " name=" + params[1]);

                URL url = new URL(urlStr);

                // The body is form-encoded with each key and value URL-encoded, and cluster is
                // always sent as "3".
                String data = URLEncoder.encode("code", "UTF-8") + "=" + URLEncoder.encode(params[0], "UTF-8");
                data += "&" + URLEncoder.encode("name", "UTF-8") + "=" + URLEncoder.encode(params[1], "UTF-8");
                data += "&" + URLEncoder.encode("address", "UTF-8") + "=" + URLEncoder.encode(params[2], "UTF-8");
                data += "&" + URLEncoder.encode("cluster", "UTF-8") + "=" + URLEncoder.encode("3", "UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // setDoOutput(true) makes HttpURLConnection send a POST carrying the body written
                // below.
                conn.setDoOutput(true);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                wr.close();

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                // readLine drops line breaks, so a multi-line reply is joined into one string
                // before the keyword checks.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                result = sb.toString();
                Log.d(TAG, "Response: " + result);

            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage(), e);
                result = "Error: " + e.getMessage();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            createBranchButton.setEnabled(true);

            // The tests are case-insensitive substring checks. "success" is checked first, so a
            // reply containing both words counts as success, and an error string from
            // doInBackground is shown with its exception message.
            if (result != null && (result.toLowerCase().contains("success"))) {
                Toast.makeText(thisActivity, "Branch created successfully!", Toast.LENGTH_LONG).show();
                finish();
            } else if (result != null && result.toLowerCase().contains("duplicate")) {
                Toast.makeText(thisActivity, "Branch code already exists!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(thisActivity, "Error: " + result, Toast.LENGTH_LONG).show();
            }
        }
    }

}
