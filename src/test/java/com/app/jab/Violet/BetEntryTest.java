/*
 * Drives the bet-entry screen end to end under Robolectric. Each test logs in as teller1 and opens
 * the screen through the helpers at the bottom. It adds bets by typing a number and an amount and
 * clicking add, then sends the ticket through its confirm dialog. It checks the rows written
 * through Backend, the dialogs, the toasts and the bytes sent to the printer.
 * LoginActivity2.offlineBets is static and shared between tests, and the offline tests rename a
 * server table to *_down to make a send fail, then rename it back so a later login can replay the
 * kept ticket.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import Model.TransactionClass;
import backend.Backend;

/** A teller enters bets, sends them as one ticket and prints the receipt. */
public class BetEntryTest extends AppTest {

    @Before
    public void noOfflineBets() {
        // The static list outlives a test, so a ticket kept by one offline test would otherwise be
        // counted or replayed in the next one.
        LoginActivity2.offlineBets.clear();
    }

    @Test
    public void tellerSendsTwoBetsAsOneTicketAndPrintsTheReceipt() throws Exception {
        // The printer is paired before anything else so a bonded device exists when the receipt
        // button is clicked; the limits test skips this and gets the no-printer toast instead.
        PipedInputStream printed = pairPrinter();
        BitEntry entry = openBetEntry();
        bet(entry, "123", "10");
        bet(entry, "456", "20");
        // An empty amount puts an error on the amount field and adds nothing, which is why the
        // list holds two rows, not three.
        bet(entry, "789", "");
        assertEquals("Field Cannot be Empty", ((TextView) entry.findViewById(R.id.amountf)).getError().toString());
        assertEquals(2, ((ListView) entry.findViewById(R.id.listview)).getAdapter().getCount());

        AlertDialog receipt = send(entry);
        assertEquals("Save successfully", shadowOf(receipt).getTitle().toString());
        // Ordering by idtransdata keeps the rows in the order the bets were added, so index 0 is
        // 123 and index 1 is 456.
        List<Map<String, Object>> stored = Backend.rows("SELECT transtype, transnumber, amount, drawtime, datagroup, iduser"
                + " FROM transdata ORDER BY idtransdata");
        List<Map<String, Object>> groups = Backend.rows("SELECT idtransgroup FROM transgroup");
        assertEquals(1, groups.size());
        Map<String, Object> group = groups.get(0);
        assertEquals(2, stored.size());
        String time = ((Spinner) entry.findViewById(R.id.timeb)).getSelectedItem().toString();
        for (Map<String, Object> row : stored) {
            assertEquals(group.get("idtransgroup"), row.get("datagroup"));
            // Every bet carries the logged-in teller's id, which the later tests also show as 2
            // for teller1.
            assertEquals(2, row.get("iduser"));
            assertEquals("S3", row.get("transtype"));
            // All bets of one ticket take the draw time shown on the spinner when the ticket is
            // sent.
            assertEquals(time, row.get("drawtime"));
        }
        assertEquals("123", stored.get(0).get("transnumber"));
        assertEquals(20.0, stored.get(1).get("amount"));

        // The positive button of the success dialog prints; waitFor polls until the success toast
        // appears, and only then are the pipe's available bytes read.
        receipt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Receipt printed successfully".equals(ShadowToast.getTextOfLatestToast()));
        // available() sizes the buffer to what the printer socket has written into the pipe so
        // far.
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Ticket ID: " + group.get("idtransgroup")));
        // A receipt row runs draw time and game into the number and amount, split by [C] markers,
        // e.g. with time 2PM the second bet prints 2PMS3[C]456[C]20.
        assertTrue(text, text.contains(time + "S3[C]456[C]20"));
        // 10 + 20 = 30.0; the bet rejected for its empty amount adds nothing.
        assertTrue(text, text.contains("TOTAL: 30.0"));
    }

    @Test
    public void drawTimeIsPreselectedByTheHourTheGameFollowsDigitsAndTimeAndATicketKeepsOneTime() throws Exception {
        BitEntry entry = openBetEntry();
        Spinner time = entry.findViewById(R.id.timeb);
        TextView game = entry.findViewById(R.id.spinner);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Before 14:00 the spinner preselects 2PM, from 14:00 to 16:59 it preselects 5PM, and from
        // 17:00 on 9PM; e.g. at 15:30 it shows 5PM.
        assertEquals(hour < 14 ? "2PM" : hour < 17 ? "5PM" : "9PM", time.getSelectedItem());

        entry.findViewById(R.id.sendb).performClick();
        // Sending an empty ticket shows this alert instead of the confirm dialog.
        assertEquals("Data Cannot be Empty", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With time position 2, a two-digit number picks L2(4D) and the game dropdown offers two
        // choices.
        selectTime(entry, 2);
        ((TextView) entry.findViewById(R.id.numberf)).setText("12");
        assertEquals("L2(4D)", game.getText().toString());
        assertEquals(2, ((ListAdapter) ((AutoCompleteTextView) game).getAdapter()).getCount());
        ((TextView) entry.findViewById(R.id.numberf)).setText("1234");
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        // Four digits pick 4D except on Sunday, when the game field is left empty.
        assertEquals(sunday ? "" : "4D", game.getText().toString());
        selectTime(entry, 0);
        ((TextView) entry.findViewById(R.id.numberf)).setText("12");
        // At time position 0 the same two digits pick L2(3D), so the L2 variant follows the draw
        // time.
        assertEquals("L2(3D)", game.getText().toString());
        ((TextView) entry.findViewById(R.id.numberf)).setText("123456");
        // Six digits are regrouped into dash-joined pairs and the game becomes P3.
        assertEquals("12-34-56", ((TextView) entry.findViewById(R.id.numberf)).getText().toString());
        assertEquals("P3", game.getText().toString());

        bet(entry, "123", "10");
        // Changing the time once a bet is on the list makes the next add fail with NOT ALLOWED, so
        // the list keeps only the first bet and a ticket keeps one time.
        selectTime(entry, 1);
        bet(entry, "456", "10");
        assertEquals("NOT ALLOWED", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, ((ListView) entry.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void limitsAndWinSettingsComeFromTheCoordinatorsRowsAndSellOutWhatIsOver() throws Exception {
        // This coordinator's S3 settings row supplies the 5000 later stored as wintype on the bets
        // that have no number override.
        Backend.update("INSERT INTO game_settings VALUES (3, 'S3', 50, 80, 5000, 5000)");
        // The override gives 789 a wintype of 6000 instead of 5000.
        Backend.update("INSERT INTO number_win_override (coordinator_id, game_type, number, win_multiplier) VALUES (0, 'S3', '789', 6000)");
        BitEntry entry = openBetEntry();
        String time = ((Spinner) entry.findViewById(R.id.timeb)).getSelectedItem().toString();
        // teller2 already has 40 on 123 (a void bet counts nowhere); 456 may take nothing this draw
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, status) VALUES"
                + " ('S3', CURRENT_DATE, ?, '123', 40, 5, 'Active'), ('S3', CURRENT_DATE, ?, '123', 100, 5, 'Void')", time, time);
        // The limit row is what leaves nothing for 456 this draw, so its whole 20 is sold out.
        Backend.update("INSERT INTO number_limit (coordinator_id, draw_date, draw_time, game_type, number, per_user_limit, global_limit)"
                + " VALUES (3, CURRENT_DATE, ?, 'S3', '456', 100, 0)", time);
        // Requested 50, 20 and 30; the reply grants 40, 0 and 30.
        bet(entry, "123", "50");
        bet(entry, "456", "20");
        bet(entry, "789", "30");

        AlertDialog reply = send(entry);
        String message = shadowOf(reply).getMessage().toString();
        assertTrue(message, message.contains("S3 123 SOLD OUT 10.0"));
        assertTrue(message, message.contains("S3 456 SOLD OUT 20.0"));
        assertTrue(message, message.contains("S3 789 OK"));
        // Granted 40 + 0 + 30 = 70; sold out 10 + 20 = 30.
        assertTrue(message, message.contains("AMOUNT GRANTED : 70.0"));
        assertTrue(message, message.contains("AMOUNT SOLDOUT : 30.0"));
        List<Map<String, Object>> stored = Backend.rows("SELECT amount, soldout, wintype FROM transdata WHERE iduser = 2 ORDER BY idtransdata");
        // The comparison relies on each row map keeping the SELECT order amount, soldout, wintype.
        assertEquals(List.of(40.0, 10.0, 5000.0), List.copyOf(stored.get(0).values()));
        assertEquals(List.of(0.0, 20.0, 5000.0), List.copyOf(stored.get(1).values()));
        assertEquals(List.of(30.0, 0.0, 6000.0), List.copyOf(stored.get(2).values()));
        // the receipt's rows are the amounts taken, so they add up to its total
        String rows = ReflectionHelpers.getField(entry, "numberprint");
        assertTrue(rows, rows.contains("S3[C]123[C]40[R]20000") && rows.contains("S3[C]456[C]0[R]0"));
        // no paired printer: the receipt says so
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "No printer found. Please pair a Bluetooth printer.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No printer found. Please pair a Bluetooth printer.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rambolitoDealsAnS3BetOverItsOrderingsWithAtLeastFiveEach() throws Exception {
        BitEntry entry = openBetEntry();
        ((TextView) entry.findViewById(R.id.numberf)).setText("112");
        ((CheckBox) entry.findViewById(R.id.rambolitoCheck)).setChecked(true);
        bet(entry, "112", "14");
        // 112 has three distinct orderings (112, 121, 211), so the minimum is 3 × 5 = 15 and 14 is
        // refused with a toast.
        assertEquals("Rambolito needs at least ₱5 per combination. Min is ₱15 for 3 combinations.", ShadowToast.getTextOfLatestToast());
        bet(entry, "112", "16");
        ListAdapter rows = ((ListView) entry.findViewById(R.id.listview)).getAdapter();
        // 16 splits as 6 + 5 + 5, the first row taking the remainder, and the total still reads
        // 16.0.
        assertEquals(3, rows.getCount());
        assertEquals("121", ((TransactionClass) rows.getItem(1)).getTransnumber());
        assertEquals(6.0, ((TransactionClass) rows.getItem(0)).getAmount(), 0);
        assertEquals(5.0, ((TransactionClass) rows.getItem(2)).getAmount(), 0);
        assertEquals("16.0", ((TextView) entry.findViewById(R.id.totalf)).getText().toString());
    }

    @Test
    public void aTicketTheServerCannotTakeIsKeptAndSentAtTheNextLogin() throws Exception {
        // With transgroup missing no ticket is made: the list is cleared, nothing reaches
        // transdata, and the helper has already checked the ticket was kept.
        BitEntry entry = sendWithTableDown("transgroup");
        assertEquals(0, ((ListView) entry.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(0, Backend.rows("SELECT * FROM transdata").size());

        Backend.update("ALTER TABLE transgroup_down RENAME TO transgroup");
        // another teller's login leaves it kept
        login("teller2", "teller223");
        // Nothing can be polled for a replay that must not happen, so the test sleeps, then runs
        // the main looper's pending callbacks before checking that the ticket is still kept.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, LoginActivity2.offlineBets.size());
        assertEquals(0, Backend.rows("SELECT * FROM transgroup").size());
        // teller1's login replays the kept ticket: the group is stored for iduser 2 and the bet
        // points at it.
        login("teller1", "teller123");
        waitFor(LoginActivity2.offlineBets::isEmpty);
        Map<String, Object> group = Backend.row("SELECT idtransgroup, iduser FROM transgroup");
        Map<String, Object> bet = Backend.row("SELECT transnumber, amount, datagroup, iduser FROM transdata");
        assertEquals(2, group.get("iduser"));
        assertEquals(group.get("idtransgroup"), bet.get("datagroup"));
        assertEquals("123", bet.get("transnumber"));
        assertEquals(10.0, bet.get("amount"));
    }

    @Test
    public void betsTheServerCannotStoreAreKeptUntilALoginStoresThem() throws Exception {
        // Here the ticket row can be made but its bets cannot, so the send fails after writing a
        // transgroup row.
        sendWithTableDown("transdata");
        // a login that cannot make their ticket says why and keeps them
        Backend.update("ALTER TABLE transgroup RENAME TO transgroup_down");
        login("teller1", "teller123");
        // The login that fails to make the ticket reports it in a toast containing 500 and keeps
        // the bets.
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("500"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
        assertEquals(1, LoginActivity2.offlineBets.size());
        // nor does a login whose bets the server cannot store lose them
        Backend.update("ALTER TABLE transgroup_down RENAME TO transgroup");
        login("teller1", "teller123");
        // its ticket, then its bets
        for (int step = 0; step < 2; step++) {
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        }
        // Two groups: one left by the first failed send and one made at this login, whose bets
        // still cannot be stored, so the entry stays kept.
        assertEquals(2, Backend.rows("SELECT * FROM transgroup").size());
        assertEquals(1, LoginActivity2.offlineBets.size());
        Backend.update("ALTER TABLE transdata_down RENAME TO transdata");
        // With transdata back, a third login stores the bet and empties the list.
        login("teller1", "teller123");
        waitFor(LoginActivity2.offlineBets::isEmpty);
        assertEquals("123", Backend.row("SELECT transnumber FROM transdata").get("transnumber"));
    }

    /** Sends a ticket of one bet while the server lacks the table (renamed to table_down), and checks it is kept. */
    static BitEntry sendWithTableDown(String table) throws Exception {
        BitEntry entry = openBetEntry();
        bet(entry, "123", "10");
        // The table is renamed only after the bet is added, so only the send meets the missing
        // table.
        Backend.update("ALTER TABLE " + table + " RENAME TO " + table + "_down");
        send(entry);
        assertEquals("Error: Failed to send bets. Please check your connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LoginActivity2.offlineBets.size());
        return entry;
    }

    static void selectTime(BitEntry entry, int position) {
        ((Spinner) entry.findViewById(R.id.timeb)).setSelection(position);
        // Running the main looper lets the screen react to the new time before the next bet is
        // typed.
        ShadowLooper.idleMainLooper();
    }

    /** A paired printer whose socket writes into the returned stream. */
    static PipedInputStream pairPrinter() throws Exception {
        // The permission is granted so the app may read the bonded devices Robolectric reports.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice dev = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Set.of(dev));
        BluetoothSocket socket = dev.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // A 65536-byte pipe buffer lets the receipt be written in full before the test reads it,
        // since a piped writer blocks once the buffer is full.
        PipedInputStream sink = new PipedInputStream(65536);
        shadowOf(socket).setOutputStream(new PipedOutputStream(sink));
        return sink;
    }

    /** Logs in as teller1 and opens bet entry from the hub, once its game settings are loaded. */
    static BitEntry openBetEntry() throws Exception {
        BitEntry entry = open(login("teller1", "teller123"), R.id.bet, BitEntry.class);
        // Bets are only added once this private map, read by reflection, holds entries.
        waitFor(() -> !((Map<?, ?>) ReflectionHelpers.getField(entry, "gameWinMultipliers")).isEmpty());
        return entry;
    }

    static void bet(BitEntry entry, String number, String amount) {
        ((TextView) entry.findViewById(R.id.numberf)).setText(number);
        ((TextView) entry.findViewById(R.id.amountf)).setText(amount);
        // A refused bet never throws; it shows up as a field error, an alert or a toast, which the
        // tests read.
        entry.findViewById(R.id.addb).performClick();
    }

    /** Sends the ticket, says yes, and returns the dialog that ends the send. */
    static AlertDialog send(BitEntry entry) throws Exception {
        entry.findViewById(R.id.sendb).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Success ends with a dialog titled Save successfully and failure with a toast starting
        // with Error, so either one ends the wait and callers check which came.
        waitFor(() -> "Save successfully".equals(title(ShadowAlertDialog.getLatestAlertDialog()))
                || ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        // A missing dialog or title gives null, so the wait above can poll before any dialog
        // exists.
        return dialog == null || shadowOf(dialog).getTitle() == null ? null : shadowOf(dialog).getTitle().toString();
    }
}
