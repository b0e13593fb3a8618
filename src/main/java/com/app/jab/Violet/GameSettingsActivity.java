/*
 * Lets an admin view and edit per-game betting limits and win multipliers, either the global
 * defaults or those of one chosen coordinator. onCreate fetches the global settings from a server
 * script. The first successful reply also carries the coordinator list, which builds the spinner
 * once, and picking a spinner entry fetches the settings for that coordinator. Fetched rows go
 * into the shared settings list that the RecyclerView adapter reads. Tapping a row opens an edit
 * dialog whose Save posts the new values and, on success, reloads the list for the current
 * selection. Network work runs in AsyncTask background threads, and list updates happen in
 * onPostExecute on the UI thread.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class GameSettingsActivity extends AppCompatActivity {
    private static final String TAG = "GameSettings";
    private RecyclerView recyclerView;
    private SettingsAdapter adapter;
    private Spinner coordinatorSpinner;
    /**
     * Rows for the current selection as JSON objects with keys such as game_type and
     * default_per_user_limit; the list is replaced on every load and SettingsAdapter reads it
     * directly.
     */
    private List<JSONObject> settings = new ArrayList<>();
    /**
     * Coordinator records from the first load that returned them; the list is filled once, and
     * spinner position p maps to entry p - 1.
     */
    private List<JSONObject> coordinators = new ArrayList<>();
    /**
     * 0 means global defaults; otherwise it holds the id of the coordinator chosen in the spinner,
     * and is used by loads, the dialog title and saves.
     */
    private int selectedCoordinatorId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_settings);

        recyclerView = findViewById(R.id.settingsRecyclerView);
        coordinatorSpinner = findViewById(R.id.coordinatorSpinner);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingsAdapter();
        recyclerView.setAdapter(adapter);

        // The first load uses coordinator 0 and also supplies the coordinator list that sets up
        // the spinner.
        loadSettings(0);
    }

    private void setupCoordinatorSpinner() {
        List<String> names = new ArrayList<>();
        // Position 0 is the global entry, which is why the listener below offsets coordinator
        // positions by one.
        names.add("Global Defaults");
        for (JSONObject c : coordinators) {
            String letter = c.get("letter") != null ? c.get("letter").toString() : "";
            String display = c.get("fullname").toString();
            // For example, fullname "X" with letter "B" shows as "X (B)"; a missing or empty
            // letter shows the name alone.
            if (!letter.isEmpty()) display += " (" + letter + ")";
            names.add(display);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, names);
        coordinatorSpinner.setAdapter(spinnerAdapter);
        coordinatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    selectedCoordinatorId = 0;
                } else {
                    // json-simple parses whole numbers as Long, hence the Long cast before
                    // narrowing to int; for example, position 2 selects coordinators.get(1).
                    selectedCoordinatorId = ((Long) coordinators.get(position - 1).get("id")).intValue();
                }
                loadSettings(selectedCoordinatorId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void loadSettings(int coordinatorId) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/getGameSettings.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // Only one form field is sent, URL-encoded in the POST body.
                    String data = "coordinator_id=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8");
                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(data);
                    w.flush();

                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                    // Any network or I/O failure returns null, which onPostExecute treats as no
                    // data.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // Clearing first means a failed request, an unparsable reply or success=false
                // leaves an empty list rather than the previous selection's rows.
                settings.clear();
                if (result != null) {
                    try {
                        JSONParser parser = new JSONParser();
                        JSONObject json = (JSONObject) parser.parse(result);

                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            JSONArray arr = (JSONArray) json.get("settings");
                            for (int i = 0; i < arr.size(); i++) {
                                settings.add((JSONObject) arr.get(i));
                            }

                            // Parse coordinators if not already loaded
                            if (coordinators.isEmpty()) {
                                // The list is only filled while it is empty, so the spinner is
                                // built just once and later replies' coordinator lists are
                                // ignored; a reply without the key leaves it empty, so the next
                                // load tries again.
                                JSONArray coordArr = (JSONArray) json.get("coordinators");
                                if (coordArr != null) {
                                    for (int i = 0; i < coordArr.size(); i++) {
                                        coordinators.add((JSONObject) coordArr.get(i));
                                    }
                                    setupCoordinatorSpinner();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse error: " + e.getMessage());
                    }
                }
                // Called on every outcome so the RecyclerView reflects the cleared or refilled
                // list.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private void showEditDialog(JSONObject setting) {
        String gameType = (String) setting.get("game_type");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // For example, game type "X" with coordinator 7 gives the title "Edit: X (Coordinator
        // #7)".
        String coordLabel = selectedCoordinatorId == 0 ? "Global" : "Coordinator #" + selectedCoordinatorId;
        builder.setTitle("Edit: " + gameType + " (" + coordLabel + ")");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        // Per-User Limit
        TextView perUserLabel = new TextView(this);
        perUserLabel.setText("Per-User Limit (max bet per user per number)");
        perUserLabel.setTextSize(13);
        perUserLabel.setTextColor(0xFF666666);
        layout.addView(perUserLabel);

        final EditText perUserInput = new EditText(this);
        // Prefilled with the current value narrowed to int through Number, which accepts either a
        // Long or a Double from the parser.
        perUserInput.setText(String.valueOf(((Number) setting.get("default_per_user_limit")).intValue()));
        perUserInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(perUserInput);

        // Global Limit
        TextView globalLabel = new TextView(this);
        globalLabel.setText("Global Limit (max total bet across all users per number)");
        globalLabel.setTextSize(13);
        globalLabel.setTextColor(0xFF666666);
        globalLabel.setPadding(0, 24, 0, 0);
        layout.addView(globalLabel);

        final EditText globalInput = new EditText(this);
        globalInput.setText(String.valueOf(((Number) setting.get("default_global_limit")).intValue()));
        globalInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(globalInput);

        // Coordinator Win Multiplier — the coordinator/admin payout, stored as value/10.
        TextView winLabel = new TextView(this);
        winLabel.setText("Coordinator Win Multiplier (coordinator/admin payout, value/10)");
        winLabel.setTextSize(13);
        winLabel.setTextColor(0xFF666666);
        winLabel.setPadding(0, 24, 0, 0);
        layout.addView(winLabel);

        final EditText winInput = new EditText(this);
        winInput.setText(String.valueOf(((Number) setting.get("default_win_multiplier")).intValue()));
        winInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        layout.addView(winInput);

        // Teller Win Multiplier — what the teller pays. Defaults to the coordinator's
        // value when not set.
        TextView tellerWinLabel = new TextView(this);
        tellerWinLabel.setText("Teller Win Multiplier (what the teller pays; set lower for an incentive, same = none)");
        tellerWinLabel.setTextSize(13);
        tellerWinLabel.setTextColor(0xFF666666);
        tellerWinLabel.setPadding(0, 24, 0, 0);
        layout.addView(tellerWinLabel);

        final EditText tellerWinInput = new EditText(this);
        // Same fallback as the list row: a missing or null teller_win_multiplier prefills the
        // coordinator multiplier, so saving unchanged sends equal values.
        int tellerWinVal = (setting.containsKey("teller_win_multiplier") && setting.get("teller_win_multiplier") != null)
                ? ((Number) setting.get("teller_win_multiplier")).intValue()
                : ((Number) setting.get("default_win_multiplier")).intValue();
        tellerWinInput.setText(String.valueOf(tellerWinVal));
        tellerWinInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        layout.addView(tellerWinInput);

        // Wrapped in a ScrollView so all four labelled fields stay reachable when the content is
        // taller than the dialog.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        builder.setView(scroll);

        builder.setPositiveButton("Save", (dialog, which) -> {
            // Inputs are sent as raw text; selectedCoordinatorId is read when Save is pressed,
            // while gameType was fixed when the dialog opened.
            updateSetting(gameType, selectedCoordinatorId, perUserInput.getText().toString(), globalInput.getText().toString(), winInput.getText().toString(), tellerWinInput.getText().toString());
        });
        // A null listener just dismisses the dialog without sending a request.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    private void updateSetting(String gameType, int coordinatorId, String perUser, String global, String win, String tellerWin) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String urlStr = "https://" + getString(R.string.links) + "/updateGameSettings.php";
                    URL url = new URL(urlStr);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // Six URL-encoded form fields; the typed strings are sent as they are, with no
                    // numeric parsing on the client.
                    String data = "game_type=" + URLEncoder.encode(gameType, "UTF-8") +
                            "&coordinator_id=" + URLEncoder.encode(String.valueOf(coordinatorId), "UTF-8") +
                            "&per_user_limit=" + URLEncoder.encode(perUser, "UTF-8") +
                            "&global_limit=" + URLEncoder.encode(global, "UTF-8") +
                            "&win_multiplier=" + URLEncoder.encode(win, "UTF-8") +
                            "&teller_win_multiplier=" + URLEncoder.encode(tellerWin, "UTF-8");

                    OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                    w.write(data);
                    w.flush();

                    BufferedReader r = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    // Failures return null, which produces no toast in onPostExecute.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        Boolean success = (Boolean) json.get("success");
                        if (success != null && success) {
                            Toast.makeText(GameSettingsActivity.this, "Settings updated!", Toast.LENGTH_SHORT).show();
                            // Reloads the current selection so the list shows the stored values,
                            // including any teller fallback.
                            loadSettings(selectedCoordinatorId);
                        } else {
                            // The server's message field is appended as it is; if it is missing,
                            // string concatenation prints "null".
                            Toast.makeText(GameSettingsActivity.this, "Failed: " + json.get("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(GameSettingsActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }.execute();
    }

    /**
     * Binds the shared settings list and keeps no data of its own, so notifyDataSetChanged must
     * follow any change to settings.
     */
    class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_setting, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JSONObject s = settings.get(position);
            holder.gameType.setText((String) s.get("game_type"));
            holder.perUser.setText(String.valueOf(((Number) s.get("default_per_user_limit")).intValue()));
            holder.globalLimit.setText(String.valueOf(((Number) s.get("default_global_limit")).intValue()));
            int winRaw = ((Number) s.get("default_win_multiplier")).intValue();
            // Teller win multiplier (what the teller pays); falls back to the coordinator's
            // value when not explicitly set.
            int tellerRaw = (s.containsKey("teller_win_multiplier") && s.get("teller_win_multiplier") != null)
                    ? ((Number) s.get("teller_win_multiplier")).intValue()
                    : winRaw;
            // Integer division gives the multiplier in brackets: a stored 95 shows as "95 (9x)".
            String winText = winRaw + " (" + (winRaw / 10) + "x)";
            // The teller part appears only when it differs; for example, coordinator 95 and teller
            // 90 give "95 (9x)  |  teller 90 (9x)".
            if (tellerRaw != winRaw) {
                winText += "  |  teller " + tellerRaw + " (" + (tellerRaw / 10) + "x)";
            }
            holder.winMultiplier.setText(winText);
            // The row's JSONObject is captured, so the dialog edits that row's game_type.
            holder.itemView.setOnClickListener(v -> showEditDialog(s));
        }

        @Override
        public int getItemCount() { return settings.size(); }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView gameType, perUser, globalLimit, winMultiplier;
            ViewHolder(View v) {
                super(v);
                gameType = v.findViewById(R.id.gameTypeName);
                perUser = v.findViewById(R.id.perUserLimit);
                globalLimit = v.findViewById(R.id.globalLimit);
                winMultiplier = v.findViewById(R.id.winMultiplier);
            }
        }
    }
}
