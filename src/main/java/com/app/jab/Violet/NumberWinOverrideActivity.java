/*
 * Lets an operator view, add, change and remove per-number win multiplier overrides kept on a
 * server. loadOverrides fetches the whole list over HTTPS in the background, then replaces the
 * shared overrides list on the main thread and refreshes the count text, the empty state and the
 * RecyclerView. The add and edit dialogs both end in saveOverride, which posts an upsert or delete
 * action. On a success reply it calls loadOverrides again, so the screen is rebuilt from the
 * server rather than patched locally. OverrideAdapter reads the same overrides list by position,
 * so that list is changed only on the main thread and followed by a notify call.
 */
package com.app.jab.Violet;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class NumberWinOverrideActivity extends AppCompatActivity {
    private static final String TAG = "WinOverride";

    private RecyclerView recyclerView;
    private Button addBtn;
    private TextView overrideCount, emptyText;
    private OverrideAdapter adapter;
    /**
     * Rows from the last load, each a JSON object with number, game_type, win_multiplier and
     * default_win keys as read by the adapter and the edit dialog. It is cleared and refilled only
     * in loadOverrides' onPostExecute.
     */
    private List<JSONObject> overrides = new ArrayList<>();

    /**
     * Labels offered in the add dialog's spinner; the chosen label is sent unchanged as game_type.
     */
    private String[] gameTypes = {"L2(3D)", "L2(4D-6D)", "S2", "S3", "L3", "Pick 3", "4D", "EZ2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_win_override);

        recyclerView = findViewById(R.id.overrideRecyclerView);
        addBtn = findViewById(R.id.addOverrideBtn);
        overrideCount = findViewById(R.id.overrideCount);
        emptyText = findViewById(R.id.emptyText);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OverrideAdapter();
        recyclerView.setAdapter(adapter);

        addBtn.setOnClickListener(v -> showAddDialog());

        // The list stays empty until this first reply arrives.
        loadOverrides();
    }

    /**
     * Fetches all overrides off the main thread and rebuilds the screen from them on the main
     * thread. A network failure, an unparseable reply or a reply without success true leaves the
     * list empty, so the screen then shows a zero count and the empty text.
     */
    private void loadOverrides() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    String link = "https://" + getString(R.string.links) + "/getNumberWinOverrides.php";
                    URL url = new URL(link);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    // The endpoint is called with POST and an empty body; writing and flushing
                    // sends the request before the reply is read.
                    writer.write("");
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // Clearing first means a failed load removes the previous rows instead of keeping
                // them.
                overrides.clear();
                if (result != null) {
                    try {
                        JSONObject json = (JSONObject) new JSONParser().parse(result);
                        Boolean success = (Boolean) json.get("success");
                        // A missing or non-true success flag counts as failure; the null check
                        // guards the unboxing of the Boolean.
                        if (success != null && success) {
                            JSONArray arr = (JSONArray) json.get("overrides");
                            for (int i = 0; i < arr.size(); i++) overrides.add((JSONObject) arr.get(i));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Parse error: " + e.getMessage());
                    }
                }
                // Gives e.g. "1 custom win override active" or "3 custom win overrides active";
                // the s is added for every count except 1, including 0.
                overrideCount.setText(overrides.size() + " custom win override" + (overrides.size() != 1 ? "s" : "") + " active");
                // Exactly one of the empty text and the list is visible at a time.
                emptyText.setVisibility(overrides.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(overrides.isEmpty() ? View.GONE : View.VISIBLE);
                // A full refresh, since the whole list was replaced.
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Builds the add form in code: a free-text number, a game type picked from gameTypes and a
     * multiplier typed as digits.
     */
    private void showAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Win Override");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        EditText numberInput = new EditText(this);
        numberInput.setHint("Number (e.g., 03, 27)");
        numberInput.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(numberInput);

        Spinner gameSpinner = new Spinner(this);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, gameTypes);
        gameSpinner.setAdapter(spinnerAdapter);
        layout.addView(gameSpinner);

        EditText winInput = new EditText(this);
        winInput.setHint("Win Multiplier (e.g., 600)");
        winInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(winInput);

        builder.setView(layout);

        builder.setPositiveButton("Add", (dialog, which) -> {
            String number = numberInput.getText().toString().trim();
            String gameType = gameSpinner.getSelectedItem().toString();
            String win = winInput.getText().toString().trim();

            // Both text fields must be non-empty after trimming, while the spinner always has a
            // selection. The dialog still closes on Add, so after this toast the user must reopen
            // it.
            if (number.isEmpty() || win.isEmpty()) {
                Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
                return;
            }

            // Add sends the same upsert action that the edit dialog uses.
            saveOverride("upsert", number, gameType, win);
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Opens an editor for one row. The number and game type are fixed and only the multiplier can
     * change; Remove sends a delete for the same pair.
     */
    private void showEditDialog(JSONObject override) {
        String number = (String) override.get("number");
        String gameType = (String) override.get("game_type");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edit: #" + number + " (" + gameType + ")");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);

        TextView info = new TextView(this);
        // default_win is shown as the server gave it, e.g. 500 becomes "Default win: 500x".
        info.setText("Default win: " + override.get("default_win") + "x");
        info.setPadding(0, 0, 0, 16);
        layout.addView(info);

        EditText winInput = new EditText(this);
        winInput.setHint("Win Multiplier");
        // win_multiplier is read as any Number because the JSON parser yields Long for whole
        // numbers and Double for decimals. intValue drops any fraction, e.g. 600.0 becomes 600.
        winInput.setText(String.valueOf(((Number) override.get("win_multiplier")).intValue()));
        winInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(winInput);

        builder.setView(layout);

        builder.setPositiveButton("Save", (dialog, which) -> {
            // Sends the original number and game type, so saving changes only the multiplier.
            saveOverride("upsert", number, gameType, winInput.getText().toString());
        });

        // Remove asks for a second confirmation before deleting.
        builder.setNeutralButton("Remove", (dialog, which) -> {
            new AlertDialog.Builder(this)
                .setTitle("Remove Override?")
                .setMessage("Number " + number + " will use default win multiplier again.")
                .setPositiveButton("Remove", (d, w) -> saveOverride("delete", number, gameType, "0"))
                .setNegativeButton("Cancel", null)
                .show();
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Posts one form-encoded change. On success it shows the server message and reloads the list;
     * when the success flag is not true it shows the server message prefixed with "Failed: ".
     */
    private void saveOverride(String action, String number, String gameType, String win) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    String link = "https://" + getString(R.string.links) + "/updateNumberWinOverride.php";
                    URL url = new URL(link);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);

                    // Each value is URL-encoded as UTF-8, so a space becomes + and any & or = in
                    // the input cannot split the form fields.
                    String data = "action=" + URLEncoder.encode(action, "UTF-8") +
                        "&number=" + URLEncoder.encode(number, "UTF-8") +
                        "&game_type=" + URLEncoder.encode(gameType, "UTF-8") +
                        "&win_multiplier=" + URLEncoder.encode(win, "UTF-8");

                    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
                    writer.write(data);
                    writer.flush();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    return sb.toString();
                } catch (Exception e) {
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
                            Toast.makeText(NumberWinOverrideActivity.this, (String) json.get("message"), Toast.LENGTH_SHORT).show();
                            // Reloading takes the server's current rows, including default_win for
                            // new entries, instead of editing the local list.
                            loadOverrides();
                        } else {
                            Toast.makeText(NumberWinOverrideActivity.this, "Failed: " + json.get("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(NumberWinOverrideActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }.execute();
    }

    /**
     * An inner class, so it reads the activity's overrides list directly. Each row shows the
     * number, the game type and the custom and default multipliers, and opens the edit dialog on
     * tap.
     */
    class OverrideAdapter extends RecyclerView.Adapter<OverrideAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_win_override, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JSONObject o = overrides.get(position);
            holder.number.setText((String) o.get("number"));
            holder.gameType.setText((String) o.get("game_type"));

            // Each row must carry numeric win_multiplier and default_win, truncated to int. For
            // example, 600 and 500 give "Custom: 600x (Default: 500x)" and a badge of "600x".
            int customWin = ((Number) o.get("win_multiplier")).intValue();
            int defaultWin = ((Number) o.get("default_win")).intValue();

            holder.winInfo.setText("Custom: " + customWin + "x (Default: " + defaultWin + "x)");
            holder.winBadge.setText(customWin + "x");

            // The listener captures this row's object, so the edit dialog gets the data bound
            // here; a reload rebinds rows with new listeners.
            holder.itemView.setOnClickListener(v -> showEditDialog(o));
        }

        @Override
        public int getItemCount() { return overrides.size(); }

        /**
         * Holds the four text views of item_win_override so binding does not search the view tree
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView number, gameType, winInfo, winBadge;
            ViewHolder(View v) {
                super(v);
                number = v.findViewById(R.id.overrideNumber);
                gameType = v.findViewById(R.id.overrideGameType);
                winInfo = v.findViewById(R.id.overrideWinInfo);
                winBadge = v.findViewById(R.id.overrideWinBadge);
            }
        }
    }
}
