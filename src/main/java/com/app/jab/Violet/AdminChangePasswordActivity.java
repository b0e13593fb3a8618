/*
 * Lets an operator pick a coordinator from an autocomplete dropdown and set a new password for
 * them. loadCoordinators fills the parallel id and label lists and the dropdown adapter. A tap on
 * an item stores selectedCoordinatorId. attemptUpdate accepts the choice only if the field's text
 * still matches the tapped coordinator, checks the password rules, and asks for confirmation
 * before submit posts the id and new password. Both network calls use Volley StringRequests added
 * to the queue from DatabaseHelper.requestQueue and report results with toasts.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Resets a coordinator's password. Loads the coordinator list via
 * getCoordinatorsForAdmin.php and lets the operator pick one from a dropdown.
 *
 * API contract:
 *   POST  getCoordinatorsForAdmin.php     -> [{iduser, fname, lname, username, status, branchcode}, ...]
 *   POST  updateUserPassword.php          -> { success, message }
 *         params: user_id (int), password (string)
 */
public class AdminChangePasswordActivity extends AppCompatActivity {

    private AutoCompleteTextView coordinatorPicker;
    private TextInputEditText newPasswordField, confirmPasswordField;
    private MaterialButton updateButton;

    /** Parallel lists mapping the dropdown's adapter position -> API row data. */
    private final List<int[]>    coordinatorIds    = new ArrayList<>();
    /**
     * Kept index-aligned with coordinatorIds. indexOf returns the first matching label, so two
     * coordinators with identical labels both resolve to the first one's id.
     */
    private final List<String>   coordinatorLabels = new ArrayList<>();
    /**
     * 0 means nothing is selected; attemptUpdate refuses any value of 0 or less.
     */
    private int selectedCoordinatorId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_change_password);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        coordinatorPicker    = findViewById(R.id.coordinatorPicker);
        newPasswordField     = findViewById(R.id.newPasswordField);
        confirmPasswordField = findViewById(R.id.confirmPasswordField);
        updateButton         = findViewById(R.id.updateButton);

        // Only a tap on a dropdown item updates the id. The position is in the filtered list, so
        // the label tapped finds the id; text typed after the tap no longer names the selection.
        coordinatorPicker.setOnItemClickListener((parent, view, position, id) -> {
            // getItem returns the label from the possibly filtered adapter, and indexOf maps it
            // back to its position in the full lists.
            int index = coordinatorLabels.indexOf(coordinatorPicker.getAdapter().getItem(position));
            if (index >= 0 && index < coordinatorIds.size()) {
                selectedCoordinatorId = coordinatorIds.get(index)[0];
            }
        });
        updateButton.setOnClickListener(v -> attemptUpdate());

        loadCoordinators();
    }

    /** Fetches the coordinator list from the API and populates the dropdown. */
    private void loadCoordinators() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading coordinators...");
        dialog.show();

        DatabaseHelper helper = new DatabaseHelper();
        // The script name is appended directly to getAddress() with no separator added.
        String url = helper.getAddress() + "getCoordinatorsForAdmin.php";

        StringRequest req = new StringRequest(Request.Method.POST, url,
                response -> {
                    dialog.dismiss();
                    try {
                        // The lists are cleared inside the try. A parse failure partway through
                        // leaves only the entries read before it.
                        coordinatorIds.clear();
                        coordinatorLabels.clear();
                        JSONArray arr = new JSONArray(response);
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject c = arr.getJSONObject(i);
                            // A row without iduser gets id 0, which attemptUpdate will reject as
                            // no selection.
                            int idu              = c.optInt("iduser", 0);
                            String fname         = c.optString("fname", "");
                            String lname         = c.optString("lname", "");
                            String username      = c.optString("username", "");
                            String status        = c.optString("status", "");
                            String branchcode    = c.optString("branchcode", "");
                            // Show "Friendly Name (username) - BranchCode [INACTIVE]"
                            String label         = (fname + " " + lname).trim();
                            // Example: with empty names, username coord1, branchcode B01 and
                            // status Disabled, the label becomes "coord1 (coord1) - B01
                            // [INACTIVE]".
                            if (label.isEmpty()) label = username;
                            if (!username.isEmpty()) label += " (" + username + ")";
                            // A branch code whose text is "null", in any letter case, is treated
                            // as absent.
                            if (!branchcode.isEmpty() && !"null".equalsIgnoreCase(branchcode)) {
                                label += " - " + branchcode;
                            }
                            // Tag non-Active coordinators.
                            if (!"Active".equalsIgnoreCase(status)) {
                                label += " [INACTIVE]";
                            }
                            coordinatorIds.add(new int[]{idu});
                            coordinatorLabels.add(label);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                android.R.layout.simple_dropdown_item_1line, coordinatorLabels);
                        coordinatorPicker.setAdapter(adapter);
                        // Open the dropdown on tap so users see the whole list.
                        coordinatorPicker.setOnClickListener(v -> coordinatorPicker.showDropDown());
                    } catch (Exception e) {
                        Toast.makeText(this, "Parse error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Network error loading coordinators", Toast.LENGTH_LONG).show();
                });

        DatabaseHelper.requestQueue(this).add(req);
    }

    /** Validates inputs, shows a confirm dialog, and submits via the API. */
    private void attemptUpdate() {
        // A null Editable is treated as an empty password.
        String pwd     = newPasswordField.getText() == null ? "" : newPasswordField.getText().toString();
        String confirm = confirmPasswordField.getText() == null ? "" : confirmPasswordField.getText().toString();

        String label = coordinatorPicker.getText().toString();
        int index = coordinatorLabels.indexOf(label);
        // Three conditions must all hold: an id was tapped, the current text is exactly a known
        // label, and that label's id equals the tapped id. Typing a label without tapping, or
        // editing the text after a tap, fails this check.
        if (selectedCoordinatorId <= 0 || index < 0 || coordinatorIds.get(index)[0] != selectedCoordinatorId) {
            Toast.makeText(this, "Please select a coordinator", Toast.LENGTH_LONG).show();
            return;
        }
        if (pwd.isEmpty()) {
            newPasswordField.setError("Required");
            return;
        }
        // Length counts UTF-16 chars, so four characters is the shortest password accepted.
        if (pwd.length() < 4) {
            newPasswordField.setError("Minimum 4 characters");
            return;
        }
        if (!pwd.equals(confirm)) {
            confirmPasswordField.setError("Passwords do not match");
            return;
        }

        // Confirm dialog showing the chosen coordinator's label.
        new AlertDialog.Builder(this)
                .setTitle("Confirm")
                .setMessage("Update password for:\n" + label + "?")
                .setPositiveButton("Update", (d, w) -> submit(pwd))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void submit(String password) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Updating...");
        dialog.show();

        DatabaseHelper helper = new DatabaseHelper();
        String url = helper.getAddress() + "updateUserPassword.php";

        StringRequest req = new StringRequest(Request.Method.POST, url,
                response -> {
                    dialog.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A missing success key counts as failure, and a missing message falls
                        // back to "Updated" or "Failed" to match the outcome.
                        boolean success = obj.optBoolean("success", false);
                        String msg      = obj.optString("message", success ? "Updated" : "Failed");
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                        // The password fields are cleared only on success; the coordinator choice
                        // stays so the operator can retry or review it.
                        if (success) {
                            newPasswordField.setText("");
                            confirmPasswordField.setText("");
                        }
                    } catch (Exception e) {
                        // A body that is not a JSON object is shown raw to the operator.
                        Toast.makeText(this, "Bad response: " + response, Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Network error", Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> p = new HashMap<>();
                p.put("user_id",  String.valueOf(selectedCoordinatorId));
                p.put("password", password);
                return p;
            }
        };

        DatabaseHelper.requestQueue(this).add(req);
    }
}
