/*
 * Exercises the teller's ticket screens: bet logs with void and reprint, the itemized report,
 * hits, tapada and the shortage view. The ticket helper writes one transgroup row and its
 * transdata bets with a chosen send time. It returns the group id, which the screens show after
 * "J" as the ticket number. Each screen is opened from the hub and polled with waitFor until its
 * background load has finished, then checked against totals worked out from the inserted amounts.
 * Confirm dialogs are driven through their positive button, and the main looper is idled after
 * each tap so that the next dialog or list refresh can appear.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** The teller's bet logs and void, sales report, hits, tapada and shortage. */
public class TellerTest extends AppTest {

    /**
     * Today's date as yyyy-MM-dd, used for drawdate and dateencoded and to build the remit
     * timestamps.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Stores a ticket of a user for today's draw: each bet is {game, number, amount, prize}. */
    static long ticket(int user, String drawtime, long sentMillisAgo, Object[]... bets) throws Exception {
        // The send time is now less the given milliseconds. Only the void rule reads it, so a
        // ticket sent six minutes ago falls outside the five-minute window.
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - sentMillisAgo));
        // The value Backend.update returns is used as the new group's key, and every bet of the
        // ticket points to it through datagroup.
        long group = Backend.update("INSERT INTO transgroup (transdate, iduser) VALUES (?, ?)", sent, user);
        for (Object[] b : bets) {
            // wintype is 700 for every bet. The 700 at the end of the reprinted line comes from
            // here, since that bet's prize is 0.
            Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, dateencoded, timesend, transnumber, wintype,"
                    + " amount, iduser, idbranch, datagroup, win) VALUES (?, ?, ?, ?, ?, ?, 700, ?, ?, 1, ?, ?)",
                    b[0], TODAY, drawtime, TODAY, sent, b[1], b[2], user, group, b[3]);
        }
        return group;
    }

    static Object[] bet(String game, String number, int amount, int prize) {
        // The order game, number, amount, prize is the order in which ticket reads b[0] to b[3].
        return new Object[] {game, number, amount, prize};
    }

    /** Taps the latest dialog's positive button (Yes / OK). */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without the idle, the action behind the button would not run before the next check.
        ShadowLooper.idleMainLooper();
    }

    static String title(AlertDialog dialog) {
        return Shadows.shadowOf(dialog).getTitle().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void betLogsListTodaysTicketsAndVoidRemovesOne() throws Exception {
        // Two tickets for teller1 and one for user 5. Only teller1's two are listed: 20 + 10 = 30
        // and 5, for a total of 35.
        long first = ticket(2, "2PM", 60000, bet("L2(3D)", "12", 20, 0), bet("S3", "123", 10, 0));
        long second = ticket(2, "5PM", 30000, bet("S3", "456", 5, 0));
        ticket(5, "2PM", 30000, bet("S3", "789", 50, 0));
        BetLogsActivity logs = open(login("teller1", "teller123"), R.id.history, BetLogsActivity.class);
        ListView list = logs.binding.slist;
        waitFor(() -> list.getCount() == 2);
        assertEquals(2, list.getCount());
        assertEquals("Total: \u20b135.00", logs.binding.tvGrandTotal.getText().toString());
        // Row 0 is the first ticket, the one sent a minute ago.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("TXN #J" + first, text(row, R.id.tv_transaction_number));
        assertEquals("\u20b130.00", text(row, R.id.tv_total_amount));

        // Void, then Yes on the question, then wait for the result dialog and close it with OK.
        row.findViewById(R.id.btn_void).performClick();
        confirm();
        waitFor(() -> "Transaction Void".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        confirm();
        assertEquals(1, list.getCount());
        assertEquals("TXN #J" + second, text(list.getAdapter().getView(0, null, list), R.id.tv_transaction_number));
        assertEquals("Total: \u20b15.00", logs.binding.tvGrandTotal.getText().toString());
        // The 55 still active is the second ticket's 5 plus user 5's 50, so the void marked only
        // the first ticket's two bets.
        assertEquals(55.0, (Double) Backend.row("SELECT SUM(amount) AS s FROM transdata WHERE status = 'Active'").get("s"), 0);
    }

    @Test
    public void reportTotalsEachTellersBetsOfTheDraw() throws Exception {
        ticket(2, "2PM", 0, bet("L2(3D)", "12", 20, 1400), bet("P3", "12-34-56", 10, 7000));
        ticket(5, "2PM", 0, bet("S3", "456", 5, 0));
        ticket(5, "5PM", 0, bet("S3", "456", 99, 0));
        ReportView report = open(login("teller1", "teller123"), R.id.itemized, ReportView.class);
        report.findViewById(R.id.rviewb).performClick();
        // There is one row per teller with 2PM bets: teller1 and user 5.
        waitFor(() -> report.adapter.getItemCount() == 2);
        assertEquals(2, report.adapter.getItemCount());
        // Gross is 20 + 10 + 5 = 35; the 99 bet at 5PM is not counted.
        assertEquals("35.0", ((TextView) report.findViewById(R.id.totalgross)).getText().toString());
        assertEquals("30.0", ((TextView) report.findViewById(R.id.totalhits)).getText().toString());
    }

    // the admin can narrow the report to one coordinator's tellers
    @Test
    public void adminReportFiltersByCoordinator() throws Exception {
        ticket(2, "2PM", 0, bet("S3", "123", 10, 0));
        ticket(7, "2PM", 0, bet("S3", "456", 5, 0));
        ReportView report = open(login("admin", "admin123"), R.id.itemized, ReportView.class);
        waitFor(() -> report.coordinatorSpinner.getAdapter() != null);
        // a tap on the dropdown's second entry
        ListView dropdown = new ListView(report);
        dropdown.setAdapter(report.coordinatorSpinner.getAdapter());
        report.coordinatorSpinner.getOnItemClickListener().onItemClick(dropdown, null, 1, 1);
        assertEquals("Carl Coord", report.coordinatorSpinner.getText().toString());
        report.findViewById(R.id.rviewb).performClick();
        waitFor(() -> report.adapter.getItemCount() > 0);
        // With Carl Coord chosen, only user 2's 10 is left; user 7's 5 drops out.
        assertEquals(1, report.adapter.getItemCount());
        assertEquals("10.0", ((TextView) report.findViewById(R.id.totalgross)).getText().toString());
    }

    @Test
    public void hitsListTheTellersWinningBetsOfToday() throws Exception {
        // teller1 wins 1400 + 900 = 2300 over two bets; the 0-prize bet and user 5's 3500 are left
        // out.
        ticket(2, "2PM", 0, bet("L2(3D)", "12", 20, 1400), bet("S3", "123", 10, 0));
        ticket(2, "9PM", 0, bet("S3", "456", 2, 900));
        ticket(5, "2PM", 0, bet("L2(3D)", "12", 50, 3500));
        HitsNumberView hits = open(login("teller1", "teller123"), R.id.hits, HitsNumberView.class);
        TextView total = hits.findViewById(R.id.totalWinText);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("TOTAL WINNINGS: \u20b12,300.00", total.getText().toString());
        RecyclerView results = hits.findViewById(R.id.resultsRecyclerView);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.GONE, hits.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void tapadaListsRemitsNotReceivedAndReceivingOneRemovesIt() throws Exception {
        // The id of the first remittance is kept for the check on received at the end. Of the four
        // rows, only teller1's two that are not yet received are listed.
        long sent = Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (2, ?, '2PM', 'Rudy', 500)", TODAY + " 14:30:00");
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (2, ?, '5PM', 'Rudy', 300)", TODAY + " 17:30:00");
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount, received) VALUES (2, ?, '9PM', 'Rudy', 100, 1)", TODAY + " 21:30:00");
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (5, ?, '2PM', 'Rudy', 700)", TODAY + " 14:30:00");
        TapadaView tapada = open(login("teller1", "teller123"), R.id.tapadab, TapadaView.class);
        ListView list = tapada.findViewById(R.id.tapadalist);
        waitFor(() -> list.getCount() == 2);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The expected texts include the labels' fixed padding, so any change to the row layout's
        // strings breaks these checks.
        assertEquals(" RUNNER NAME. : Rudy", text(row, R.id.runnernamef));
        assertEquals("Php 500.0    ", text(row, R.id.tamount));
        assertEquals(" Date : " + TODAY + " 14:30:00", text(row, R.id.tdatef));

        // Receiving asks for confirmation, then sets received to 1 and drops the row from the
        // list.
        row.findViewById(R.id.recievedb).performClick();
        confirm();
        waitFor(() -> list.getCount() == 1);
        assertEquals(1, list.getCount());
        assertEquals("Tapada Recieved Successfully", title(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(1, Backend.row("SELECT received FROM remit WHERE idremit = ?", sent).get("received"));
    }

    @Test
    public void shortageShowsWhatTheDaysRemitsFallShortOfNetSales() throws Exception {
        // Sales are 20 + 1000 + 500 = 1520 and prizes are 200; the 1000 remitted later decides the
        // sign.
        ticket(2, "2PM", 0, bet("L2(3D)", "12", 20, 200), bet("S3", "123", 1000, 0));
        ticket(2, "5PM", 0, bet("S3", "456", 500, 0));
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (2, ?, '5PM', 'Rudy', 1000)", TODAY + " 17:30:00");
        Activity hub = login("teller1", "teller123");
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_shortage);
        ShortageView shortage = start(Shadows.shadowOf(hub).getNextStartedActivity());
        shortage.findViewById(R.id.searchf).performClick();
        waitFor(() -> shortage.listview.getCount() == 1);
        View row = shortage.listview.getAdapter().getView(0, null, shortage.listview);
        // 1520 sales - 200 prizes - 150 salary (the 1000-3000 bracket)
        assertEquals("NET INCOME : 1170.0", text(row, R.id.runnernamef));
        assertEquals("REMITTED CASH : 1000.0", text(row, R.id.branchcodef));
        // The shown figure is remitted less net: 1000 - 1170 = -170.
        assertEquals("-170.0", text(row, R.id.tamount));
    }

    // a date with no data, or no date: each screen's own empty state
    @Test
    public void aDateWithoutDataOrNoDateShowsEmptyScreens() throws Exception {
        ticket(2, "2PM", 0, bet("S3", "123", 10, 0));
        Activity hub = login("teller1", "teller123");
        BetLogsActivity logs = open(hub, R.id.history, BetLogsActivity.class);
        waitFor(() -> logs.binding.slist.getCount() == 1);
        // A date with no tickets empties the list and sets the count to 0.
        logs.binding.datef.setText("2020-01-01");
        logs.binding.searchb.performClick();
        waitFor(() -> logs.binding.slist.getCount() == 0);
        assertEquals(0, logs.binding.slist.getCount());
        assertEquals("Transactions: 0", logs.binding.tvTotalTransactions.getText().toString());

        ReportView report = open(hub, R.id.itemized, ReportView.class);
        report.rviewb.performClick();
        waitFor(() -> report.adapter.getItemCount() == 1);
        // With the date cleared, the report shows no rows and a gross of 0.0 rather than refusing
        // with a message.
        report.datef.setText("");
        report.rviewb.performClick();
        waitFor(() -> report.adapter.getItemCount() == 0);
        assertEquals(0, report.adapter.getItemCount());
        assertEquals("0.0", ((TextView) report.findViewById(R.id.totalgross)).getText().toString());

        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_shortage);
        ShortageView shortage = start(Shadows.shadowOf(hub).getNextStartedActivity());
        // searchb is called directly here, unlike the click used in the shortage test.
        shortage.searchb();
        waitFor(() -> shortage.listview.getCount() == 1);
        shortage.datef.setText("");
        shortage.searchb();
        waitFor(() -> shortage.listview.getCount() == 0);
        assertEquals(0, shortage.listview.getCount());
    }

    // a teller without a winning bet today sees the empty text
    @Test
    public void hitsWithoutWinsShowTheEmptyText() throws Exception {
        ticket(2, "2PM", 0, bet("S3", "123", 10, 0));
        HitsNumberView hits = open(login("teller1", "teller123"), R.id.hits, HitsNumberView.class);
        waitFor(() -> hits.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hits.findViewById(R.id.totalWinText).getVisibility());
    }

    // the void button only works within five minutes of sending, and a refused void keeps the row
    @Test
    public void voidIsOnlyOfferedForFiveMinutesAndARefusalKeepsTheRow() throws Exception {
        // One ticket sent six minutes ago and one sent just now.
        ticket(2, "2PM", 6 * 60000, bet("S3", "123", 10, 0));
        long fresh = ticket(2, "2PM", 0, bet("S3", "456", 10, 0));
        BetLogsActivity logs = open(login("teller1", "teller123"), R.id.history, BetLogsActivity.class);
        ListView list = logs.binding.slist;
        waitFor(() -> list.getCount() == 2);
        Button old = list.getAdapter().getView(0, null, list).findViewById(R.id.btn_void);
        // Past the five minutes, the button is disabled and reads "V".
        assertFalse(old.isEnabled());
        assertEquals("V", old.getText().toString());

        // The fresh ticket is voided straight in the table, so the screen still shows it when the
        // void is tried.
        Backend.update("UPDATE transdata SET status = 'Void' WHERE datagroup = ?", fresh);
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_void).performClick();
        confirm();
        waitFor(() -> "Transaction not found".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        confirm();
        // After "Transaction not found" and OK, both rows stay in the list.
        assertEquals(2, list.getCount());
    }

    // reprint sends the ticket to the first paired printer
    @Test
    public void reprintSendsTheTicketToThePairedPrinter() throws Exception {
        long id = ticket(2, "2PM", 0, bet("S3", "123", 10, 0));
        // The permission is granted so that the print path gets as far as looking for paired
        // devices.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BetLogsActivity logs = open(login("teller1", "teller123"), R.id.history, BetLogsActivity.class);
        waitFor(() -> logs.binding.slist.getCount() == 1);
        // with no printer paired the teller is told so
        logs.binding.slist.getAdapter().getView(0, null, logs.binding.slist).findViewById(R.id.btn_print).performClick();
        assertEquals("No Bluetooth printer found. Please pair a printer first.",
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Pairs one device so the second print has a printer to send to.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(printer)));
        // paper collects the bytes sent to the printer, so the ticket text can be checked.
        PipedInputStream paper = Shadows.shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        logs.binding.slist.getAdapter().getView(0, null, logs.binding.slist).findViewById(R.id.btn_print).performClick();
        // Only what is already available is read, so the ticket must be written by the time the
        // click returns.
        String printed = new String(paper.readNBytes(paper.available()), StandardCharsets.UTF_8);
        assertTrue(printed.contains("Ticket ID: J" + id));
        // A bet line joins draw and game, then gives the number, the amount and the trailing 700.
        assertTrue(printed.contains("[L]2PMS3[C]123[C]10[R]700"));
    }

    // opened by a supervisor's card, the logs are those of the tellers it assigns
    @Test
    public void supervisorsCardListsItsTellersTickets() throws Exception {
        ticket(2, "2PM", 0, bet("S3", "123", 10, 0));
        ticket(7, "2PM", 0, bet("S3", "456", 10, 0));
        // Both of user 7's tickets are listed and teller1's is not; the toolbar subtitle names the
        // assigned teller.
        ticket(7, "5PM", 0, bet("S3", "789", 10, 0));
        BetLogsActivity logs = open(login("super1", "super123"), R.id.viewBetLogsCard, BetLogsActivity.class);
        waitFor(() -> logs.binding.slist.getCount() == 2);
        assertEquals(2, logs.binding.slist.getCount());
        assertEquals("teller3", logs.binding.toolbar.getSubtitle().toString());
    }
}
