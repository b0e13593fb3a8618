/*
 * Shows the tellers under one coordinator in a searchable list, and lets the user change each
 * teller's status, password and branch address through HTTPS POST calls. onCreate picks the acting
 * user from intent extras or from the static user fields of the two main activities, binds the
 * views and the search box, then starts loadTellers. loadTellers fetches JSON on a background
 * thread, and parseTellerData fills tellerList, copies it into filteredList and refreshes the
 * adapter. filterTellers rebuilds filteredList from tellerList on each search edit, and the
 * adapter always reads filteredList, so every change to that list is followed by
 * notifyDataSetChanged. Each row action opens a dialog and, on confirm, runs its own AsyncTask
 * whose onPostExecute reports the JSON result in a Toast.
 */
package com.app.jab.Violet;

import Model.User;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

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
 * Every network task below reads the coordinator and flag fields on a worker thread, so onCreate
 * must set them before loadTellers or any row action starts.
 */
public class TellerListActivity extends AppCompatActivity {
    private static final String TAG = "TellerListActivity";
    
    /**
     * Bound in initializeViews and null until then, so filterTellers, parseTellerData and
     * updateEmptyState must not run earlier.
     */
    private RecyclerView tellerRecyclerView;
    private TextInputEditText searchField;
    private TextView tellerCountText;
    private LinearLayout emptyStateLayout;
    
    /**
     * Created once in initializeViews and reused for every load and filter; it draws rows straight
     * from filteredList.
     */
    private TellerAdapter adapter;
    /**
     * The user whose id is sent to the server; for admins it is a synthetic User holding only
     * adminCoordinatorId and the name Admin.
     */
    private User currentCoordinator;
    
    /**
     * Every teller from the last successful load; parseTellerData clears and refills it, and
     * searching never changes it.
     */
    private List<TellerInfo> tellerList = new ArrayList<>();
    /**
     * The subset shown on screen; filterTellers and parseTellerData rebuild it from tellerList,
     * and the adapter's positions index into it.
     */
    private List<TellerInfo> filteredList = new ArrayList<>();
    
    /**
     * Read from intent extras in onCreate; isSubCoordinator chooses the endpoint and form field in
     * loadTellers, and a subCoordinatorId of 0 means no explicit id was passed.
     */
    private boolean isSubCoordinator = false;
    private boolean isAdmin = false;
    private int subCoordinatorId = 0;
    private int adminCoordinatorId = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teller_list);
        
        // Get admin parameters from intent if available
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        adminCoordinatorId = getIntent().getIntExtra("adminCoordinatorId", 0);
        
        // Determine if this is a sub coordinator
        isSubCoordinator = getIntent().getBooleanExtra("isSubCoordinator", false);
        subCoordinatorId = getIntent().getIntExtra("subCoordinatorId", 0);
        
        // Try to get user from SubCoordinatorMainActivity first, then CoordinatorMainActivity
        if (isAdmin) {
            // Create a temporary User object with admin's coordinator ID
            currentCoordinator = new User();
            // Admin mode takes priority over the sub coordinator flag here, but loadTellers checks
            // only isSubCoordinator, so with both extras true the synthetic admin id is posted as
            // sub_coordinator_id unless subCoordinatorId is above 0.
            currentCoordinator.setIduser(adminCoordinatorId);
            currentCoordinator.setUsername("Admin");
        } else if (isSubCoordinator) {
            // Falls back to the coordinator screen's user when the sub coordinator screen has none
            // stored.
            currentCoordinator = SubCoordinatorMainActivity.user;
            if (currentCoordinator == null) {
                currentCoordinator = CoordinatorMainActivity.user;
            }
        } else {
            currentCoordinator = CoordinatorMainActivity.user;
        }
        
        // Without a user there is no id to post, so the screen closes before any view is bound or
        // request sent.
        if (currentCoordinator == null) {
            Log.e(TAG, "Coordinator user is null - cannot load tellers");
            Toast.makeText(this, "Error: Coordinator data not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        
        Log.d(TAG, "Coordinator ID: " + currentCoordinator.getIduser() + " isAdmin: " + isAdmin);
        
        // Order matters: the views and the adapter must exist before the search listener fires and
        // before the load result arrives, since both touch them.
        initializeViews();
        setupSearch();
        loadTellers();
    }
    
    private void initializeViews() {
        tellerRecyclerView = findViewById(R.id.tellerRecyclerView);
        searchField = findViewById(R.id.searchField);
        tellerCountText = findViewById(R.id.tellerCountText);
        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        
        // Setup RecyclerView
        tellerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached before any data loads, so the list starts empty with getItemCount returning 0.
        adapter = new TellerAdapter();
        tellerRecyclerView.setAdapter(adapter);
    }
    
    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including deletions, so the filter is recomputed from
                // the full list each time and never narrows the previous result.
                filterTellers(s.toString());
            }
        });
    }
    
    private void filterTellers(String query) {
        // Cleared first so matches from an earlier query don't linger when the query changes.
        filteredList.clear();
        
        // An empty query shows every loaded teller.
        if (query.isEmpty()) {
            filteredList.addAll(tellerList);
        } else {
            // Case is ignored by lowering both sides; for example the query AB becomes ab and
            // matches a full name containing Cabrera.
            String lowerQuery = query.toLowerCase();
            for (TellerInfo teller : tellerList) {
                // A teller matches when any of the four text fields contains the query; none is
                // null, because parseTellerData fills a default for each missing value.
                if (teller.username.toLowerCase().contains(lowerQuery) ||
                    teller.fullName.toLowerCase().contains(lowerQuery) ||
                    teller.branchCode.toLowerCase().contains(lowerQuery) ||
                    teller.branchAddress.toLowerCase().contains(lowerQuery)) {
                    filteredList.add(teller);
                }
            }
        }
        
        // Rows are redrawn wholesale and the empty-state view is toggled to match the new
        // filteredList size; the count text is not touched, so it keeps showing the total loaded,
        // not the number of matches.
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }
    
    private void loadTellers() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Sub coordinators and regular coordinators use different endpoints; admins
                    // use the coordinator one unless isSubCoordinator is also set.
                    String endpoint = isSubCoordinator ? "/getSubCoordinatorTellers.php" : "/getCoordinatorTellers.php";
                    String urlStr = "https://" + getString(R.string.links) + endpoint;
                    Log.d(TAG, "Loading tellers from: " + urlStr);
                    Log.d(TAG, "User ID: " + currentCoordinator.getIduser() + " isSubCoordinator: " + isSubCoordinator);
                    
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // setDoOutput lets the form body be written; the request goes out once the
                    // body is written and the input stream is opened.
                    conn.setDoOutput(true);
                    
                    String data;
                    if (isSubCoordinator) {
                        // Use subCoordinatorId if provided, otherwise the current user's id
                        int scId = subCoordinatorId > 0 ? subCoordinatorId : currentCoordinator.getIduser();
                        // A subCoordinatorId of 0 or less falls back to the acting user's own id;
                        // for example subCoordinatorId 0 with user id 15 posts
                        // sub_coordinator_id=15.
                        data = "sub_coordinator_id=" + URLEncoder.encode(String.valueOf(scId), "UTF-8");
                    } else {
                        data = "coordinator_id=" + URLEncoder.encode(String.valueOf(currentCoordinator.getIduser()), "UTF-8");
                    }
                    Log.d(TAG, "Sending data: " + data);
                    
                    // The body is url-encoded key=value text, written with the writer's default
                    // charset.
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();
                    
                    // readLine drops line breaks, so a multi-line reply is joined into one string,
                    // which the JSON parser still accepts.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    
                    String responseStr = response.toString();
                    Log.d(TAG, "API Response: " + responseStr);
                    
                    return responseStr;
                } catch (Exception e) {
                    Log.e(TAG, "Error loading tellers: " + e.getMessage());
                    e.printStackTrace();
                    // Any failure, including a connection error or an error HTTP status raised by
                    // getInputStream, is reported as null so onPostExecute can show the failure
                    // toast.
                    return null;
                }
            }
            
            @Override
            protected void onPostExecute(String result) {
                // onPostExecute runs on the main thread, so parseTellerData can touch views and
                // the adapter directly.
                parseTellerData(result);
            }
        }.execute();
    }
    
    private void parseTellerData(String result) {
        // A null result means the request failed; the empty-state view is still updated so the
        // screen doesn't stay blank.
        if (result == null) {
            Log.e(TAG, "Result is null");
            Toast.makeText(this, "Failed to load tellers", Toast.LENGTH_SHORT).show();
            updateEmptyState();
            return;
        }
        
        try {
            // Log the full response for debugging
            Log.d(TAG, "Parsing response: " + result);
            
            JSONParser parser = new JSONParser();
            // A reply that isn't a JSON object fails either the parse or the cast, and both land
            // in the catch below.
            JSONObject json = (JSONObject) parser.parse(result);
            
            Boolean success = (Boolean) json.get("success");
            // A missing or false success flag takes the error branch; null is checked first so
            // unboxing can't throw.
            if (success != null && success) {
                // If success is true but tellers is missing, tellers.size throws and the catch
                // shows the generic error toast.
                JSONArray tellers = (JSONArray) json.get("tellers");
                Log.d(TAG, "Found " + tellers.size() + " tellers");
                // The old list is cleared only after the reply reports success, so a server error
                // leaves the previously loaded tellers in place.
                tellerList.clear();
                
                for (int i = 0; i < tellers.size(); i++) {
                    JSONObject tellerObj = (JSONObject) tellers.get(i);
                    TellerInfo teller = new TellerInfo();
                    
                    Object idObj = tellerObj.get("id");
                    // This parser yields JSON integers as Long, so ids are cast to Long and
                    // narrowed to int; a missing id becomes 0, and an id sent as a string throws
                    // and ends the whole parse in the catch.
                    teller.id = idObj != null ? ((Long) idObj).intValue() : 0;
                    // Missing text fields get defaults; the address default No address is later
                    // treated as unset by showUpdateLocationDialog.
                    teller.username = tellerObj.get("username") != null ? (String) tellerObj.get("username") : "";
                    teller.fullName = tellerObj.get("fullname") != null ? (String) tellerObj.get("fullname") : "Unknown";
                    teller.branchCode = tellerObj.get("branch_code") != null ? (String) tellerObj.get("branch_code") : "";
                    teller.branchAddress = tellerObj.get("branch_address") != null ? (String) tellerObj.get("branch_address") : "No address";
                    teller.status = tellerObj.get("status") != null ? (String) tellerObj.get("status") : "Unknown";
                    
                    Object branchIdObj = tellerObj.get("branch_id");
                    teller.branchId = branchIdObj != null ? ((Long) branchIdObj).intValue() : 0;
                    
                    Object l2pObj = tellerObj.get("l2p");
                    // Casting to Number accepts both whole and decimal values, since the parser
                    // yields Long for 25 and Double for 25.5; a missing value becomes 0.0.
                    teller.l2p = l2pObj != null ? ((Number) l2pObj).doubleValue() : 0.0;
                    
                    Object s3pObj = tellerObj.get("s3p");
                    teller.s3p = s3pObj != null ? ((Number) s3pObj).doubleValue() : 0.0;
                    
                    Object d4pObj = tellerObj.get("d4p");
                    teller.d4p = d4pObj != null ? ((Number) d4pObj).doubleValue() : 0.0;
                    
                    Object p3pObj = tellerObj.get("p3p");
                    teller.p3p = p3pObj != null ? ((Number) p3pObj).doubleValue() : 0.0;
                    
                    tellerList.add(teller);
                    Log.d(TAG, "Added teller: " + teller.username + " - " + teller.fullName);
                }
                
                // A fresh load resets the visible list to every teller, whatever text is already
                // in the search field.
                filteredList.clear();
                filteredList.addAll(tellerList);
                adapter.notifyDataSetChanged();
                
                // Pluralised by count: 1 gives Total: 1 teller, while 0 and 3 give Total: 0
                // tellers and Total: 3 tellers.
                tellerCountText.setText("Total: " + tellerList.size() + " teller" + (tellerList.size() != 1 ? "s" : ""));
            } else {
                // The server's message, or Unknown error when absent, is shown; tellerList and
                // filteredList keep their previous contents.
                String message = json.get("message") != null ? (String) json.get("message") : "Unknown error";
                Log.e(TAG, "API returned success=false: " + message);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing teller data: " + e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, "Error loading tellers", Toast.LENGTH_SHORT).show();
        }
        
        // Reached after success, server error and parse error alike, so the empty-state view
        // always matches filteredList after a load.
        updateEmptyState();
    }
    
    private void updateEmptyState() {
        // Exactly one of the two views is visible: the empty-state layout when nothing matches or
        // nothing loaded, otherwise the list.
        if (filteredList.isEmpty()) {
            emptyStateLayout.setVisibility(View.VISIBLE);
            tellerRecyclerView.setVisibility(View.GONE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
            tellerRecyclerView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Posts the teller's id and the requested status; the row's local status changes only after
     * the server confirms, so a failed call leaves the button and color as they were.
     */
    private void toggleUserStatus(TellerInfo teller, String newStatus) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateUserStatus.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    
                    // newStatus comes from the row button's click handler and is always Active or
                    // Inactive.
                    String data = "user_id=" + URLEncoder.encode(String.valueOf(teller.id), "UTF-8") +
                                "&status=" + URLEncoder.encode(newStatus, "UTF-8");
                    
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    
                    return response.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error updating status: " + e.getMessage());
                    return null;
                }
            }
            
            @Override
            protected void onPostExecute(String result) {
                // null means the request itself failed; a reply that parses but lacks a true
                // success flag counts as a server-side failure.
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);
                        
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(TellerListActivity.this, 
                                "User " + teller.username + " status updated to " + newStatus, 
                                Toast.LENGTH_SHORT).show();
                            // The same TellerInfo object sits in both tellerList and filteredList,
                            // so this one assignment updates both, and the redraw flips the button
                            // label and color.
                            teller.status = newStatus;
                            adapter.notifyDataSetChanged();
                        } else {
                            String message = (String) json.get("message");
                            Toast.makeText(TellerListActivity.this, 
                                "Failed to update status: " + message, 
                                Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(TellerListActivity.this, 
                            "Error processing response", 
                            Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TellerListActivity.this, 
                        "Failed to update status", 
                        Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
    
    /**
     * Asks for a new password and passes it to changeUserPassword only when the trimmed text is
     * non-empty; Cancel closes without a request.
     */
    private void showChangePasswordDialog(TellerInfo teller) {
        androidx.appcompat.app.AlertDialog.Builder builder = 
            new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Change Password for " + teller.username);
        
        final android.widget.EditText input = new android.widget.EditText(this);
        input.setHint("Enter new password");
        builder.setView(input);
        
        builder.setPositiveButton("Change", (dialog, which) -> {
            // Trimming means leading and trailing spaces are never sent, and input of only spaces
            // is rejected as empty.
            String newPassword = input.getText().toString().trim();
            if (!newPassword.isEmpty()) {
                changeUserPassword(teller, newPassword);
            } else {
                Toast.makeText(this, "Password cannot be empty", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
    
    /**
     * Warns that the change applies to the whole branch, because updateBranchLocation sends
     * branch_id rather than the teller's id.
     */
    private void showUpdateLocationDialog(TellerInfo teller) {
        androidx.appcompat.app.AlertDialog.Builder builder = 
            new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Update Branch " + teller.branchCode + " Location");
        
        // An empty address and the No address placeholder from parseTellerData are both shown as
        // Not set.
        String message = "This will update the location for ALL tellers in branch " + teller.branchCode + ".\n\n" +
                        "Current location: " + (teller.branchAddress.isEmpty() || teller.branchAddress.equals("No address") ? "Not set" : teller.branchAddress);
        builder.setMessage(message);
        
        final android.widget.EditText input = new android.widget.EditText(this);
        input.setHint("Enter new location/address for branch " + teller.branchCode);
        // Pre-fill with current address if available
        if (!teller.branchAddress.isEmpty() && !teller.branchAddress.equals("No address")) {
            // Pre-filled only with a real address, so the placeholder text is never offered back
            // as the new address.
            input.setText(teller.branchAddress);
        }
        builder.setView(input);
        
        builder.setPositiveButton("Update Branch Location", (dialog, which) -> {
            String newAddress = input.getText().toString().trim();
            if (!newAddress.isEmpty()) {
                updateBranchLocation(teller, newAddress);
            } else {
                Toast.makeText(this, "Address cannot be empty", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
    
    /**
     * Posts the branch id, the new address and the acting user's id; on success every loaded
     * teller sharing that branchId gets the new address locally, so their rows update without a
     * reload.
     */
    private void updateBranchLocation(TellerInfo teller, String newAddress) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateBranchAddress.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    
                    // Use branch_id to update location for all tellers in the branch
                    String data = "branch_id=" + URLEncoder.encode(String.valueOf(teller.branchId), "UTF-8") +
                                "&address=" + URLEncoder.encode(newAddress, "UTF-8") +
                                "&coordinator_id=" + URLEncoder.encode(String.valueOf(currentCoordinator.getIduser()), "UTF-8");
                    
                    // A teller whose load reply had no branch_id holds branchId 0, and that 0 is
                    // what gets posted.
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    
                    return response.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error updating location: " + e.getMessage());
                    return null;
                }
            }
            
            @Override
            protected void onPostExecute(String result) {
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);
                        
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(TellerListActivity.this, 
                                "Branch " + teller.branchCode + " location updated for all tellers", 
                                Toast.LENGTH_LONG).show();
                            // Update address for all tellers in this branch
                            for (TellerInfo t : tellerList) {
                                // Matching is by branchId, not branchCode; for example all tellers
                                // with branchId 7 take the new address, and tellers left at the
                                // default 0 all match one another.
                                if (t.branchId == teller.branchId) {
                                    t.branchAddress = newAddress;
                                }
                            }
                            for (TellerInfo t : filteredList) {
                                if (t.branchId == teller.branchId) {
                                    t.branchAddress = newAddress;
                                }
                            }
                            // One redraw covers every changed row.
                            adapter.notifyDataSetChanged();
                        } else {
                            String message = (String) json.get("message");
                            Toast.makeText(TellerListActivity.this, 
                                "Failed to update location: " + message, 
                                Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(TellerListActivity.this, 
                            "Error processing response", 
                            Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TellerListActivity.this, 
                        "Failed to update location", 
                        Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
    
    /**
     * Posts the teller's id and the new password; on success nothing local changes, since the list
     * holds no passwords, so only a toast confirms it.
     */
    private void changeUserPassword(TellerInfo teller, String newPassword) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateUserPassword.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    
                    String data = "user_id=" + URLEncoder.encode(String.valueOf(teller.id), "UTF-8") +
                                "&password=" + URLEncoder.encode(newPassword, "UTF-8");
                    
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    
                    return response.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error changing password: " + e.getMessage());
                    return null;
                }
            }
            
            @Override
            protected void onPostExecute(String result) {
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);
                        
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(TellerListActivity.this, 
                                "Password changed successfully for " + teller.username, 
                                Toast.LENGTH_SHORT).show();
                        } else {
                            String message = (String) json.get("message");
                            Toast.makeText(TellerListActivity.this, 
                                "Failed to change password: " + message, 
                                Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(TellerListActivity.this, 
                            "Error processing response", 
                            Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TellerListActivity.this, 
                        "Failed to change password", 
                        Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
    
    // Data class
    private static class TellerInfo {
        /**
         * One teller row parsed from the load reply; the objects are shared between tellerList and
         * filteredList, and the row actions update them in place.
         */
        int id;
        String username;
        String fullName;
        String branchCode;
        String branchAddress;
        String status;
        int branchId;
        /**
         * Filled from the l2p, s3p, d4p and p3p reply keys and shown as whole-number percentages
         * in each row.
         */
        double l2p;
        double s3p;
        double d4p;
        double p3p;
    }
    
    // Adapter
    private class TellerAdapter extends RecyclerView.Adapter<TellerAdapter.ViewHolder> {
        
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teller_row, parent, false);
            return new ViewHolder(view);
        }
        
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes filteredList, so each row follows the current search result.
            TellerInfo teller = filteredList.get(position);
            
            // Numbers are 1-based and count within the filtered list; the third match shows 3
            // whatever its place in tellerList.
            holder.numberText.setText(String.valueOf(position + 1));
            holder.usernameText.setText(teller.username);
            holder.fullNameText.setText(teller.fullName);
            holder.branchText.setText(teller.branchCode);
            holder.branchAddressText.setText(teller.branchAddress);
            // The percentage line below casts each value to int, which truncates: 12.9 shows as
            // 12%, and a missing value shows 0%.
            holder.statusText.setText(teller.status);
            
            // Show percentages
            holder.percentageText.setText(
                "L2:" + (int)teller.l2p + "% " +
                "S3:" + (int)teller.s3p + "% " +
                "4D:" + (int)teller.d4p + "% " +
                "P3:" + (int)teller.p3p + "%"
            );
            
            // Set status color
            if ("Active".equals(teller.status)) {
                // Only the exact string Active counts as active; Inactive, Unknown or any other
                // status gets the red color and an Activate button.
                holder.statusText.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                holder.toggleStatusButton.setText("Deactivate");
            } else {
                holder.statusText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                holder.toggleStatusButton.setText("Activate");
            }
            
            // Handle status toggle button
            holder.toggleStatusButton.setOnClickListener(v -> {
                // Toggles between the two states; any status other than Active, including the
                // Unknown default, is turned into Active.
                String newStatus = "Active".equals(teller.status) ? "Inactive" : "Active";
                String action = "Active".equals(teller.status) ? "deactivate" : "activate";
                
                // A confirmation dialog guards the change; No closes it without a request.
                new androidx.appcompat.app.AlertDialog.Builder(TellerListActivity.this)
                    .setTitle("Confirm Status Change")
                    .setMessage("Are you sure you want to " + action + " user " + teller.username + "?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // teller is captured from this bind, so the request acts on the teller
                        // that was shown in the row when it was clicked.
                        toggleUserStatus(teller, newStatus);
                    })
                    .setNegativeButton("No", null)
                    .show();
            });
            
            // Handle change password button
            holder.changePasswordButton.setOnClickListener(v -> {
                // Listeners are reassigned on every bind, so a recycled row view never keeps a
                // previous teller's handlers.
                showChangePasswordDialog(teller);
            });
            
            // Handle update location button
            holder.updateLocationButton.setOnClickListener(v -> {
                showUpdateLocationDialog(teller);
            });
            
            // Set alternating row colors
            if (position % 2 == 0) {
                // Even positions are white and odd ones light gray, counted over filteredList, so
                // the stripes stay regular after filtering.
                holder.itemView.setBackgroundColor(getResources().getColor(android.R.color.white));
            } else {
                holder.itemView.setBackgroundColor(0xFFF5F5F5);
            }
        }
        
        @Override
        public int getItemCount() {
            // The count tracks filteredList, the same list onBindViewHolder reads, so positions
            // never run past its end.
            return filteredList.size();
        }
        
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView numberText, usernameText, fullNameText, branchText, branchAddressText, statusText, percentageText;
            Button toggleStatusButton, changePasswordButton, updateLocationButton;
            
            /**
             * Looks up each child view once per row view, so binding doesn't repeat findViewById.
             */
            ViewHolder(View itemView) {
                super(itemView);
                numberText = itemView.findViewById(R.id.numberText);
                usernameText = itemView.findViewById(R.id.usernameText);
                fullNameText = itemView.findViewById(R.id.fullNameText);
                branchText = itemView.findViewById(R.id.branchText);
                branchAddressText = itemView.findViewById(R.id.branchAddressText);
                statusText = itemView.findViewById(R.id.statusText);
                percentageText = itemView.findViewById(R.id.percentageText);
                toggleStatusButton = itemView.findViewById(R.id.toggleStatusButton);
                changePasswordButton = itemView.findViewById(R.id.changePasswordButton);
                updateLocationButton = itemView.findViewById(R.id.updateLocationButton);
            }
        }
    }
}
