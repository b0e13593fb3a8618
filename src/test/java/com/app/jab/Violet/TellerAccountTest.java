/*
 * Robolectric tests of the teller's money screens: the daily sales sheet and its remit dialog, the
 * statement of account, expenses and e-load requests. Each test seeds today's bets, expenses,
 * remits or loads with Backend.update, logs in, opens a screen from the hub's menu or cards, waits
 * for its data to load, and then checks the shown figures and the rows written. Several figures
 * are traced in comments from the seeded amounts. Some tests rename a table so that reads or
 * writes fail, to check the messages and disabled controls the screens show then.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.jab.Violet.databinding.ActivityDslviewModernBinding;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Daily sales sheet and remittance, statement of account, expenses, e-load. */
public class TellerAccountTest extends AppTest {

    /**
     * Today as yyyy-MM-dd in the default time zone; the server side compares draw dates as text,
     * so this form is what makes seeded rows count as today's.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Inserts one bet of today in branch 1; the SQL's placeholders take game, date, draw, number,
     * amount, user, status and win in that order. Only Active bets are summed by the sheets; Void
     * ones are left out, as the coordinator test shows.
     */
    static void bet(int user, String draw, String game, String number, double amount, double win, String status) throws Exception {
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status, win)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1, ?, ?)", game, TODAY, draw, number, amount, user, status, win);
    }

    static void expense(int user, String name, double amount) throws Exception {
        // The expense is dated today.
        Backend.update("INSERT INTO user_expense (iduser, expensename, amount, date) VALUES (?, ?, ?, ?)", user, name, amount, TODAY);
    }

    /** Opens a screen from the hub's options menu, as the teller would. */
    static <T extends Activity> T menu(Activity hub, int item, Class<T> screen) {
        // Clicks the menu item and consumes the resulting intent, failing the test if it targets
        // another screen.
        Shadows.shadowOf(hub).clickMenuItem(item);
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(next);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void salesSheetShowsTheDayAndRemitsCash() throws Exception {
        // Teller 2's two 2PM bets make the 300 in am11totalf; with the 9PM bet the gross is 1300,
        // and that bet's win of 450 is the S3 hits.
        bet(2, "2PM", "L2(3D)", "12", 100, 0, "Active");
        bet(2, "2PM", "EZ2", "0102", 200, 0, "Active");
        bet(2, "9PM", "S3", "123", 1000, 450, "Active");
        expense(2, "Fare", 30);
        Activity hub = login("teller1", "teller123");
        DSLView dsl = open(hub, R.id.sales, DSLView.class);
        ActivityDslviewModernBinding b = dsl.binding;
        // The balance is the field this test waits on as the sign that the sheet has loaded.
        waitFor(() -> text(b.balancef).length() > 0);
        assertEquals("Tina Teller", text(b.cashierf));
        assertEquals("300.0", text(b.am11totalf));
        assertEquals("1300.0", text(b.grandtotalf));
        assertEquals("450.0", text(b.s3hits));
        // gross 1300 earns a salary of 150: 1300 - (450 + 150 + 30) = 670
        assertEquals("150.0", text(b.salry));
        assertEquals("670.0", text(b.totalpayable));

        // Opens the remit dialog for a runner's cash collection.
        b.closecollectionb.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.runnernamef)).setText("Rudy");
        ((EditText) dialog.findViewById(R.id.amountf)).setText("500");
        dialog.findViewById(R.id.saveb).performClick();
        // The 500 remitted shows as tapada, and the balance drops from 670 to 170.
        waitFor(() -> text(b.tapadaf).equals("500.0") && text(b.balancef).equals("170.0"));
        assertEquals("Remit Saved", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("170.0", text(b.balancef));
        Map<String, Object> remit = Backend.row("SELECT iduser, runnername, amount, status, drawtime, HOUR(datesend) AS h FROM remit");
        assertEquals(2, remit.get("iduser"));
        assertEquals("Rudy", remit.get("runnername"));
        assertEquals(500.0, remit.get("amount"));
        // sent on the 24-hour clock, and counted in the draw of its hour
        int hour = (Integer) remit.get("h");
        // Accepts the current hour or that of a minute ago, in case the hour turns between saving
        // and checking.
        assertTrue(hour == LocalTime.now().getHour() || hour == LocalTime.now().minusMinutes(1).getHour());
        // Hours before 14 map to 2PM, 14 to 16 to 5PM, the rest to 9PM; a remit sent at 15:30
        // counts for 5PM.
        assertEquals(hour < 14 ? "2PM" : hour < 17 ? "5PM" : "9PM", remit.get("drawtime"));
    }

    @Test
    public void statementOfAccountListsShortagesAndAdvances() throws Exception {
        // Gross 1000 from two bets, 550 remitted, and a cash advance of 200 with 50 of it paid
        // back.
        bet(2, "2PM", "L2(3D)", "12", 400, 0, "Active");
        bet(2, "5PM", "S3", "123", 600, 0, "Active");
        Backend.update("INSERT INTO remit (iduser, datesend, runnername, amount) VALUES (2, CURRENT_TIMESTAMP, 'Rudy', 550)");
        expense(2, "Cash Advances", 200);
        Backend.update("UPDATE user_expense SET amountpaid = 50");
        Activity hub = login("teller1", "teller123");
        SoaActivity soa = menu(hub, R.id.menu_soa, SoaActivity.class);
        // At least one data row besides the table's first child.
        waitFor(() -> soa.table.getChildCount() >= 2);
        assertEquals("Tina Teller", text(soa.teller));
        // net 1000 - 150 salary - 200 expense = 650, remitted 550: 100 short, 20 penalty
        TableRow shortage = row(soa.table, "S");
        assertEquals(TODAY, text(shortage.findViewById(R.id.rowdate)));
        assertEquals("100.0", text(shortage.findViewById(R.id.rowprincipal)));
        assertEquals("120.0", text(shortage.findViewById(R.id.rowbalance)));
        TableRow advance = row(soa.table, "C");
        assertEquals("200.0", text(advance.findViewById(R.id.rowprincipal)));
        // The advance's balance is its 200 less the 50 paid.
        assertEquals("150.0", text(advance.findViewById(R.id.rowbalance)));
    }

    /**
     * Scans the table's direct children and returns the first row whose rowtype text equals type;
     * children that are not rows or lack a rowtype are skipped, and the test fails when no row
     * matches.
     */
    static TableRow row(TableLayout table, String type) {
        for (int i = 0; i < table.getChildCount(); i++) {
            if (table.getChildAt(i) instanceof TableRow) {
                TextView t = table.getChildAt(i).findViewById(R.id.rowtype);
                if (t != null && type.equals(text(t))) return (TableRow) table.getChildAt(i);
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    @Test
    public void expenseIsSavedForTheTeller() throws Exception {
        Activity hub = login("teller1", "teller123");
        ExpenseActivity screen = menu(hub, R.id.menu_expense, ExpenseActivity.class);
        // Waits for the expense list to load before touching the form.
        waitFor(() -> screen.expensesdataList != null);
        // The dropdown opens preset to Allowance.
        assertEquals("Allowance", text(screen.spinner));
        // the preset name does not narrow the dropdown: every type can be picked
        screen.spinner.performClick();
        // The real sleep and the idle give pending work time to post its result before the
        // adapter's entries are counted.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(11, screen.spinner.getAdapter().getCount());
        screen.spinner.setText("Cash Advances");
        screen.saveb.performClick();
        // Saving with no amount only marks the field, and nothing is stored.
        assertEquals("Enter a valid amount", screen.amountf.getError().toString());
        screen.amountf.setText("150");
        screen.saveb.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Expense Saved", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Map<String, Object> saved = Backend.row("SELECT iduser, expensename, amount, date, status FROM user_expense");
        assertEquals(2, saved.get("iduser"));
        assertEquals(150.0, saved.get("amount"));
        assertEquals(TODAY, saved.get("date"));
        // A new expense is saved as Pending, for the logged-in teller, dated today.
        assertEquals("Pending", saved.get("status"));
        // with the types unread, the screen says so
        Backend.update("ALTER TABLE expense_type RENAME TO expense_type_down");
        // Reopening the screen reads the renamed table and so fails.
        menu(hub, R.id.menu_expense, ExpenseActivity.class);
        waitFor(() -> "Could not load expense types".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not load expense types", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eloadRequestIsStoredAndAllowanceCounted() throws Exception {
        // Two approved loads for today; the assertions below pin the allowance left at 100.
        Backend.update("INSERT INTO eload (iduser, date, amount, status) VALUES (2, ?, 50, 'Approved'), (2, ?, 100, 'Approved')", TODAY, TODAY);
        Activity hub = login("teller1", "teller123");
        EloadActivity screen = menu(hub, R.id.menu_eload, EloadActivity.class);
        // A first row plus one data row.
        waitFor(() -> screen.availabletable.getChildCount() == 2);
        TextView remaining = screen.availabletable.getChildAt(1).findViewById(R.id.row3);
        assertEquals("100.0", text(remaining));

        borrow(screen, 4 /* "50" */, "09171234567");
        // The history gains the new request after its first row.
        waitFor(() -> screen.historytable.getChildCount() == 2);
        assertEquals("09171234567", text(screen.historytable.getChildAt(1).findViewById(R.id.row4)));
        assertEquals("Load Request Sent", ShadowToast.getTextOfLatestToast());
        Map<String, Object> load = Backend.row("SELECT amount, mobileno, status FROM eload WHERE status = 'Pending'");
        assertEquals(50.0, load.get("amount"));
        assertEquals("09171234567", load.get("mobileno"));
        // a request the server fails says why; with the loads then unread, no allowance is shown
        // and none can be asked for
        Backend.update("ALTER TABLE eload RENAME TO eload_down");
        // Index 0 of the amount spinner, as the note says; the insert now fails on the server.
        borrow(screen, 0 /* "10" */, "0917");
        waitFor(() -> !screen.borrow.isEnabled());
        // The failed request's error text, naming the insert page, is shown as a toast before the
        // screen reloads.
        assertTrue(ShadowToast.showedToast("Server returned HTTP response code: 500 for URL: " + new DatabaseHelper().getAddress() + "insertLoad.php"));
        assertEquals("Could not load e-loads", ShadowToast.getTextOfLatestToast());
        // With the reload failing, the allowance table keeps only its first row and borrowing is
        // disabled.
        assertEquals(1, screen.availabletable.getChildCount());
    }

    /**
     * Fills and confirms the borrow dialog, then idles the main looper once; it does not wait for
     * the request to finish, so callers wait on the tables.
     */
    static void borrow(EloadActivity screen, int choice, String mobile) {
        screen.borrow.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Spinner) dialog.findViewById(R.id.input)).setSelection(choice);
        ((EditText) dialog.findViewById(R.id.input1)).setText(mobile);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    // rules the jobs rest on

    @Test
    public void eloadOfMoreThanTheAllowanceLeftIsRefused() throws Exception {
        Backend.update("INSERT INTO eload (iduser, date, amount, status) VALUES (2, ?, 150, 'Approved'), (2, ?, 50, 'Approved')", TODAY, TODAY);
        Activity hub = login("teller1", "teller123");
        EloadActivity screen = menu(hub, R.id.menu_eload, EloadActivity.class);
        waitFor(() -> screen.availabletable.getChildCount() == 2);
        // 50 left: a request may be up to it
        borrow(screen, 5 /* "100" */, "0917");
        // 100 is over the 50 left, so a dialog refuses it.
        assertEquals("Invalid Amount", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        borrow(screen, 4 /* "50" */, "0917");
        waitFor(() -> screen.historytable.getChildCount() == 2);
        // A request equal to what is left is accepted, and only it is stored as Pending.
        assertEquals("50.0", text(screen.historytable.getChildAt(1).findViewById(R.id.row2)));
        assertEquals(1L, Backend.row("SELECT COUNT(*) AS c FROM eload WHERE status = 'Pending'").get("c"));
    }

    @Test
    public void remitWithoutAmountAndSheetWithoutDateAreRefused() throws Exception {
        Activity hub = login("teller1", "teller123");
        DSLView dsl = open(hub, R.id.sales, DSLView.class);
        waitFor(() -> text(dsl.binding.balancef).length() > 0);
        dsl.binding.closecollectionb.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with an empty amount toasts and keeps the dialog open.
        dialog.findViewById(R.id.saveb).performClick();
        assertEquals("Enter an amount", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // the amount takes a decimal number only: a typed comma is dropped
        EditText amount = dialog.findViewById(R.id.amountf);
        // Types 1, a comma and 0 as key presses; the field keeps 10.
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_COMMA, KeyEvent.KEYCODE_0}) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("10", text(amount));
        amount.setText("");
        // Blanks the sheet's date before asking for the report.
        dsl.binding.Date.setText("");
        dsl.binding.dsrb.performClick();
        assertEquals("Enter a date", ShadowToast.getTextOfLatestToast());
        // Neither refused action wrote a remit.
        assertEquals(0L, Backend.row("SELECT COUNT(*) AS c FROM remit").get("c"));
    }

    @Test
    public void coordinatorSheetSumsItsTellersAndLeavesOutVoidBets() throws Exception {
        // Puts user 5 under coordinator 6, so the supervisor's sheet covers users 5 and 7 only;
        // user 2's bet of 900 is left out.
        Backend.update("UPDATE users SET coordinator_id = 6 WHERE iduser = 5");
        bet(5, "5PM", "L2(4D)", "12", 100, 70, "Active");
        bet(7, "5PM", "EZ2", "0102", 200, 0, "Active");
        bet(7, "9PM", "L2(4D)", "34", 300, 0, "Active");
        bet(7, "9PM", "S3", "123", 900, 0, "Void");
        bet(2, "9PM", "S3", "123", 900, 0, "Active");
        expense(7, "Daily Rental", 80);
        expense(5, "Cash Advances", 20);
        Activity hub = login("super1", "super123");
        DSLView dsl = open(hub, R.id.viewSalesCard, DSLView.class);
        ActivityDslviewModernBinding b = dsl.binding;
        waitFor(() -> text(b.balancef).length() > 0);
        assertEquals("teller2, teller3", text(b.cashierf));
        // 5PM sums user 5's 100 and user 7's 200; the Void 900 at 9PM is not counted, so the grand
        // total is 100 + 200 + 300 = 600.
        assertEquals("300.0", text(b.pm4totalf));
        assertEquals("300.0", text(b.pm9last21f));
        assertEquals("600.0", text(b.grandtotalf));
        // The hits are user 5's win of 70, the rental is user 7's 80, and user 5's cash advance of
        // 20 shows under others.
        assertEquals("70.0", text(b.last21hits));
        assertEquals("80.0", text(b.dailyrental));
        assertEquals("20.0", text(b.others));
        // gross 600 earns no salary: 600 - (70 + 80 + 20) = 430
        assertEquals("430.0", text(b.balancef));
        // The combined sheet offers no remit button.
        assertEquals(View.GONE, b.closecollectionb.getVisibility());
    }

    @Test
    public void oneTellersSheetRemitsForThatTeller() throws Exception {
        bet(7, "2PM", "S3", "123", 200, 0, "Active");
        Activity hub = login("super1", "super123");
        android.view.ViewGroup cards = hub.findViewById(R.id.userListContainer);
        // The first card is user 7's, so the sheet and its remit belong to that teller.
        cards.getChildAt(0).performClick();
        DSLView dsl = start(Shadows.shadowOf(hub).getNextStartedActivity());
        ActivityDslviewModernBinding b = dsl.binding;
        waitFor(() -> text(b.balancef).length() > 0);
        assertEquals("Ula Teller", text(b.cashierf));
        assertEquals("200.0", text(b.am11s3f));
        b.closecollectionb.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.amountf)).setText("200");
        dialog.findViewById(R.id.saveb).performClick();
        // Remitting the whole 200 takes the balance to zero.
        waitFor(() -> text(b.balancef).equals("0.0"));
        // The remit is stored under the teller, not under the supervisor who entered it.
        assertEquals(7, Backend.row("SELECT iduser FROM remit").get("iduser"));
    }
}
