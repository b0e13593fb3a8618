/*
 * Alternate coordinator home screen whose assigned users arrive in the launching intent rather
 * than from the network. The "AssignedUsers" string is parsed into four index-aligned lists, and
 * then one card per entry is built in code. The report, sales, shortage, tapada and bet-log cards
 * pass copies of the id list, and for two of them the username list too, with an isCoordinator
 * flag. Tapping a user card opens the sales view for that one user. The header count comes from
 * the separate "UserCount" extra, not from the parsed list.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorMainActivity_Users extends AppCompatActivity {

    private Activity thisActivity;
    /**
     * Static, so it holds whichever instance last ran onCreate.
     */
    public static Context context;
    /**
     * Never assigned here; logout reads its username and then sets it to null.
     */
    public static User user;

    private TextView coordinatorNameText;
    private TextView userCountText;
    private TextView branchText;
    private LinearLayout userListContainer;

    private MaterialCardView viewReportsCard;
    private MaterialCardView viewSalesCard;
    private MaterialCardView viewShortageCard;
    private MaterialCardView viewTapadaCard;
    private MaterialCardView viewBetLogsCard;
    private MaterialCardView logoutCard;

    // Lists to store assigned user data
    private List<Integer> assignedUserIds = new ArrayList<>();
    private List<String> assignedUsernames = new ArrayList<>();
    private List<String> assignedUserFullNames = new ArrayList<>();
    /**
     * All four lists grow together in parseAssignedUsersData, so one index selects the id,
     * username, full name and branch of the same user.
     */
    private List<String> assignedUserBranches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_main_users);

        context = this;
        thisActivity = this;

        // Get data from intent
        Intent intent = getIntent();
        String name = intent.getStringExtra("Name");
        String branch = intent.getStringExtra("Branch");
        String assignedUsersData = intent.getStringExtra("AssignedUsers");
        // Defaults to 0 and is never compared with the number of parsed entries, so the header and
        // the card list can disagree.
        int userCount = intent.getIntExtra("UserCount", 0);

        // Initialize views
        coordinatorNameText = findViewById(R.id.coordinatorName);
        userCountText = findViewById(R.id.userCount);
        branchText = findViewById(R.id.branchName);
        userListContainer = findViewById(R.id.userListContainer);

        viewReportsCard = findViewById(R.id.viewReportsCard);
        viewSalesCard = findViewById(R.id.viewSalesCard);
        viewShortageCard = findViewById(R.id.viewShortageCard);
        viewTapadaCard = findViewById(R.id.viewTapadaCard);
        viewBetLogsCard = findViewById(R.id.viewBetLogsCard);
        logoutCard = findViewById(R.id.logoutCard);

        // Set initial values
        if (name != null) {
            coordinatorNameText.setText("Coordinator: " + name);
        }
        if (branch != null) {
            branchText.setText("Branch: " + branch);
        }
        // Always plural, so for example 1 shows "Managing 1 Users".
        userCountText.setText("Managing " + userCount + " Users");

        // Parse and display assigned users
        if (assignedUsersData != null && !assignedUsersData.isEmpty()) {
            parseAssignedUsersData(assignedUsersData);
            displayAssignedUsers();
        }

        // Setup card click listeners
        setupClickListeners();
    }

    // Entries are separated by '|', fields by ':' as id:username:fullName:branch
    private void parseAssignedUsersData(String usersData) {
        // split takes a regex, so the pipe is escaped; for example "5:alpha:Alpha
        // One:North|6:beta:Beta Two:South" yields two entries.
        String[] users = usersData.split("\\|");
        for (String user : users) {
            String[] parts = user.split(":");
            // Entries with fewer than four parts are skipped and parts past the fourth are
            // ignored; since split drops trailing empty strings, an entry ending in an empty
            // branch such as "5:alpha:Alpha One:" has three parts and is skipped.
            if (parts.length >= 4) {
                try {
                    int userId = Integer.parseInt(parts[0]);
                    String username = parts[1];
                    String fullName = parts[2];
                    String branch = parts[3];

                    assignedUserIds.add(userId);
                    assignedUsernames.add(username);
                    assignedUserFullNames.add(fullName);
                    assignedUserBranches.add(branch);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void displayAssignedUsers() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // cards.
        userListContainer.removeAllViews();

        for (int i = 0; i < assignedUserIds.size(); i++) {
            // Copied into final locals so each card's listener captures its own user's values.
            final int userId = assignedUserIds.get(i);
            final String username = assignedUsernames.get(i);
            final String fullName = assignedUserFullNames.get(i);
            final String branch = assignedUserBranches.get(i);

            // Create CardView for each user
            MaterialCardView userCard = new MaterialCardView(this);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Margins, elevation, radius and padding here are raw pixels, not dp, while
            // setTextSize values are in sp.
            cardParams.setMargins(0, 0, 0, 16);
            userCard.setLayoutParams(cardParams);
            userCard.setCardElevation(4);
            userCard.setRadius(12);
            userCard.setContentPadding(20, 20, 20, 20);

            // Create user info layout
            LinearLayout userInfoLayout = new LinearLayout(this);
            userInfoLayout.setOrientation(LinearLayout.VERTICAL);

            // User full name
            TextView nameTextView = new TextView(this);
            nameTextView.setText(fullName);
            nameTextView.setTextSize(16);
            // Opaque ARGB greys, lighter for each lower line: name, then username, then branch.
            nameTextView.setTextColor(0xFF333333);
            nameTextView.setPadding(0, 0, 0, 4);

            // Username
            TextView usernameTextView = new TextView(this);
            usernameTextView.setText("@" + username);
            usernameTextView.setTextSize(14);
            usernameTextView.setTextColor(0xFF666666);
            usernameTextView.setPadding(0, 0, 0, 4);

            // Branch
            TextView branchTextView = new TextView(this);
            branchTextView.setText("Branch: " + branch);
            branchTextView.setTextSize(12);
            branchTextView.setTextColor(0xFF999999);

            userInfoLayout.addView(nameTextView);
            userInfoLayout.addView(usernameTextView);
            userInfoLayout.addView(branchTextView);
            userCard.addView(userInfoLayout);

            // Add click listener for individual user
            userCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open individual user view
                    viewUserDetails(userId, username, fullName);
                }
            });

            userListContainer.addView(userCard);
        }
    }

    private void setupClickListeners() {
        viewReportsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, ReportView.class);
                // Pass all assigned user IDs
                intent.putIntegerArrayListExtra("userIds", new ArrayList<>(assignedUserIds));

                // Add a flag to indicate this is from coordinator
                intent.putExtra("isCoordinator", true);

                // Also pass a flag for "coordinator mode"
                intent.putExtra("coordinatorMode", true);

                startActivity(intent);
            }
        });

        viewSalesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, DSLView.class);
                // Pass all user IDs and usernames
                intent.putIntegerArrayListExtra("userIds", new ArrayList<>(assignedUserIds));
                // Index-aligned with userIds, so position i in both extras refers to the same
                // user.
                intent.putStringArrayListExtra("usernames", new ArrayList<>(assignedUsernames));
                intent.putExtra("isCoordinator", true);
                startActivity(intent);
            }
        });

        viewShortageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, ShortageView.class);
                // Pass all user IDs
                intent.putIntegerArrayListExtra("userIds", new ArrayList<>(assignedUserIds));
                intent.putExtra("isCoordinator", true);
                startActivity(intent);
            }
        });

        viewTapadaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, TapadaView.class);
                // Pass all user IDs
                intent.putIntegerArrayListExtra("userIds", new ArrayList<>(assignedUserIds));
                intent.putExtra("isCoordinator", true);
                startActivity(intent);
            }
        });

        viewBetLogsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, BetLogsActivity.class);
                // Pass all user IDs and usernames
                intent.putIntegerArrayListExtra("userIds", new ArrayList<>(assignedUserIds));
                intent.putStringArrayListExtra("usernames", new ArrayList<>(assignedUsernames));
                intent.putExtra("isCoordinator", true);
                startActivity(intent);
            }
        });


        logoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(thisActivity)
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Yes", (dialog, which) -> {
                            // Read last username before the current user is cleared
                            String currentUsername = (user != null) ? user.getUsername() : "";

                            // Clear current users
                            MainActivity.user = null;
                            user = null;

                            // Save last username
                            getSharedPreferences("user_prefs", MODE_PRIVATE)
                                    .edit()
                                    .putString("last_username", currentUsername)
                                    .apply();

                            // Go back to Login
                            Intent intent = new Intent(thisActivity, LoginActivity2.class);
                            // Clears the whole task so Back from login cannot reach this screen
                            // again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish(); // Close this activity
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

    }

    /**
     * Reuses the "userIds" key with a one-element list and adds singleUserView and the full name,
     * so DSLView gets the same key as in the multi-user sales case.
     */
    private void viewUserDetails(int userId, String username, String fullName) {
        // Show toast with user details
        Toast.makeText(this, "Viewing: " + fullName + " (@" + username + ")", Toast.LENGTH_SHORT).show();

        // Open DSLView for specific user
        Intent intent = new Intent(thisActivity, DSLView.class);
        ArrayList<Integer> singleUser = new ArrayList<>();
        singleUser.add(userId);
        intent.putIntegerArrayListExtra("userIds", singleUser);
        intent.putExtra("singleUserView", true);
        intent.putExtra("userName", fullName);
        startActivity(intent);
    }
}
