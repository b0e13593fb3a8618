/*
 * Lists coordinators with their four commission values and lets the user save new values or switch
 * a coordinator between Active and Inactive. Each action is a Volley form POST to a script under
 * DatabaseHelper.getAddress(). Every request sends no-cache headers and has Volley's own cache
 * turned off. A load replaces the adapter's contents only after the whole reply has parsed. A
 * status change first asks for confirmation, then posts and reloads the list when the server
 * reports success. Every reply is expected to be a JSON object with a boolean success and an
 * optional message.
 */
package com.app.jab.Violet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommissionSettingsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CommissionAdapter adapter;
    /**
     * Holds only the most recently created dialog. Load and toggle responses dismiss whichever
     * dialog the field refers to when they arrive.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_settings);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The method references satisfy the adapter's two single-method listener interfaces.
        adapter = new CommissionAdapter(this::saveCommission, this::confirmToggleStatus);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.refreshButton).setOnClickListener(v -> loadCommissions());

        loadCommissions();
    }

    private void loadCommissions() {
        // A new dialog is made on every load, including each tap on the refresh button.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading commissions...");
        progressDialog.show();

        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "getCoordinatorCommissions.php";

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    try {
                        parseResponse(response);
                    } catch (JSONException e) {
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    String errorMessage = "Network error";
                    if (error.networkResponse != null) {
                        errorMessage += ": " + error.networkResponse.statusCode;
                    } else if (error.getMessage() != null) {
                        errorMessage += ": " + error.getMessage();
                    }
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The timestamp differs on each request, so no two load requests carry the same
                // body.
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // These headers ask any HTTP cache along the way not to store or reuse the reply.
                headers.put("Cache-Control", "no-cache, no-store, must-revalidate");
                headers.put("Pragma", "no-cache");
                return headers;
            }
        };

        stringRequest.setShouldCache(false);
        // Allows a 30 s timeout and one retry with a backoff multiplier of 1. The retry also gets
        // 30 s, so an unreachable server takes about 60 s to reach the error listener.
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                30000, 1, 1.0f));
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    private void parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // getBoolean throws if success is missing, and the caller shows that as "Error parsing
        // data".
        if (!json.getBoolean("success")) {
            Toast.makeText(this, json.optString("message", "Error"), Toast.LENGTH_LONG).show();
            return;
        }

        // id, code, name, letter and the four values are required, so a missing key throws before
        // the adapter is touched and the old list stays. Status defaults to Active, and the two
        // counts default to 0.
        JSONArray coordinators = json.getJSONArray("coordinators");
        List<CommissionAdapter.CoordinatorCommission> items = new ArrayList<>();
        for (int i = 0; i < coordinators.length(); i++) {
            JSONObject c = coordinators.getJSONObject(i);
            items.add(new CommissionAdapter.CoordinatorCommission(
                    c.getInt("id"),
                    c.getString("code"),
                    c.getString("name"),
                    c.getString("letter"),
                    c.getDouble("l2p"),
                    c.getDouble("s3p"),
                    c.getDouble("d4p"),
                    c.getDouble("p3p"),
                    c.optString("status", "Active"),
                    c.optInt("sub_count", 0),
                    c.optInt("teller_count", 0)
            ));
        }

        // Clearing before adding makes a reload replace the rows instead of appending duplicates.
        adapter.clear();
        adapter.addAll(items);
    }

    /**
     * By this point the adapter has already written the parsed values into item, so the parameters
     * below read the edited numbers. No progress dialog is shown for a save.
     */
    private void saveCommission(CommissionAdapter.CoordinatorCommission item) {
        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "updateCoordinatorCommission.php";

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("success")) {
                            Toast.makeText(this, "Commission updated for " + item.name, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, json.optString("message", "Update failed"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    String errorMessage = "Network error";
                    // Unlike load and toggle, the save error message never includes the HTTP
                    // status code.
                    if (error.getMessage() != null) {
                        errorMessage += ": " + error.getMessage();
                    }
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("coordinator_id", String.valueOf(item.id));
                params.put("l2p", String.valueOf(item.l2p));
                params.put("s3p", String.valueOf(item.s3p));
                params.put("d4p", String.valueOf(item.d4p));
                params.put("p3p", String.valueOf(item.p3p));
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Cache-Control", "no-cache, no-store, must-revalidate");
                headers.put("Pragma", "no-cache");
                return headers;
            }
        };

        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                30000, 1, 1.0f));
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }

    /** Show a confirmation dialog before activating/deactivating a coordinator. */
    private void confirmToggleStatus(CommissionAdapter.CoordinatorCommission item) {
        // The requested status is always the opposite of the current one, using the same
        // case-insensitive test as the adapter.
        boolean isActive = "Active".equalsIgnoreCase(item.status);
        String newStatus = isActive ? "Inactive" : "Active";
        String action = isActive ? "Deactivate" : "Activate";

        // For example, 1 and 2 read "1 sub-coordinator and 2 tellers".
        String downline = item.subCount + (item.subCount == 1 ? " sub-coordinator" : " sub-coordinators")
                + " and " + item.tellerCount + (item.tellerCount == 1 ? " teller" : " tellers");

        String message;
        if (isActive) {
            message = "Deactivate " + item.name + "?\n\n"
                    + "This will also deactivate " + downline + ". They will no longer be able to log in.\n\n"
                    + "No data will be deleted.";
        } else {
            message = "Activate " + item.name + "?\n\n"
                    + "This will also activate " + downline + ", including any tellers you switched off individually.";
        }

        // toggleStatus runs only from the positive button. Cancel has no listener and just closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(action + " Coordinator")
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> toggleStatus(item, newStatus))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void toggleStatus(CommissionAdapter.CoordinatorCommission item, String newStatus) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating " + item.name + "...");
        // The dialog cannot be dismissed while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();

        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "updateCoordinatorStatus.php";

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("success")) {
                            // total is optional and shown as 0 when the server omits it.
                            int total = json.optInt("total", 0);
                            Toast.makeText(this,
                                    item.name + " set to " + newStatus + " (" + total + " accounts)",
                                    Toast.LENGTH_LONG).show();
                            // Reloading shows the new status and counts as the server now has
                            // them, rather than patching the row locally.
                            loadCommissions(); // Refresh the list
                        } else {
                            Toast.makeText(this, json.optString("message", "Update failed"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    String errorMessage = "Network error";
                    if (error.networkResponse != null) {
                        errorMessage += ": " + error.networkResponse.statusCode;
                    } else if (error.getMessage() != null) {
                        errorMessage += ": " + error.getMessage();
                    }
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("coordinator_id", String.valueOf(item.id));
                params.put("status", newStatus);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Cache-Control", "no-cache, no-store, must-revalidate");
                headers.put("Pragma", "no-cache");
                return headers;
            }
        };

        stringRequest.setShouldCache(false);
        // With zero retries, a 30 s timeout goes straight to the error listener after a single
        // attempt.
        stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                30000, 0, 1.0f)); // No retries for status change
        DatabaseHelper.requestQueue(this).add(stringRequest);
    }
}
