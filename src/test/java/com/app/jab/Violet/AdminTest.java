/*
 * Robolectric tests that drive the admin's and the coordinator's screens the way a person would.
 * Each test logs in through the login screen, clicks a control, starts the screen its intent
 * names, types into fields and presses dialog buttons. It then checks the toasts, the rows the
 * lists show and the rows Backend holds. Every test starts from the data Backend.start() seeds:
 * admin, coord1 with iduser 3 and letter B, sub1, teller1, teller3 and branch A001 Main Branch.
 * Server work finishes asynchronously, so each step waits with waitFor until a toast, a text or a
 * re-enabled button shows it is done.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The admin's screens, and the coordinator's user and sub-coordinator forms. */
public class AdminTest extends AppTest {

    // ---- branches, accounts, passwords ----

    @Test
    public void adminCreatesTwoBranches() throws Exception {
        Activity hub = login("admin", "admin123");
        // The lowercase code with a trailing space is stored as C001, as the query below shows, so
        // the form trims and upper-cases the code before saving.
        createBranch(hub, "c001 ", "North", "Hill Road");
        assertEquals("Branch created successfully!", ShadowToast.getTextOfLatestToast());
        createBranch(hub, "C002", "South", "Sea Road");
        assertEquals("Hill Road", Backend.row("SELECT address FROM branch WHERE code = 'C001'").get("address"));
        // Three rows: the seeded A001 plus the two new branches.
        assertEquals(3, Backend.rows("SELECT * FROM branch").size());
    }

    @Test
    public void branchNeedsEveryFieldAndANewCode() throws Exception {
        Activity hub = login("admin", "admin123");
        // An address of only a space counts as empty, so the form refuses it and stays open.
        CreateBranchActivity form = createBranch(hub, "C001", "North", " ");
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // "a001" clashes with the seeded A001 once it is upper-cased, so the duplicate check sees
        // the normalised code.
        form = createBranch(hub, "a001", "Copy", "Road");
        assertEquals("Branch code already exists!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Neither refused attempt added a row; the seeded branch is the only one.
        assertEquals(1, Backend.rows("SELECT * FROM branch").size());
    }

    @Test
    public void adminCreatesCoordinatorWhoLogsIn() throws Exception {
        // A second branch with idbranch 2 gives the spinner a second entry; selecting position 1
        // below must store idbranch 2.
        Backend.update("INSERT INTO branch (idbranch, code, name, address) VALUES (2, 'A002', 'Hill Branch', 'Hill Road')");
        Activity hub = login("admin", "admin123");
        CreateCoordinatorActivity form = open(hub, R.id.coordinatorBtn, CreateCoordinatorActivity.class);
        Spinner branches = form.findViewById(R.id.branchSpinner);
        // The spinner gets its adapter only after the branch list has loaded in the background.
        waitFor(() -> branches.getAdapter() != null);
        assertEquals("A001 - Main Branch", branches.getAdapter().getItem(0));
        branches.setSelection(1);
        // The l2p text "14" comes back from the users table as the double 14.0.
        fill(form, R.id.coordFirstNameEdit, "Cora", R.id.coordLastNameEdit, "Lead", R.id.coordUsernameEdit, "coord2",
                R.id.coordPasswordEdit, "pass22", R.id.l2pEdit, "14");
        form.findViewById(R.id.createCoordinatorButton).performClick();
        waitFor(form::isFinishing);
        assertEquals("Coordinator created successfully!", ShadowToast.getTextOfLatestToast());
        // the next free letter after the admin's A and coord1's B
        assertEquals("C", Backend.row("SELECT l.letter FROM coordinator_letter l JOIN users u"
                + " ON u.iduser = l.coordinator_id WHERE u.username = 'coord2'").get("letter"));
        // The new coordinator can log in at once and lands on the coordinator screen.
        assertTrue(login("coord2", "pass22") instanceof CoordinatorMainActivity);
        assertEquals(14.0, Backend.row("SELECT l2p FROM users WHERE username = 'coord2'").get("l2p"));
        assertEquals(2, Backend.row("SELECT idbranch FROM users WHERE username = 'coord2'").get("idbranch"));
    }

    @Test
    public void takenUsernameIsRefused() throws Exception {
        Activity hub = login("admin", "admin123");
        CreateCoordinatorActivity form = open(hub, R.id.coordinatorBtn, CreateCoordinatorActivity.class);
        // teller1 is a seeded account, so this username is taken.
        fill(form, R.id.coordFirstNameEdit, "Cora", R.id.coordLastNameEdit, "Lead", R.id.coordUsernameEdit, "teller1",
                R.id.coordPasswordEdit, "pass22");
        View create = form.findViewById(R.id.createCoordinatorButton);
        create.performClick();
        // The create button is disabled while the request runs; it is enabled again when the reply
        // has been handled.
        waitFor(create::isEnabled);
        assertEquals("Username already exists!", ShadowToast.getTextOfLatestToast());
        // The refused form added no second teller1.
        assertEquals(1, Backend.rows("SELECT * FROM users WHERE username = 'teller1'").size());
    }

    @Test
    public void adminCreatesUserWithTheNextBranchCode() throws Exception {
        Activity hub = login("admin", "admin123");
        // This form is reached through the options menu rather than a button.
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_create_user);
        CreateUserActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        TextView info = form.findViewById(R.id.branchInfoText);
        // Before anything is saved, the form shows the next free admin branch code, A002, because
        // A001 is already taken.
        waitFor(() -> info.getText().toString().contains("A002"));
        fill(form, R.id.firstNameEdit, "Nina", R.id.lastNameEdit, "New", R.id.usernameEdit, "teller1", R.id.passwordEdit, "nina123");
        form.findViewById(R.id.createUserButton).performClick();
        // The first try fails on the taken username teller1.
        waitFor(() -> "Username already exists!".equals(ShadowToast.getTextOfLatestToast()));
        // a retry with another username uses the branch the first try made
        fill(form, R.id.usernameEdit, "nina");
        form.findViewById(R.id.createUserButton).performClick();
        waitFor(form::isFinishing);
        // The success message repeats the branch code the form reserved, A002.
        assertEquals("User and branch created successfully! Branch code: A002", ShadowToast.getTextOfLatestToast());
        assertTrue(login("nina", "nina123") instanceof MainActivity);
        // The new teller's session holds the A002 branch.
        assertEquals("A002", MainActivity.user.getBranch().getCode());
    }

    @Test
    public void coordinatorRegistersUserInItsOwnBranchSeries() throws Exception {
        // coord1 owns letter B, so users it registers get branch codes in the B series.
        Activity hub = login("coord1", "coord123");
        hub.findViewById(R.id.createUserCard).performClick();
        UnifiedUserRegistrationActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        TextView code = form.findViewById(R.id.branchCodeField);
        TextView status = form.findViewById(R.id.statusText);
        waitFor(() -> code.getText().length() > 0);
        // No B branch exists yet, so the series starts at B001.
        assertEquals("B001", code.getText().toString());
        fill(form, R.id.firstNameField, "Rita", R.id.lastNameField, "Reg", R.id.usernameField, "rita",
                R.id.passwordField, "rita123", R.id.branchNameField, "Rita's");
        form.findViewById(R.id.saveButton).performClick();
        waitFor(() -> status.getText().toString().startsWith("Ready"));
        // After a save the form shows the next code in the series, B001 + 1 = B002, ready for
        // another user.
        assertEquals("Ready. Next branch code: B002", status.getText().toString());
        assertEquals("User created successfully!", ShadowToast.getTextOfLatestToast());
        Map<String, Object> rita = Backend.row("SELECT u.position, u.coordinator_id, b.code FROM users u"
                + " JOIN branch b ON b.idbranch = u.idbranch WHERE u.username = 'rita'");
        assertEquals("Cashier", rita.get("position"));
        // coordinator_id 3 is coord1's iduser, so the new cashier is tied to the coordinator who
        // registered it.
        assertEquals(3, rita.get("coordinator_id"));
        assertEquals("B001", rita.get("code"));
        assertTrue(login("rita", "rita123") instanceof MainActivity);
    }

    @Test
    public void registrationChecksFieldsAndUsernameBeforeMakingABranch() throws Exception {
        Activity hub = login("coord1", "coord123");
        hub.findViewById(R.id.createUserCard).performClick();
        UnifiedUserRegistrationActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        TextView code = form.findViewById(R.id.branchCodeField);
        TextView status = form.findViewById(R.id.statusText);
        waitFor(() -> code.getText().length() > 0);
        // The username is taken and the branch name is left empty, to test which check runs first.
        fill(form, R.id.firstNameField, "Rita", R.id.lastNameField, "Reg", R.id.usernameField, "teller1",
                R.id.passwordField, "rita123");
        form.findViewById(R.id.saveButton).performClick();
        // The empty branch name is flagged on its field before any request is sent.
        assertEquals("Branch name is required", ((EditText) form.findViewById(R.id.branchNameField)).getError().toString());
        fill(form, R.id.branchNameField, "Rita's");
        form.findViewById(R.id.saveButton).performClick();
        // With the name filled, the server refuses the taken username.
        waitFor(() -> status.getText().toString().startsWith("Error"));
        assertEquals("Error: Username already exists", status.getText().toString());
        // No B001 branch was made, which shows the username is checked before a branch is created.
        assertNull(Backend.row("SELECT * FROM branch WHERE code = 'B001'"));
    }

    @Test
    public void coordinatorCreatesSubCoordinatorWhoLogsIn() throws Exception {
        Activity hub = login("coord1", "coord123");
        hub.findViewById(R.id.createSubCoordinatorCard).performClick();
        CreateSubCoordinatorActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        TextView status = form.findViewById(R.id.statusText);
        // The username and password are new; the sub-coordinator's letter and branch come from the
        // form, not from this input.
        fill(form, R.id.firstNameField, "Sid", R.id.lastNameField, "Sub", R.id.usernameField, "sub2", R.id.passwordField, "sub223");
        form.findViewById(R.id.createButton).performClick();
        waitFor(() -> status.getText().toString().startsWith("Sub Coordinator created"));
        // sub1 already holds B1
        assertEquals("Sub Coordinator created! Letter: B2, Branch: B001", status.getText().toString());
        assertTrue(login("sub2", "sub223") instanceof SubCoordinatorMainActivity);
        // The new sub-coordinator's session points back to coord1's iduser, 3.
        assertEquals(3, SubCoordinatorMainActivity.user.getParentCoordinatorId());
    }

    @Test
    public void adminChangesCoordinatorPassword() throws Exception {
        Activity hub = login("admin", "admin123");
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_change_password);
        AdminChangePasswordActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        AutoCompleteTextView picker = form.findViewById(R.id.coordinatorPicker);
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getCount() > 0);
        // Picker entries read "first last (username) - branch code".
        assertEquals("Carl Coord (coord1) - A001", picker.getAdapter().getItem(0));
        pick(picker, 0);
        fill(form, R.id.newPasswordField, "fresh99", R.id.confirmPasswordField, "fresh99");
        form.findViewById(R.id.updateButton).performClick();
        // The update asks for confirmation first; nothing is saved until the positive button is
        // pressed.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Password updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertTrue(login("coord1", "fresh99") instanceof CoordinatorMainActivity);
        // The old password no longer works, so the login screen opens nothing and login returns
        // null.
        assertNull(login("coord1", "coord123"));
    }

    @Test
    public void aPickFromTheFilteredListChangesThatCoordinatorsPassword() throws Exception {
        // A second coordinator with iduser 8 makes the picker list two entries.
        Backend.update("INSERT INTO users (iduser, fname, lname, username, password, position, idbranch, is_coordinator)"
                + " VALUES (8, 'Dina', 'Dean', 'coord2', 'coord223', 'Coordinator', 1, 1)");
        Activity hub = login("admin", "admin123");
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_change_password);
        AdminChangePasswordActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        AutoCompleteTextView picker = form.findViewById(R.id.coordinatorPicker);
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getCount() == 2);
        ((android.widget.Filterable) picker.getAdapter()).getFilter().filter("Dina");
        waitFor(() -> picker.getAdapter().getCount() == 1);
        pick(picker, 0);
        fill(form, R.id.newPasswordField, "fresh99", R.id.confirmPasswordField, "fresh99");
        form.findViewById(R.id.updateButton).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Password updated".equals(ShadowToast.getTextOfLatestToast()));
        // The new password went to iduser 8, the entry picked from the filtered list.
        assertEquals("fresh99", Backend.row("SELECT password FROM users WHERE iduser = 8").get("password"));
        // The coordinator at position 0 of the unfiltered list kept its password.
        assertEquals("coord123", Backend.row("SELECT password FROM users WHERE iduser = 3").get("password"));
    }

    @Test
    public void passwordChangeNeedsACoordinatorAndMatchingPasswords() throws Exception {
        Activity hub = login("admin", "admin123");
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_change_password);
        AdminChangePasswordActivity form = start(Shadows.shadowOf(hub).getNextStartedActivity());
        AutoCompleteTextView picker = form.findViewById(R.id.coordinatorPicker);
        waitFor(() -> picker.getAdapter() != null);
        // The passwords differ and no coordinator is picked, so this shows the coordinator check
        // comes first.
        fill(form, R.id.newPasswordField, "fresh99", R.id.confirmPasswordField, "fresh98");
        form.findViewById(R.id.updateButton).performClick();
        // The toast shows at once, without waiting, so this check runs before any request.
        assertEquals("Please select a coordinator", ShadowToast.getTextOfLatestToast());
        pick(picker, 0);
        form.findViewById(R.id.updateButton).performClick();
        // Once a coordinator is picked, the mismatch is reported as an error on the confirm field.
        assertEquals("Passwords do not match",
                ((EditText) form.findViewById(R.id.confirmPasswordField)).getError().toString());
        // Neither refused attempt changed coord1's password.
        assertEquals("coord123", Backend.row("SELECT password FROM users WHERE iduser = 3").get("password"));
    }

    // ---- commissions, provider, game settings, limits, overrides ----

    @Test
    public void adminChangesCoordinatorCommission() throws Exception {
        Activity hub = login("admin", "admin123");
        CommissionSettingsActivity screen = open(hub, R.id.commissionBtn, CommissionSettingsActivity.class);
        View row = firstRow(screen, R.id.recyclerView);
        assertEquals("Carl Coord", ((TextView) row.findViewById(R.id.nameText)).getText().toString());
        // The downline line counts coord1's one sub-coordinator and two tellers.
        assertEquals("1 sub · 2 tellers", ((TextView) row.findViewById(R.id.downlineText)).getText().toString());
        ((EditText) row.findViewById(R.id.l2pField)).setText("12.5");
        row.findViewById(R.id.saveButton).performClick();
        waitFor(() -> "Commission updated for Carl Coord".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12.5, Backend.row("SELECT l2p FROM users WHERE iduser = 3").get("l2p"));
        // Reopening the screen reloads from the server, so the field shows the stored value rather
        // than the edited one.
        CommissionSettingsActivity again = open(hub, R.id.commissionBtn, CommissionSettingsActivity.class);
        assertEquals("12.5", ((TextView) firstRow(again, R.id.recyclerView).findViewById(R.id.l2pField)).getText().toString());
    }

    @Test
    public void deactivatingCoordinatorDeactivatesItsDownline() throws Exception {
        Activity hub = login("admin", "admin123");
        CommissionSettingsActivity screen = open(hub, R.id.commissionBtn, CommissionSettingsActivity.class);
        firstRow(screen, R.id.recyclerView).findViewById(R.id.toggleStatusButton).performClick();
        // Deactivation is confirmed in a dialog before anything changes.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Four accounts is coord1 plus its downline: 1 sub + 2 tellers + the coordinator.
        waitFor(() -> "Carl Coord set to Inactive (4 accounts)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Carl Coord set to Inactive (4 accounts)", ShadowToast.getTextOfLatestToast());
        // Inactive accounts can no longer log in, so login returns null.
        assertNull(login("teller1", "teller123"));
        assertNull(login("sub1", "sub123"));
        // teller3 is outside coord1's downline and keeps working.
        assertTrue(login("teller3", "teller323") instanceof MainActivity);
    }

    @Test
    public void adminRecordsProviderPayment() throws Exception {
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch)"
                + " VALUES ('S2', CURRENT_DATE, '2PM', '27', 1000, 2, 1)");
        // This 500 sale has status 'Void'.
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status)"
                + " VALUES ('S2', CURRENT_DATE, '2PM', '28', 500, 2, 1, 'Void')");
        Activity hub = login("admin", "admin123");
        ProviderCommissionActivity screen = open(hub, R.id.providerCommissionBtn, ProviderCommissionActivity.class);
        TextView commission = screen.findViewById(R.id.totalCommissionText);
        TextView balance = screen.findViewById(R.id.totalBalanceText);
        waitFor(() -> commission.getText().length() > 0);
        // ₱50.00 is the commission the screen derives from these two sales.
        assertEquals("₱50.00", commission.getText().toString());
        screen.findViewById(R.id.payProviderBtn).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog's first field is the amount paid.
        editTexts(pay).get(0).setText("20");
        press(pay, DialogInterface.BUTTON_POSITIVE);
        // The balance is commission minus payments: 50 − 20 = 30.
        waitFor(() -> "₱30.00".equals(balance.getText().toString()));
        assertEquals("₱20.00", ((TextView) screen.findViewById(R.id.totalPaidText)).getText().toString());
        assertEquals("₱30.00", balance.getText().toString());
        // The daily list's running balance agrees with the total, ₱30.00.
        assertEquals("₱30.00", shown(screen, R.id.dailyRecyclerView, R.id.runningBalanceText));
    }

    @Test
    public void adminChangesGameSetting() throws Exception {
        Activity hub = login("admin", "admin123");
        GameSettingsActivity screen = open(hub, R.id.gameSettingsBtn, GameSettingsActivity.class);
        View row = firstRow(screen, R.id.settingsRecyclerView);
        // The first settings row is 4D.
        assertEquals("4D", ((TextView) row.findViewById(R.id.gameTypeName)).getText().toString());
        row.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog's first field is the per-user limit.
        editTexts(edit).get(0).setText("800");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Settings updated!".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after the save, so the test waits until the row shows 800.
        waitFor(() -> "800".equals(shown(screen, R.id.settingsRecyclerView, R.id.perUserLimit)));
        assertEquals("800", shown(screen, R.id.settingsRecyclerView, R.id.perUserLimit));
        // The admin's default settings are the rows with coordinator_id 0.
        assertEquals(800, Backend.row("SELECT per_user_limit FROM game_settings WHERE coordinator_id = 0 AND game_type = '4D'")
                .get("per_user_limit"));
    }

    @Test
    public void coordinatorSettingOverridesDefaultsForThatCoordinatorOnly() throws Exception {
        Activity hub = login("admin", "admin123");
        GameSettingsActivity screen = open(hub, R.id.gameSettingsBtn, GameSettingsActivity.class);
        Spinner coordinators = screen.findViewById(R.id.coordinatorSpinner);
        firstRow(screen, R.id.settingsRecyclerView);
        // Spinner item 1 is coord1, shown with its letter; item 0 is presumably the defaults.
        assertEquals("Carl Coord (B)", coordinators.getAdapter().getItem(1));
        coordinators.setSelection(1);
        // Runs the spinner's selection listener, which reloads the list with that coordinator's
        // settings.
        ShadowLooper.idleMainLooper();
        firstRow(screen, R.id.settingsRecyclerView).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The fourth field of the edit dialog is the teller win multiplier.
        editTexts(edit).get(3).setText("60");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shown(screen, R.id.settingsRecyclerView, R.id.winMultiplier).contains("teller 60"));
        // Each figure is followed by its value over ten as the factor: 40000 gives 4000x and 60
        // gives 6x.
        assertEquals("40000 (4000x)  |  teller 60 (6x)", shown(screen, R.id.settingsRecyclerView, R.id.winMultiplier));
        // Saving made a coordinator_id 3 row of its own; it holds per_user_limit 100 beside the
        // changed multiplier.
        Map<String, Object> own = Backend.row("SELECT * FROM game_settings WHERE coordinator_id = 3 AND game_type = '4D'");
        assertEquals(100, own.get("per_user_limit"));
        assertEquals(60, own.get("teller_win_multiplier"));
        // The default row still has 40000, so the edit reached coord1 only.
        assertEquals(40000, Backend.row("SELECT teller_win_multiplier FROM game_settings WHERE coordinator_id = 0"
                + " AND game_type = '4D'").get("teller_win_multiplier"));
    }

    @Test
    public void adminLimitsANumberUntilItIsSoldOut() throws Exception {
        // A 300 bet on S2 number 27 for today's 2PM draw.
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch)"
                + " VALUES ('S2', CURRENT_DATE, '2PM', '27', 300, 2, 1)");
        Activity hub = login("admin", "admin123");
        NumberLimitActivity screen = open(hub, R.id.numberLimitsBtn, NumberLimitActivity.class);
        ((Spinner) screen.findViewById(R.id.gameTypeSpinner)).setSelection(2);
        screen.findViewById(R.id.refreshBtn).performClick();
        View row = firstRow(screen, R.id.numberRecyclerView);
        // Amount bet over the limit, with the default limit of 2000 applied while no limit is set.
        assertEquals("300 / 2000", ((TextView) row.findViewById(R.id.betAmountText)).getText().toString());
        assertEquals("OPEN", ((TextView) row.findViewById(R.id.statusBadge)).getText().toString());
        screen.findViewById(R.id.addNumberBtn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        List<EditText> fields = editTexts(add);
        fields.get(0).setText("27");
        fields.get(1).setText("100");
        // The third field is the limit; 300 equals the 300 already bet.
        fields.get(2).setText("300");
        press(add, DialogInterface.BUTTON_POSITIVE);
        // With bets equal to the limit, no room is left, so the badge turns SOLD OUT.
        waitFor(() -> "SOLD OUT".equals(shown(screen, R.id.numberRecyclerView, R.id.statusBadge)));
        assertEquals("300 / 300", shown(screen, R.id.numberRecyclerView, R.id.betAmountText));
        // applied to all three draw times
        assertEquals(3, Backend.rows("SELECT * FROM number_limit WHERE game_type = 'S2' AND number = '27'"
                + " AND draw_date = CURRENT_DATE AND global_limit = 300").size());
    }

    @Test
    public void closingANumberSetsItsLimitToZero() throws Exception {
        Activity hub = login("admin", "admin123");
        NumberLimitActivity screen = open(hub, R.id.numberLimitsBtn, NumberLimitActivity.class);
        screen.findViewById(R.id.refreshBtn).performClick();
        TextView summary = screen.findViewById(R.id.summaryText);
        // The summary reads "Loading…" until the data arrives.
        waitFor(() -> !summary.getText().toString().startsWith("Loading"));
        // Before any limit exists: no numbers, and the defaults for 2PM and L2(3D) with limit
        // 2000.
        assertTrue(summary.getText().toString().contains("| 0 numbers | 0 with bets | 2PM | L2(3D) | Default: 2000"));
        screen.findViewById(R.id.addNumberBtn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        editTexts(add).get(0).setText("123");
        // The neutral button closes the number instead of setting a limit.
        press(add, DialogInterface.BUTTON_NEUTRAL);
        waitFor(() -> "CLOSED".equals(shown(screen, R.id.numberRecyclerView, R.id.statusBadge)));
        // A closed number has limit 0, so it shows 0 bet over 0.
        assertEquals("0 / 0", shown(screen, R.id.numberRecyclerView, R.id.betAmountText));
    }

    @Test
    public void adminAddsAndRemovesWinOverride() throws Exception {
        Activity hub = login("admin", "admin123");
        NumberWinOverrideActivity screen = open(hub, R.id.winOverridesBtn, NumberWinOverrideActivity.class);
        TextView count = screen.findViewById(R.id.overrideCount);
        waitFor(() -> count.getText().length() > 0);
        screen.findViewById(R.id.addOverrideBtn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        List<EditText> fields = editTexts(add);
        // Saving with every field empty only shows a toast, so the dialog is opened again below.
        press(add, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.addOverrideBtn).performClick();
        add = ShadowDialog.getLatestDialog();
        fields = editTexts(add);
        fields.get(0).setText("27");
        fields.get(1).setText("600");
        // The dialog's spinner picks the game type; position 2 is S2, as the row shows.
        find(add.getWindow().getDecorView(), Spinner.class).get(0).setSelection(2);
        press(add, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "1 custom win override active".equals(count.getText().toString()));
        View row = firstRow(screen, R.id.overrideRecyclerView);
        assertEquals("S2", ((TextView) row.findViewById(R.id.overrideGameType)).getText().toString());
        // The row shows the custom multiplier beside S2's default of 700x.
        assertEquals("Custom: 600x (Default: 700x)", ((TextView) row.findViewById(R.id.overrideWinInfo)).getText().toString());
        assertEquals(600, Backend.row("SELECT win_multiplier FROM number_win_override WHERE number = '27' AND game_type = 'S2'")
                .get("win_multiplier"));
        row.performClick();
        // Tapping the row opens its actions; the neutral button asks to delete it and the next
        // dialog confirms.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "0 custom win overrides active".equals(count.getText().toString()));
        // Removing the override deleted its row, leaving the table empty.
        assertTrue(Backend.rows("SELECT * FROM number_win_override").isEmpty());
    }

    // ---- steps ----

    private static CreateBranchActivity createBranch(Activity hub, String code, String name, String address)
            throws InterruptedException {
        // Opens a fresh form on each call and returns it, so callers can check whether it closed.
        CreateBranchActivity form = open(hub, R.id.branchBtn, CreateBranchActivity.class);
        fill(form, R.id.branchCodeEdit, code, R.id.branchNameEdit, name, R.id.branchAddressEdit, address);
        View create = form.findViewById(R.id.createBranchButton);
        create.performClick();
        // The create button is re-enabled when the reply has been handled, whether the branch was
        // saved or refused.
        waitFor(() -> create.isEnabled());
        return form;
    }

    /** Types text into views: id, text, id, text, ... */
    private static void fill(Activity screen, Object... idsAndTexts) {
        // Reads the arguments in pairs; an odd count throws on the last id, which has no text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Taps an entry of a dropdown field's list. */
    private static void pick(AutoCompleteTextView field, int position) {
        // Setting the text first mimics what the dropdown does when an entry is tapped.
        field.setText(field.getAdapter().getItem(position).toString());
        // Calls the listener directly with no parent or view, passing the position as the id too;
        // the position refers to the adapter's current, possibly filtered, list.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** The first row a list shows once its data has come. */
    private static View firstRow(Activity screen, int list) throws InterruptedException {
        RecyclerView recycler = screen.findViewById(list);
        // Waits up to 10 seconds; if the list is still empty, getChildAt(0) gives null.
        waitFor(() -> recycler.getChildCount() > 0);
        return recycler.getChildAt(0);
    }

    /** The text a view of a list's first row shows, or "" while the list is empty. */
    private static String shown(Activity screen, int list, int view) {
        RecyclerView recycler = screen.findViewById(list);
        // Returns "" for an empty list, so waitFor conditions can poll before the data arrives.
        return recycler.getChildCount() == 0 ? "" : ((TextView) recycler.getChildAt(0).findViewById(view)).getText().toString();
    }

    private static void press(Dialog dialog, int button) {
        // Dialogs can be platform or AppCompat AlertDialogs; any other Dialog fails the cast.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        }
        // the dialog hands the click to its listener through the main looper
        ShadowLooper.idleMainLooper();
    }

    private static List<EditText> editTexts(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Walks the tree depth-first in layout order, so the indexes the tests use follow the order of
     * fields in a dialog.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
