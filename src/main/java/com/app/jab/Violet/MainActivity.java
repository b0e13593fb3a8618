/*
 * Main hub screen that wires each teller card to the activity it launches and shows the admin card
 * and admin menu group only to the admin. The static user must be set before this screen is
 * created, because onCreate and onCreateOptionsMenu read it through isAdmin; a null user keeps the
 * admin controls hidden. open attaches one click listener per control, and onOptionsItemSelected
 * maps menu ids to screens. Logout clears user and restarts the task at LoginActivity2.
 */
package com.app.jab.Violet;

import Model.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ContentMainBinding;

/**
 * Hub of tellers and the admin: each control opens the screen its name means; the admin card is
 * shown to the admin only.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so other screens can read it and it outlives this activity. It holds the application
     * context, which lasts as long as the process, rather than the activity itself.
     */
    public static Context context;
    /**
     * Signed-in account shared across screens. Null means signed out, which the logout button
     * sets.
     */
    public static User user;

    ContentMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set only on the first creation; later creations keep the same application context.
        if (context == null) {
            context = getApplicationContext();
        }
        // GONE also removes the admin card from the layout, so non-admins see no empty space where
        // it would be.
        binding.adminbuttons.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);

        open(binding.bet, BitEntry.class);
        open(binding.history, BetLogsActivity.class);
        open(binding.sales, DSLView.class);
        open(binding.itemized, ReportView.class);
        open(binding.hits, HitsNumberView.class);
        open(binding.tapadab, TapadaView.class);
        open(binding.lottoresult, LottoResultView.class);
        open(binding.controlb, ControlNumberActivity.class);
        open(binding.tellerIncome, TellerNetIncomeActivity.class);
        open(binding.aiPrediction, AIPredictionActivity.class);

        open(binding.adminSalesPerDrawBtn, SalesPerDrawActivity.class);
        open(binding.betsPerTellerBtn, AdminBetsPerTellerActivity.class);
        open(binding.branchBtn, CreateBranchActivity.class);
        open(binding.commissionBtn, CommissionSettingsActivity.class);
        open(binding.coordBalanceBtn, CoordinatorBalanceActivity.class);
        open(binding.coordinatorBtn, CreateCoordinatorActivity.class);
        open(binding.dashboardBtn, CoordinatorIncomeDashboardActivity.class);
        open(binding.gameSettingsBtn, GameSettingsActivity.class);
        open(binding.numberLimitsBtn, NumberLimitActivity.class);
        open(binding.profitReportBtn, ProfitReportActivity.class);
        open(binding.providerCommissionBtn, ProviderCommissionActivity.class);
        open(binding.tellerRankingBtn, TellerRankingActivity.class);
        open(binding.tellerResultBtn, WinningNumbersActivity.class);
        open(binding.topNumbersBtn, TopNumbersActivity.class);
        open(binding.viewTellersBtn, TellerListActivity.class);
        open(binding.winOverridesBtn, NumberWinOverrideActivity.class);

        binding.logoutButton.setOnClickListener(v -> {
            // Clearing user first means screens that read MainActivity.user see a signed-out
            // state.
            user = null;
            Intent intent = new Intent(this, LoginActivity2.class);
            // NEW_TASK with CLEAR_TASK drops every screen in the task, so Back cannot return to
            // this hub after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    // the admin is the account named Admin, as ReportView tells it
    boolean isAdmin() {
        // Matches case-insensitively, so admin or ADMIN also counts. A null user is never admin.
        return user != null && user.getUsername().equalsIgnoreCase("Admin");
    }

    void open(View control, Class<? extends Activity> screen) {
        // The lambda captures screen, so each control keeps its own target.
        control.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Hides the whole admin_menu group for non-admins; items outside the group stay visible.
        menu.setGroupVisible(R.id.admin_menu, isAdmin());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The chained conditionals map each menu id to a screen. Any id not listed becomes null.
        Class<? extends Activity> screen =
                id == R.id.menu_eload ? EloadActivity.class
                : id == R.id.menu_expense ? ExpenseActivity.class
                : id == R.id.menu_rental ? RentalActivity.class
                : id == R.id.menu_soa ? SoaActivity.class
                : id == R.id.menu_shortage ? ShortageView.class
                : id == R.id.menu_import ? ImportActivity.class
                : id == R.id.menu_create_user ? CreateUserActivity.class
                : id == R.id.menu_change_password ? AdminChangePasswordActivity.class
                : id == R.id.menu_tapada_admin ? TapadaAdminView.class
                : id == R.id.menu_coordinator_sales ? CoordinatorSalesView.class
                : null;
        if (screen == null) {
            // Ids with no screen are left to the default handling. True is returned only after a
            // screen has been started.
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, screen));
        return true;
    }
}
