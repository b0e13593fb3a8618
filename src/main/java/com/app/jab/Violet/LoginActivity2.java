/*
 * Signs a user in, routes them by role, then uploads any bets that teller left offline. login
 * saves or blanks the remembered credentials and starts LoginSync. onTaskComplete receives the
 * User, sets the static user fields and picks the hub activity; for a plain teller it also copies
 * that teller's bets from offlineBets into sending. The upload takes two steps:
 * BitGroupEntrySynclogin returns a group id as a String, which is stamped on the bets before
 * BitEntrySyncLogin sends them, and the List result of that second step removes them from
 * offlineBets.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;
import Model.User;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityLogin2Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Login screen: checks the account on the server, sets the static user of the hub its role opens
 * and sends the bets kept while offline.
 */
public class LoginActivity2 extends AppCompatActivity implements TaskCompletedUser, TaskCompletedObject {

    // bets whose send failed, kept until the next login sends them
    public static final List<TransactionClass> offlineBets = new ArrayList<>();
    // the signed-in teller's kept bets, sent at this login
    private final List<TransactionClass> sending = new ArrayList<>();

    ActivityLogin2Binding binding;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogin2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set only when empty, so a context stored earlier by another screen is kept.
        if (MainActivity.context == null) {
            MainActivity.context = getApplicationContext();
        }
        binding.clientversion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.loading.setVisibility(View.GONE);
        preferences = getSharedPreferences("login", MODE_PRIVATE);
        if (preferences.getBoolean("remember", false)) {
            binding.username.setText(preferences.getString("username", ""));
            binding.password.setText(preferences.getString("password", ""));
            binding.rememberMe.setChecked(true);
        }
        binding.login.setOnClickListener(v -> login());
    }

    void login() {
        String username = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Enter your username and password", Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("remember", binding.rememberMe.isChecked());
        // With remember unchecked, the stored username and password are overwritten with empty
        // strings, so the next start shows blank fields.
        editor.putString("username", binding.rememberMe.isChecked() ? username : "");
        editor.putString("password", binding.rememberMe.isChecked() ? password : "");
        editor.apply();
        binding.loading.setVisibility(View.VISIBLE);
        // The button stays off until onTaskComplete, which turns it back on whether or not the
        // login succeeded.
        binding.login.setEnabled(false);
        new LoginSync(this, this).execute(username, password);
    }

    @Override
    public void onTaskComplete(User user) {
        binding.loading.setVisibility(View.GONE);
        binding.login.setEnabled(true);
        if (user == null) {
            Toast.makeText(this, "Invalid username or password", Toast.LENGTH_LONG).show();
            return;
        }
        MainActivity.user = user;
        String name = user.getFirstname() + " " + user.getLastname();
        Intent intent;
        // Sub-coordinator is tested before coordinator, so a user for whom both hold opens the
        // sub-coordinator hub.
        if (user.isSubCoordinator()) {
            SubCoordinatorMainActivity.user = user;
            intent = new Intent(this, SubCoordinatorMainActivity.class);
        } else if (user.isCoordinator()) {
            CoordinatorMainActivity.user = user;
            intent = new Intent(this, CoordinatorMainActivity.class);
        } else if (user.getPosition().equalsIgnoreCase("Supervisor")) {
            CoordinatorMainActivity_Users.user = user;
            intent = new Intent(this, CoordinatorMainActivity_Users.class);
            // Ids and names are read at the same index, so the two lists must be the same length;
            // two tellers give text such as 4:name4|9:name9.
            StringBuilder assigned = new StringBuilder();
            for (int i = 0; i < user.getAssignedTellerIds().size(); i++) {
                if (i > 0) assigned.append("|");
                assigned.append(user.getAssignedTellerIds().get(i)).append(":").append(user.getAssignedTellerNames().get(i));
            }
            intent.putExtra("AssignedUsers", assigned.toString());
            intent.putExtra("UserCount", user.getAssignedTellerIds().size());
        } else {
            intent = new Intent(this, MainActivity.class);
            for (TransactionClass t : offlineBets) {
                // Only bets whose user matches the signed-in id are picked; other tellers' bets
                // stay in offlineBets until their own login.
                if (t.getUser() == user.getIduser()) {
                    sending.add(t);
                }
            }
            if (!sending.isEmpty()) {
                // The group request carries an empty TransdataGroup, and the resulting group id
                // comes back to onTaskCompleted.
                new BitGroupEntrySynclogin(this, this).execute(new TransdataGroup());
            }
        }
        intent.putExtra("Name", name);
        intent.putExtra("Branch", user.getBranch().getName());
        intent.putExtra("UserId", user.getIduser());
        startActivity(intent);
        finish();
    }

    /**
     * The offline upload: a String is the new group id, which stamps the kept bets before they are
     * sent; the List of per-bet results ends it.
     */
    @Override
    public void onTaskCompleted(Object result) {
        if (result instanceof String && !result.toString().isEmpty()) {
            // The copy holds the same bet objects, so stamping the group here also stamps the bets
            // still listed in offlineBets.
            List<TransactionClass> bets = new ArrayList<>(sending);
            for (TransactionClass t : bets) {
                t.setGroup(result.toString());
            }
            new BitEntrySyncLogin(this, this).execute(bets);
        } else if (result instanceof List) {
            // Any List result, whatever it holds, removes every sent bet from offlineBets.
            offlineBets.removeAll(sending);
        }
    }

    @Override
    public void onProgressUpdate(Object... values) {
    }
}
