/*
 * Drives the admin report screens under Robolectric over one shared day of stored bets. Each test
 * checks a screen's totals and rows, then its empty state after switching to 2020-01-01. storeBets
 * runs before every test and writes the bets, two results and a remit through Backend. Each test
 * then logs in, opens a screen from a hub button or menu, triggers a load and waits for a view
 * that the load fills before asserting. The helpers read text straight from views, table cells and
 * adapter-bound rows, so the assertions also pin each screen's formatting of amounts.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * The admin reports, each summing two tellers' stored bets of today, and showing its
 * empty state for a day with none.
 */
public class ReportTest extends AppTest {

    /**
     * Evaluated once when the class loads and used as the draw date of every stored bet, result
     * and remit, so the screens' default of the current day finds them.
     */
    static final String TODAY = LocalDate.now().toString();

    /*
     * Today: Tina (2) 2PM L2(3D) 34 100, S3 123 50, 9PM L2(3D) 56 30, and a void 2PM bet;
     * Tom (5) 2PM L2(3D) 12 20 won 1400, 5PM S3 777 10 won 4500, and sent 300 by a runner at 2PM.
     * Commission at their coordinator's (coord1's) rates, 15% of L2 and 30% of S3: Tina 15 + 15 + 4.5 = 34.5, Tom 3 + 3 = 6.
     */
    @Before
    public void storeBets() throws Exception {
        // Status and win columns let the reports' filters be checked: the Void row carries a 500
        // stake and a 35000 win that no total below includes.
        bet(2, "L2(3D)", "2PM", "34", 100, 0, "Active");
        bet(2, "S3", "2PM", "123", 50, 0, "Active");
        bet(2, "L2(3D)", "9PM", "56", 30, 0, "Active");
        bet(2, "L2(3D)", "2PM", "12", 500, 35000, "Void");
        bet(5, "L2(3D)", "2PM", "12", 20, 1400, "Active");
        bet(5, "S3", "5PM", "777", 10, 4500, "Active");
        // Results for Tom's two winning numbers; the bets' win column is already set by the
        // inserts above.
        Backend.update("INSERT INTO result (drawdate, drawtime, gametype, number) VALUES (?, '2PM', 'L2', '12'), (?, '5PM', 'S3', '777')", TODAY, TODAY);
        // datesend is a timestamp today at 13:00, and this 300 is what the reports show as tapada.
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (5, ?, '2PM', 'Rudy', 300)", TODAY + " 13:00:00");
    }

    /**
     * Inserts one bet for TODAY at branch 1, putting the game name in transtype and the number in
     * transnumber; user 2 is Tina and 5 is Tom as in the setup comment.
     */
    static void bet(int user, String game, String drawtime, String number, double amount, double win, String status) throws Exception {
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status, win)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1, ?, ?)", game, TODAY, drawtime, number, amount, user, status, win);
    }

    /**
     * Sales 210 is every Active stake (100 + 50 + 30 + 20 + 10) and winnings 5900 are 1400 + 4500,
     * so the Void row counts in neither; profit fits sales − winnings − commission with the tapada
     * left out: 210 − 5900 − 34.50 = −5724.50.
     */
    @Test
    public void profitReportSumsTheDays() throws Exception {
        // coord1's S3 rate as commission settings store it: S3 commission 20% of 60
        Backend.update("UPDATE users SET s3p = 20 WHERE iduser = 3");
        ProfitReportActivity report = open(login("admin", "admin123"), R.id.profitReportBtn, ProfitReportActivity.class);
        TextView profit = report.findViewById(R.id.summProfitText);
        // Loading runs off the main thread; waiting until the profit text is non-empty means the
        // summary has been filled.
        waitFor(() -> profit.length() > 0);
        assertEquals("₱210.00", text(report, R.id.summSalesText));
        assertEquals("₱5,900.00", text(report, R.id.summWinningsText));
        assertEquals("₱300.00", text(report, R.id.summTapadaText));
        assertEquals("₱34.50", text(report, R.id.summCommissionText));
        // In this screen's format the minus sign follows the peso sign, unlike the tapada screen's
        // totals.
        assertEquals("₱-5,724.50", profit.getText().toString());
        RecyclerView days = report.findViewById(R.id.recyclerView);
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals(TODAY, row(days, 0, R.id.dateText));

        ((TextView) report.findViewById(R.id.startDateField)).setText("2020-01-01");
        ((TextView) report.findViewById(R.id.endDateField)).setText("2020-01-02");
        // A range with no bets must reset every summary to zero and empty the day list, not keep
        // today's figures.
        report.findViewById(R.id.loadButton).performClick();
        waitFor(() -> profit.getText().toString().equals("₱0.00"));
        assertEquals("₱0.00", text(report, R.id.summSalesText));
        assertEquals(0, days.getAdapter().getItemCount());
    }

    @Test
    public void betsPerTellerPivotsAmountsByNumber() throws Exception {
        // Position 0 of each spinner selects 2PM and L2(3D), as the summary line below confirms.
        AdminBetsPerTellerActivity screen = open(login("admin", "admin123"), R.id.betsPerTellerBtn, AdminBetsPerTellerActivity.class);
        ((Spinner) screen.findViewById(R.id.drawTimeSpinner)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.gameTypeSpinner)).setSelection(0);
        TextView summary = screen.findViewById(R.id.summaryText);
        screen.findViewById(R.id.loadBtn).performClick();
        waitFor(() -> summary.getText().toString().contains("GRAND"));
        // GRAND 120 is Tina's 100 on 34 plus Tom's 20 on 12; the Void 500 on 12 is left out.
        assertEquals("2 tellers | 2PM | L2(3D) | " + TODAY + " | GRAND: 120", summary.getText().toString());
        TableLayout pivot = screen.findViewById(R.id.pivotTable);
        assertEquals("Tina Teller", cell(pivot, 1, 0));
        // Row 0 of the pivot is a header and column 0 the teller's name, so number n sits in
        // column 1 + n: 34 in column 35, 12 in column 13.
        assertEquals("100", cell(pivot, 1, 1 + 34));
        assertEquals("Tom Teller", cell(pivot, 2, 0));
        assertEquals("20", cell(pivot, 2, 1 + 12));

        // pickDate sets 2020-01-01 through the dialog, and the summary then reports that date with
        // zero tellers.
        pickDate(screen, R.id.dateBtn);
        screen.findViewById(R.id.loadBtn).performClick();
        waitFor(() -> summary.getText().toString().startsWith("0 tellers"));
        assertEquals("0 tellers | 2PM | L2(3D) | 2020-01-01 | GRAND: 0", summary.getText().toString());
    }

    @Test
    public void salesPerDrawSumsEachTellersDraw() throws Exception {
        SalesPerDrawActivity screen = open(login("admin", "admin123"), R.id.adminSalesPerDrawBtn, SalesPerDrawActivity.class);
        TextView subtitle = screen.findViewById(R.id.subtitleText);
        screen.findViewById(R.id.refreshBtn).performClick();
        // The refresh runs off the main thread; waiting for the word tellers means the subtitle
        // has been rewritten.
        waitFor(() -> subtitle.getText().toString().contains("tellers"));
        assertEquals("2 tellers | 2PM | " + TODAY, subtitle.getText().toString());
        // Only 2PM stakes count: Tina's 100 + 50 and Tom's 20 give 170, Tom's 2PM prize gives
        // 1400, commission is 15 + 15 + 3 = 33 at the setup rates, and net is 170 − 1400 − 33 =
        // −1263.
        assertEquals("₱170.00", text(screen, R.id.grandSalesText));
        assertEquals("₱1,400.00", text(screen, R.id.grandWinningsText));
        assertEquals("₱33.00", text(screen, R.id.grandCommissionText));
        assertEquals("₱-1,263.00", text(screen, R.id.grandNetText));
        RecyclerView list = screen.findViewById(R.id.tellerRecyclerView);
        // Row 0 is Tina, whose breakdown lists each game's 2PM total; row 1 is Tom, whose win line
        // gives number, game, stake and prize.
        assertEquals("L2(3D): ₱100.00 | S3: ₱50.00", row(list, 0, R.id.gameBreakdown));
        assertEquals("WINS: #12 L2(3D) bet ₱20.00 → ₱1,400.00", row(list, 1, R.id.winDetails));

        pickDate(screen, R.id.datePicker);
        screen.findViewById(R.id.refreshBtn).performClick();
        waitFor(() -> subtitle.getText().toString().startsWith("0 tellers"));
        assertEquals("₱0.00", text(screen, R.id.grandSalesText));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tellerRankingRanksTheDaysSales() throws Exception {
        TellerRankingActivity screen = open(login("admin", "admin123"), R.id.tellerRankingBtn, TellerRankingActivity.class);
        TextView count = screen.findViewById(R.id.tellerCountText);
        screen.findViewById(R.id.loadButton).performClick();
        waitFor(() -> count.length() > 0);
        // The ranking spans all draws of the day: Tina sold 100 + 50 + 30 = 180 with net 180 −
        // 34.50 = 145.50, and Tom, second, won 1400 + 4500.
        assertEquals("2 tellers", count.getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals("Tina Teller", row(list, 0, R.id.codeText));
        assertEquals("Sales: ₱180.00", row(list, 0, R.id.salesText));
        assertEquals("Net: ₱145.50", row(list, 0, R.id.netText));
        assertEquals("Wins: ₱5,900.00", row(list, 1, R.id.winningsText));

        ((TextView) screen.findViewById(R.id.dateField)).setText("2020-01-01");
        screen.findViewById(R.id.loadButton).performClick();
        waitFor(() -> count.getText().toString().equals("0 tellers"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tapadaAdminListsTellersWhosePrizesPassTheirCash() throws Exception {
        // A 50 expense for Tom today, which his tapada net subtracts.
        Backend.update("INSERT INTO user_expense (iduser, expensename, amount, date) VALUES (5, 'Fare', 50, CURRENT_DATE)");
        TapadaAdminView screen = menu(login("admin", "admin123"), R.id.menu_tapada_admin, TapadaAdminView.class);
        TextView count = screen.findViewById(R.id.tellerCount);
        screen.findViewById(R.id.rviewb).performClick();
        waitFor(() -> count.length() > 0);
        // Tom: 20 sold + 300 tapada - 1400 won - 50 expenses; Tina's 150 stays positive
        assertEquals("1 teller with tapada", count.getText().toString());
        // The totals cover only the listed teller, so they are Tom's 2PM sale and prize, not the
        // whole day's.
        assertEquals("₱20.00", text(screen, R.id.totalSales));
        assertEquals("₱1,400.00", text(screen, R.id.totalWinnings));
        assertEquals("-₱1,130.00", text(screen, R.id.totalNet));
        RecyclerView list = screen.findViewById(R.id.tapadaRecyclerView);
        // Row amounts use a one-decimal format with grouping and no peso sign, unlike the totals
        // above.
        assertEquals("300.0", row(list, 0, R.id.tapadaAmount));
        assertEquals("50.0", row(list, 0, R.id.expensesAmount));
        assertEquals("-1,130.0", row(list, 0, R.id.netAmount));

        ((TextView) screen.findViewById(R.id.datef)).setText("2020-01-01");
        screen.findViewById(R.id.rviewb).performClick();
        waitFor(() -> count.getText().toString().startsWith("0"));
        assertEquals("0 tellers with tapada", count.getText().toString());
        assertEquals("₱0.00", text(screen, R.id.totalNet));
    }

    @Test
    public void importListsTheBranchTellersSales() throws Exception {
        ImportActivity screen = menu(login("admin", "admin123"), R.id.menu_import, ImportActivity.class);
        DatePicker date = screen.findViewById(R.id.datef);
        ViewGroup table = screen.findViewById(R.id.importTable);
        LocalDate today = LocalDate.now();
        // DatePicker months are zero-based, hence getMonthValue() − 1.
        date.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        // Two searches in a row check that the rows are replaced, not appended twice.
        screen.findViewById(R.id.searchf).performClick();
        screen.findViewById(R.id.searchf).performClick();
        waitFor(() -> table.getChildCount() > 1);
        // After the first rows appear, the pause and the looper idle let a late second search
        // finish, so a duplicate set of rows would show in the count.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // the header, then today's two tellers once: a second search replaces the rows
        assertEquals(3, table.getChildCount());
        // Column 0 is the teller's code, 1 the name and 2 the day's sales: Tina 180, Tom 20 + 10 =
        // 30.
        assertEquals("A001", cell(table, 1, 0));
        assertEquals("Tina Teller", cell(table, 1, 1));
        assertEquals("180.0", cell(table, 1, 2));
        assertEquals("30.0", cell(table, 2, 2));
        // a day without bets leaves the header alone
        date.updateDate(2020, 0, 1);
        screen.findViewById(R.id.searchf).performClick();
        waitFor(() -> table.getChildCount() == 1);
        assertEquals(1, table.getChildCount());
    }

    @Test
    public void coordinatorSalesSplitsSalesByDrawAndGame() throws Exception {
        // This screen loads as it opens, so the test waits for the grand total without pressing a
        // button.
        CoordinatorSalesView screen = menu(login("admin", "admin123"), R.id.menu_coordinator_sales, CoordinatorSalesView.class);
        TextView grand = screen.findViewById(R.id.grandTotal);
        waitFor(() -> grand.length() > 0);
        // By draw: 2PM 100 + 50 + 20, 5PM 10, 9PM 30. By game: L2 100 + 30 + 20, S3 50 + 10. Both
        // sets add up to the 210 grand total.
        assertEquals("₱210.00", grand.getText().toString());
        assertEquals("₱170.00", text(screen, R.id.total2pm));
        assertEquals("₱10.00", text(screen, R.id.total5pm));
        assertEquals("₱30.00", text(screen, R.id.total9pm));
        assertEquals("₱150.00", text(screen, R.id.totalL2));
        assertEquals("₱60.00", text(screen, R.id.totalS3));
        RecyclerView list = screen.findViewById(R.id.salesRecyclerView);
        assertEquals("Tina Teller", row(list, 0, R.id.tellerName));
        assertEquals("₱180.00", row(list, 0, R.id.totalSales));
        assertEquals("₱10.00", row(list, 1, R.id.sales5pm));

        ((TextView) screen.findViewById(R.id.dateField)).setText("2020-01-01");
        screen.findViewById(R.id.viewButton).performClick();
        waitFor(() -> grand.getText().toString().equals("₱0.00"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // rules the reports rest on

    @Test
    public void laterTapadaDrawsCountTheirOwnPrizesAndCarryTheEarlierDraws() throws Exception {
        TapadaAdminView screen = menu(login("admin", "admin123"), R.id.menu_tapada_admin, TapadaAdminView.class);
        TextView count = screen.findViewById(R.id.tellerCount);
        RecyclerView list = screen.findViewById(R.id.tapadaRecyclerView);
        Spinner draw = screen.findViewById(R.id.rspinner);
        // 5PM: Tom sold 10 and won 4500
        draw.setSelection(1);
        // A net of 10 − 4500 = −4490 shows the 2PM figures are not carried into the 5PM draw.
        screen.findViewById(R.id.rviewb).performClick();
        waitFor(() -> count.length() > 0);
        assertEquals("1 teller with tapada", count.getText().toString());
        assertEquals("-4,490.0", row(list, 0, R.id.netAmount));
        // 9PM: Tom's 20 + 10 sold and 300 sent earlier, less the 5900 won, carried forward
        count.setText("");
        draw.setSelection(2);
        screen.findViewById(R.id.rviewb).performClick();
        waitFor(() -> count.length() > 0);
        assertEquals("1 teller with tapada", count.getText().toString());
        // 20 + 10 + 300 − 1400 − 4500 = −5570; with no 9PM bets or prizes for Tom, his net equals
        // the forwarded amount.
        assertEquals("-5,570.0", row(list, 0, R.id.forwardedAmount));
        assertEquals("-5,570.0", row(list, 0, R.id.netAmount));
    }

    @Test
    public void salesPerDrawOfASubCoordinatorHasOnlyHisTellersAtHisRates() throws Exception {
        // Gives user 4 its own L2 rate, which the screen must use in sub-coordinator mode.
        Backend.update("UPDATE users SET l2p = 10 WHERE iduser = 4");
        // Started directly with the extras rather than through a login, so the screen runs in
        // sub-coordinator mode for id 4.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SalesPerDrawActivity.class)
                .putExtra("isSubCoordinator", true).putExtra("subCoordinatorId", 4);
        SalesPerDrawActivity screen = start(intent);
        TextView subtitle = screen.findViewById(R.id.subtitleText);
        screen.findViewById(R.id.refreshBtn).performClick();
        waitFor(() -> subtitle.getText().toString().contains("tellers"));
        // Only Tom is listed, and the subtitle keeps the plural word even for one teller.
        assertEquals("1 tellers | 2PM | " + TODAY, subtitle.getText().toString());
        assertEquals("Tom Teller", row(screen.findViewById(R.id.tellerRecyclerView), 0, R.id.tellerName));
        // 10% of Tom's 20 on L2, not coord1's 15%
        assertEquals("₱2.00", text(screen, R.id.grandCommissionText));
    }

    @Test
    public void betsPerTellerOfOneCoordinatorLeavesOthersOut() throws Exception {
        // User 7's stake on the same draw and game must stay out of coordinator 3's pivot.
        bet(7, "L2(3D)", "2PM", "99", 40, 0, "Active");
        AdminBetsPerTellerActivity screen = open(login("admin", "admin123"), R.id.betsPerTellerBtn, AdminBetsPerTellerActivity.class);
        Spinner coordinators = screen.findViewById(R.id.coordinatorSpinner);
        // The coordinator list fills off the main thread, so the test waits for an entry past
        // position 0.
        waitFor(() -> coordinators.getCount() > 1);
        assertEquals("Carl Coord", coordinators.getItemAtPosition(1));
        coordinators.setSelection(1);
        // setSelection alone does not reach the listener without a layout pass, so the listener is
        // called by hand.
        coordinators.getOnItemSelectedListener().onItemSelected(coordinators, null, 1, 1);
        ((Spinner) screen.findViewById(R.id.drawTimeSpinner)).setSelection(0);
        ((Spinner) screen.findViewById(R.id.gameTypeSpinner)).setSelection(0);
        TextView summary = screen.findViewById(R.id.summaryText);
        screen.findViewById(R.id.loadBtn).performClick();
        waitFor(() -> summary.getText().toString().contains("GRAND"));
        // Ula (teller of supervisor 6) bet 40 on 99, outside coordinator 3
        assertEquals("2 tellers | 2PM | L2(3D) | " + TODAY + " | GRAND: 120", summary.getText().toString());
    }

    /** Opens a screen from the hub's options menu. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T menu(Activity hub, int item, Class<T> screen) {
        // The hub's next started intent must name the expected screen before it is started, so a
        // wrong menu target fails here.
        Shadows.shadowOf(hub).clickMenuItem(item);
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return (T) start(next);
    }

    /** Picks 2020-01-01, a day with no bets, in the date dialog a control opens. */
    static void pickDate(Activity screen, int control) {
        screen.findViewById(control).performClick();
        // The click opens a DatePickerDialog, taken as the latest dialog Robolectric recorded;
        // month 0 is January.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2020, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's date callback before the caller reloads.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String cell(ViewGroup table, int row, int column) {
        // row and column index the table's child rows and their TextView cells; in the tables
        // checked here, row 0 is the header.
        return ((TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /** A view's text in a list row, as the list's adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String row(RecyclerView list, int position, int id) {
        // Creates and binds a fresh holder rather than reading laid-out children, so any position
        // can be read without measuring the list, and the text reflects the adapter's current
        // data.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
