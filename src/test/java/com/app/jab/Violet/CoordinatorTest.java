/*
 * Drives the coordinator, supervisor, sub-coordinator and admin screens under Robolectric. Each
 * test seeds rows through Backend, logs in through the inherited login helper and follows cards by
 * clicking them and taking the next started intent. Helpers at the bottom insert bets, fill money
 * dialogs, check a card's target screen, and lay out RecyclerView rows so their views can be read.
 * Seeded users used here are tellers 2 and 5 under coordinator 3, sub-coordinator 4 with teller 5,
 * and teller 7 under the supervisor. The dashboard and balance tests trace their expected figures
 * from the seeded amounts and commission rates.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The coordinator, supervisor and sub-coordinator hubs and the screens they own. */
public class CoordinatorTest extends AppTest {

    /**
     * An ISO date string, in the same form the bet helper writes into drawdate.
     */
    private static final String TODAY = LocalDate.now().toString();

    // coordinator 3 earns 15% on L2 and S2, 30% on the other games
    private static void rates() throws Exception {
        // Each test that needs these rates calls this before logging in.
        Backend.update("UPDATE users SET l2p = 15, s3p = 30, d4p = 30, p3p = 30 WHERE iduser = 3");
    }

    // the coordinator sees its two tellers, and deactivating one locks it out
    @Test
    public void coordinatorDeactivatesTellerWhoThenCannotLogIn() throws Exception {
        Activity hub = login("coord1", "coord123");
        TextView count = hub.findViewById(R.id.tellerCount);
        waitFor(() -> count.getText().toString().startsWith("Managing"));
        // Coordinator 3 manages tellers 2 and 5.
        assertEquals("Managing 2 Tellers", count.getText().toString());

        TellerListActivity list = open(hub, R.id.viewTellersCard, TellerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.tellerRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("teller1", text(first, R.id.usernameText));
        // Toggling asks for confirmation; the positive button commits it and the row then shows
        // Inactive.
        first.findViewById(R.id.toggleStatusButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Inactive".equals(text(row(rows, 0), R.id.statusText)));

        assertEquals("Inactive", text(row(rows, 0), R.id.statusText));
        assertEquals("Inactive", Backend.row("SELECT status FROM users WHERE iduser = 2").get("status"));
        // The inherited login helper gives null here, as the deactivated teller cannot get past
        // login.
        assertNull(login("teller1", "teller123"));
    }

    // the search matches a teller's username, name, branch code or address
    @Test
    public void coordinatorChangesATellersPasswordAndBranchLocation() throws Exception {
        TellerListActivity list = open(login("coord1", "coord123"), R.id.viewTellersCard, TellerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.tellerRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The password dialog's field is found by answer, filled and confirmed.
        answer(row(rows, 0), R.id.changePasswordButton, "newpass1");
        waitFor(() -> "Password changed successfully for teller1".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(login("teller1", "teller123"));
        // The old password now fails and the new one opens the teller's main screen.
        assertTrue(login("teller1", "newpass1") instanceof MainActivity);

        answer(row(rows, 0), R.id.updateLocationButton, "Harbor Street");
        // The new address is checked on the row at position 1, not on the clicked row 0.
        waitFor(() -> "Harbor Street".equals(text(row(rows, 1), R.id.branchAddressText)));
        assertEquals("Harbor Street", Backend.row("SELECT address FROM branch WHERE idbranch = 1").get("address"));
    }

    /** Clicks a row's button and answers the dialog it opens with the text given. */
    private static void answer(View row, int button, String text) {
        row.findViewById(button).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field has no id to look it up by, so this walks the view tree breadth first
        // from the decor view until the first EditText is at the head; if none exists, pop throws
        // once the queue is empty.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(Arrays.asList(dialog.getWindow().getDecorView()));
        while (!(views.peek() instanceof EditText)) {
            View v = views.pop();
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        ((EditText) views.peek()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void tellerSearchNarrowsTheList() throws Exception {
        TellerListActivity list = open(login("coord1", "coord123"), R.id.viewTellersCard, TellerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.tellerRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        EditText search = list.findViewById(R.id.searchField);
        // Typing filters at once without waiting; "tom" matches one of the two tellers.
        search.setText("tom");
        assertEquals(1, rows.getAdapter().getItemCount());
        // "market" matches both tellers.
        search.setText("market");
        assertEquals(2, rows.getAdapter().getItemCount());
        search.setText("nobody");
        // No match shows the empty-state layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyStateLayout).getVisibility());
    }

    // every other card opens its screen with the coordinator's id, name and tellers
    @Test
    public void coordinatorCardsOpenTheirScreens() throws Exception {
        Activity hub = login("coord1", "coord123");
        waitFor(() -> ((TextView) hub.findViewById(R.id.tellerCount)).getText().toString().startsWith("Managing"));
        // The tapada card passes the ids of the coordinator's tellers, 2 and 5.
        assertEquals(Arrays.asList(2, 5), click(hub, R.id.viewTapadaCard, WinningNumbersActivity.class)
                .getIntegerArrayListExtra("tellerIds"));
        assertEquals(3, click(hub, R.id.salesPerDrawCard, SalesPerDrawActivity.class).getIntExtra("coordinatorId", 0));
        assertEquals(3, click(hub, R.id.resultDataCard, ResultDataActivity.class).getIntExtra("coordinatorId", 0));
        assertEquals(3, click(hub, R.id.incomeDashboardCard, CoordinatorIncomeDashboardActivity.class).getIntExtra("coordinatorId", 0));
        assertEquals(3, click(hub, R.id.createUserCard, UnifiedUserRegistrationActivity.class).getIntExtra("CoordinatorId", 0));
        click(hub, R.id.createSubCoordinatorCard, CreateSubCoordinatorActivity.class);
        click(hub, R.id.manageSubCoordinatorsCard, SubCoordinatorListActivity.class);
        // The coordinator's own balance screen is opened view-only.
        assertTrue(click(hub, R.id.coordinatorBalanceCard, CoordinatorBalanceActivity.class).getBooleanExtra("viewOnly", false));

        hub.findViewById(R.id.logoutCard).performClick();
        // Logging out asks for confirmation; after the looper runs, the hub has started the login
        // screen and cleared the static user.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity2.class.getName(), Shadows.shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertNull(CoordinatorMainActivity.user);
    }

    // the supervisor's cards open the teller screens for its assigned teller, on its data
    @Test
    public void supervisorCardsOpenTellerScreensForAssignedTellers() throws Exception {
        Activity hub = login("super1", "super123");
        // The supervisor is assigned one user, teller 7.
        assertEquals("Managing 1 Users", ((TextView) hub.findViewById(R.id.userCount)).getText().toString());
        int[] cards = {R.id.viewReportsCard, R.id.viewSalesCard, R.id.viewShortageCard, R.id.viewTapadaCard, R.id.viewBetLogsCard};
        Class<?>[] screens = {ReportView.class, DSLView.class, ShortageView.class, TapadaView.class, BetLogsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = click(hub, cards[i], screens[i]);
            // Every one of these cards passes teller 7's id and marks the caller as a coordinator.
            assertEquals(Arrays.asList(7), intent.getIntegerArrayListExtra("userIds"));
            assertTrue(intent.getBooleanExtra("isCoordinator", false));
        }
        // the tapada screen lists the assigned teller's remits, not the supervisor's
        Backend.update("INSERT INTO remit (iduser, datesend, runnername, amount) VALUES (7, CURRENT_TIMESTAMP, 'Rex', 80)");
        TapadaView tapada = start(click(hub, R.id.viewTapadaCard, TapadaView.class));
        // The remit was inserted for teller 7, so the screen shows it even though the supervisor
        // logged in.
        waitFor(() -> tapada.list.size() == 1);
        assertEquals(80, tapada.list.get(0).getAmount(), 0);
        // so do the shortage and the report screens
        TellerTest.ticket(7, "2PM", 0, TellerTest.bet("S3", "123", 51, 0));
        TellerTest.ticket(2, "2PM", 0, TellerTest.bet("S3", "456", 40, 0));
        ShortageView shortage = start(click(hub, R.id.viewShortageCard, ShortageView.class));
        // The search is started by calling the screen's method directly rather than through a
        // button.
        shortage.searchb();
        waitFor(() -> shortage.listview.getCount() == 1);
        View row = shortage.listview.getAdapter().getView(0, null, shortage.listview);
        // Only teller 7's bet of 51 counts; teller 2's bet of 40 is outside the supervisor's
        // tellers.
        assertEquals("NET INCOME : 51.0", text(row, R.id.runnernamef));
        assertEquals("CASHIER : Ula Teller", text(row, R.id.userf));
        ReportView report = start(click(hub, R.id.viewReportsCard, ReportView.class));
        report.rviewb.performClick();
        waitFor(() -> report.adapter.getItemCount() > 0);
        assertEquals(1, report.adapter.getItemCount());
        // The report also sums only teller 7's 51.
        assertEquals("51.0", text(report, R.id.totalgross));
    }

    // the reports card hands the teller report the coordinator's tellers
    @Test
    public void reportsCardOpensTellerReportWithTheTellers() throws Exception {
        Activity hub = login("coord1", "coord123");
        waitFor(() -> ((TextView) hub.findViewById(R.id.tellerCount)).getText().toString().startsWith("Managing"));
        Intent intent = click(hub, R.id.viewReportsCard, CoordinatorTellerReportActivity.class);
        assertEquals(3, intent.getIntExtra("coordinatorId", 0));
        CoordinatorTellerReportActivity report = start(intent);
        // The report screen counts the same two tellers as the hub.
        assertEquals("Managing 2 Tellers", ((TextView) report.findViewById(R.id.tellerCountText)).getText().toString());
    }

    // the sub-coordinator sees and lists only its own teller
    @Test
    public void subCoordinatorSeesOnlyItsOwnTeller() throws Exception {
        Activity hub = login("sub1", "sub123");
        TextView count = hub.findViewById(R.id.tellerCount);
        waitFor(() -> count.getText().toString().startsWith("Managing"));
        // The sub-coordinator manages one teller, teller 5.
        assertEquals("Managing 1 Teller", count.getText().toString());

        TellerListActivity list = open(hub, R.id.viewTellersCard, TellerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.tellerRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("teller2", text(row(rows, 0), R.id.usernameText));

        // Unlike the coordinator's cards, the reports card here opens the teller report with the
        // single teller id 5.
        assertEquals(Arrays.asList(5), click(hub, R.id.viewReportsCard, CoordinatorTellerReportActivity.class)
                .getIntegerArrayListExtra("tellerIds"));
        assertEquals(4, click(hub, R.id.salesPerDrawCard, SalesPerDrawActivity.class).getIntExtra("subCoordinatorId", 0));
        click(hub, R.id.viewTapadaCard, WinningNumbersActivity.class);
        click(hub, R.id.resultDataCard, ResultDataActivity.class);
        assertTrue(click(hub, R.id.incomeDashboardCard, CoordinatorIncomeDashboardActivity.class).getBooleanExtra("isSubCoordinator", false));
        assertEquals(4, click(hub, R.id.createUserCard, UnifiedUserRegistrationActivity.class).getIntExtra("SubCoordinatorId", 0));
    }

    // the dashboard counts the day's non-void bets of the coordinator's own tellers, at its rates
    @Test
    public void coordinatorDashboardShowsTheDaysFiguresOfItsTellers() throws Exception {
        rates();
        // Only the first two bets count: teller 7 is not this coordinator's, the S2 bet is void
        // and the P3 bet is on an old date.
        bet(2, "L2(3D)", TODAY, 100, 0, "Active");
        bet(5, "S3", TODAY, 200, 9000, "Active");
        bet(7, "4D", TODAY, 1000, 0, "Active");
        bet(2, "S2", TODAY, 500, 0, "Void");
        bet(2, "P3", "2020-01-01", 50, 0, "Active");
        Backend.update("INSERT INTO coordinator_transaction (coordinator_id, type, amount, txdate) VALUES (3, 'send', 1000, CURRENT_DATE)");
        Activity hub = login("coord1", "coord123");
        waitFor(() -> ((TextView) hub.findViewById(R.id.tellerCount)).getText().toString().startsWith("Managing"));
        Activity dashboard = start(click(hub, R.id.incomeDashboardCard, CoordinatorIncomeDashboardActivity.class));
        TextView net = dashboard.findViewById(R.id.netIncomeText);
        waitFor(() -> net.getText().length() > 0);

        assertEquals("Total Users: 2", text(dashboard, R.id.totalUsersText));
        // Gross 100 + 200 = 300; commission is 15% of the L2 100 plus 30% of the S3 200, 15 + 60 =
        // 75.
        assertEquals("₱300.00", text(dashboard, R.id.grossIncomeText));
        assertEquals("₱75.00", text(dashboard, R.id.commissionIncomeText));
        // Winnings 9000 come from the S3 bet's win column, and the owner's send of 1000 is shown
        // beside them.
        assertEquals("₱9,000.00\nOwner Sent: ₱1,000.00", text(dashboard, R.id.winningIncomeText));
        // 300 - 75 - 9000 + 1000 = -7775.
        assertEquals("-₱7,775.00", net.getText().toString());
    }

    // the sub-coordinator's dashboard counts only its own teller, at its own rates
    @Test
    public void subCoordinatorDashboardUsesItsTellerAndRates() throws Exception {
        // Sub-coordinator 4 earns 10% on S3.
        Backend.update("UPDATE users SET s3p = 10 WHERE iduser = 4");
        bet(2, "L2(3D)", TODAY, 100, 0, "Active");
        bet(5, "S3", TODAY, 200, 0, "Active");
        Activity hub = login("sub1", "sub123");
        Activity dashboard = start(click(hub, R.id.incomeDashboardCard, CoordinatorIncomeDashboardActivity.class));
        TextView net = dashboard.findViewById(R.id.netIncomeText);
        waitFor(() -> net.getText().length() > 0);

        // Only teller 5's S3 bet of 200 counts; teller 2's L2 bet is not under this
        // sub-coordinator.
        assertEquals("Total Users: 1", text(dashboard, R.id.totalUsersText));
        assertEquals("Swertres (10%)", text(dashboard, R.id.s3Label));
        assertEquals("₱20.00", text(dashboard, R.id.commissionIncomeText));
        // Commission 10% of 200 = 20, and 200 - 20 = 180.
        assertEquals("₱180.00", net.getText().toString());
    }

    // the balance runs on from the earlier days; the owner's sends add to it and collections
    // take from it
    @Test
    public void adminBalanceRunsPerDayAndRecordsSendAndCollect() throws Exception {
        rates();
        LocalDate today = LocalDate.now();
        bet(2, "L2(4D)", today.minusDays(2).toString(), 40, 0, "Active");
        bet(2, "L2(3D)", today.minusDays(1).toString(), 100, 0, "Active");
        bet(5, "S3", today.minusDays(1).toString(), 200, 0, "Active");
        // Teller 7's 1000 is outside coordinator 3 and does not enter any balance.
        bet(7, "4D", today.minusDays(1).toString(), 1000, 0, "Active");
        bet(2, "P3", TODAY, 50, 500, "Active");
        Activity admin = login("admin", "admin123");
        CoordinatorBalanceActivity screen = open(admin, R.id.coordBalanceBtn, CoordinatorBalanceActivity.class);
        TextView banner = screen.binding.totalBalanceText;
        waitFor(() -> banner.getText().length() > 0);
        screen.binding.startDateBtn.setText(today.minusDays(1).toString());
        screen.binding.endDateBtn.setText(TODAY);
        screen.binding.loadBtn.performClick();
        waitFor(() -> screen.binding.dailyRecyclerView.getAdapter().getItemCount() == 2);

        // opening 40 - 6 = 34; yesterday 300 - 75 = 225; today 50 - 500 - 15 = -465
        assertEquals("Balance: ₱259.00", text(row(screen.binding.dailyRecyclerView, 0), R.id.runningBalanceText));
        // The banner adds today: 259 - 465 = -206.
        assertEquals("Balance: -₱206.00", banner.getText().toString());

        money(screen, screen.binding.sendMoneyBtn, "300");
        // A send of 300 adds to the balance: -206 + 300 = 94.
        waitFor(() -> banner.getText().toString().equals("Balance: ₱94.00"));
        money(screen, screen.binding.collectMoneyBtn, "50");
        // A collection of 50 takes from it: 94 - 50 = 44.
        waitFor(() -> banner.getText().toString().equals("Balance: ₱44.00"));
        assertEquals("Balance: ₱44.00", banner.getText().toString());
        // Row 1 is today's row, where the send is recorded.
        assertEquals("Sent: ₱300.00", text(row(screen.binding.dailyRecyclerView, 1), R.id.sentText));
    }

    // the coordinator's own card shows its balance without the send and collect buttons
    @Test
    public void coordinatorBalanceIsViewOnly() throws Exception {
        rates();
        bet(2, "L2(3D)", TODAY, 100, 0, "Active");
        Activity hub = login("coord1", "coord123");
        CoordinatorBalanceActivity screen = open(hub, R.id.coordinatorBalanceCard, CoordinatorBalanceActivity.class);
        waitFor(() -> screen.binding.totalBalanceText.getText().length() > 0);
        // 100 - 15% of 100 = 85.
        assertEquals("Balance: ₱85.00", screen.binding.totalBalanceText.getText().toString());
        assertEquals(View.GONE, screen.binding.actionButtonsRow.getVisibility());
        assertEquals(View.GONE, screen.binding.coordinatorSpinner.getVisibility());
    }

    // the coordinator lists its sub-coordinators, edits one's rates and sees its tellers and their report
    @Test
    public void coordinatorEditsSubCoordinatorCommissionAndSeesItsTellers() throws Exception {
        Activity hub = login("coord1", "coord123");
        SubCoordinatorListActivity list = open(hub, R.id.manageSubCoordinatorsCard, SubCoordinatorListActivity.class);
        RecyclerView rows = list.findViewById(R.id.subCoordinatorRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("1 teller", text(row(rows, 0), R.id.subCoordTellerCount));

        row(rows, 0).performClick();
        // Clicking a row opens an option list; item 3 opens the commission editor, whose first
        // field is the L2 rate.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout fields = (LinearLayout) Shadows.shadowOf(edit).getView();
        ((EditText) fields.getChildAt(0)).setText("12");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(row(rows, 0), R.id.commissionInfo).startsWith("L2: 12.0%"));
        assertEquals(12.0, Backend.row("SELECT l2p FROM users WHERE iduser = 4").get("l2p"));

        row(rows, 0).performClick();
        // Item 1 opens the sub-coordinator's teller list.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TellerListActivity tellers = start(Shadows.shadowOf(list).getNextStartedActivity());
        RecyclerView tellerRows = tellers.findViewById(R.id.tellerRecyclerView);
        waitFor(() -> tellerRows.getAdapter().getItemCount() > 0);
        assertEquals(1, tellerRows.getAdapter().getItemCount());
        assertEquals("teller2", text(row(tellerRows, 0), R.id.usernameText));

        bet(5, "S3", TODAY, 54, 0, "Active");
        row(rows, 0).performClick();
        // Item 2 opens the report, whose total is teller 5's 54.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Activity report = start(Shadows.shadowOf(list).getNextStartedActivity());
        TextView gross = report.findViewById(R.id.totalGross);
        waitFor(() -> gross.length() > 0);
        assertEquals("Total: ₱54.00", gross.getText().toString());
    }

    private static void bet(int user, String game, String date, double amount, double win, String status) throws Exception {
        // Every seeded bet is on number 12 for the 2PM draw in branch 1; win feeds the dashboard's
        // winnings and the balance.
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status, win)"
                + " VALUES (?, ?, '2PM', '12', ?, ?, 1, ?, ?)", game, date, amount, user, status, win);
    }

    private static void money(CoordinatorBalanceActivity screen, View button, String amount) {
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks a card and returns the intent it started, checking the screen it names. */
    private static Intent click(Activity hub, int card, Class<?> screen) {
        hub.findViewById(card).performClick();
        // getNextStartedActivity takes the intent off the queue, so each click is checked against
        // its own intent.
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View row(RecyclerView rows, int position) {
        // The list is measured at 1080 pixels wide with no height limit and laid out, so every row
        // gets a bound view holder; without this pass findViewHolderForAdapterPosition finds none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
