/*
 * Robolectric tests of the teller tools: rental expenses, control numbers, teller and coordinator
 * net income, and the AI prediction. Each test seeds rows with Backend.update, logs in as teller1
 * and opens a screen from the hub (only the coordinator report is started from an intent instead),
 * drives the screen's widgets, then checks views, toasts, the latest dialog or rows read back with
 * Backend.row. Loads finish asynchronously, so each check of loaded data comes after a waitFor.
 * The expected totals assume teller1 is user 2, and that coordinator 3 has users 2 and 5 but not
 * user 7.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Rental, control numbers, teller net income, AI prediction. */
public class TellerToolsTest extends AppTest {

    /**
     * Today's date as SQL date text; it is used as rdate and compared with drawdate cast to
     * VARCHAR.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Inserts one bet dated CURRENT_DATE, always at branch 1 with number '12'; win is the payout
     * stored with the bet.
     */
    static void bet(int user, String game, String time, double amount, double win, String status) throws Exception {
        Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status, win)"
                + " VALUES (?, CURRENT_DATE, ?, '12', ?, ?, 1, ?, ?)", game, time, amount, user, status, win);
    }

    @Test
    public void rentalListsTheTellersLinesOfTheDate() throws Exception {
        Activity hub = login("teller1", "teller123");
        // Only the first two rows belong to user 2 and today; the third has another date and the
        // fourth another user, so two results show that both filters apply.
        String sql = "INSERT INTO rental_expense (iduser, account, amount, description, rdate) VALUES (?, ?, ?, ?, ?)";
        Backend.update(sql, 2, "Stall rent", 500, "December", TODAY);
        Backend.update(sql, 2, "Power", 120.5, "Meter 4", TODAY);
        Backend.update(sql, 2, "Stall rent", 500, "November", "2026-11-01");
        Backend.update(sql, 5, "Stall rent", 700, "Other teller", TODAY);
        Shadows.shadowOf(hub).clickMenuItem(R.id.menu_rental);
        RentalActivity rental = start(Shadows.shadowOf(hub).getNextStartedActivity());
        rental.searchb.performClick();
        // The search finishes asynchronously, and waiting on the list size keeps the adapter
        // checks from running too early.
        waitFor(() -> rental.list.size() == 2);
        assertEquals(2, rental.listrent.getAdapter().getCount());
        // Row 1 is the second of today's inserts; its amount shows as 120.5, not padded to two
        // decimals.
        android.view.View row = rental.listrent.getAdapter().getView(1, null, rental.listrent);
        assertEquals("Power", ((TextView) row.findViewById(R.id.accountf)).getText().toString());
        assertEquals("120.5", ((TextView) row.findViewById(R.id.amountf)).getText().toString());
        assertEquals("Meter 4", ((TextView) row.findViewById(R.id.descf)).getText().toString());
    }

    @Test
    public void controlNumberIsStored() throws Exception {
        Activity hub = login("teller1", "teller123");
        ControlNumberActivity screen = open(hub, R.id.controlb, ControlNumberActivity.class);
        screen.binding.rspinner.setSelection(1);
        screen.binding.numberf.setText("12");
        screen.binding.limitf.setText("100");
        screen.binding.overall.setText("500");
        screen.binding.s3amount.setText("50");
        screen.binding.s3overall.setText("200");
        screen.binding.rviewb.performClick();
        // The wait ends when rviewb is enabled again, so it assumes the save keeps the button
        // disabled until it is done.
        waitFor(() -> screen.binding.rviewb.isEnabled());
        assertEquals("Control Number Saved https://server1.example",
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // drawdate is cast to VARCHAR so it compares as text with TODAY; the amounts read back as
        // doubles, such as 100.0.
        Map<String, Object> row = Backend.row("SELECT iduser, idbranch, gametype, drawtime, CAST(drawdate AS VARCHAR) AS d,"
                + " number, amount, amountall, s3amount, amountalls3 FROM control_number");
        assertEquals("{iduser=2, idbranch=1, gametype=L2, drawtime=5PM, d=" + TODAY
                + ", number=12, amount=100.0, amountall=500.0, s3amount=50.0, amountalls3=200.0}", row.toString());
    }

    @Test
    public void tellerNetIncomeComesFromTheDaysBetsAndWins() throws Exception {
        // For user 2: 2PM is 100 + 50 = 150, 5PM is 20 and 9PM is 830, so gross is 1,000; the Void
        // 500 and user 5's 900 are left out.
        bet(2, "L2(3D)", "2PM", 100, 0, "Active");
        bet(2, "S3", "2PM", 50, 0, "Active");
        bet(2, "L2(4D)", "5PM", 20, 1400, "Active");
        bet(2, "4D", "9PM", 830, 0, "Active");
        bet(2, "L2(3D)", "9PM", 500, 0, "Void");
        bet(5, "L2(3D)", "2PM", 900, 0, "Active");
        // This 200 shows as the teller's tapada and is not taken off the net.
        Backend.update("INSERT INTO remit (iduser, datesend, drawtime, runnername, amount) VALUES (2, CURRENT_TIMESTAMP, '5PM', 'Rex', 200)");
        Activity hub = login("teller1", "teller123");
        TellerNetIncomeActivity screen = open(hub, R.id.tellerIncome, TellerNetIncomeActivity.class);
        screen.binding.viewButton.performClick();
        waitFor(() -> screen.binding.totalNetIncome.length() > 0);
        assertEquals("2PM: ₱150.00", screen.binding.total2pm.getText().toString());
        assertEquals("5PM: ₱20.00", screen.binding.total5pm.getText().toString());
        assertEquals("9PM: ₱830.00", screen.binding.total9pm.getText().toString());
        assertEquals("Total: ₱1,000.00", screen.binding.totalGross.getText().toString());
        assertEquals("Winnings: ₱1,400.00", screen.binding.totalWinnings.getText().toString());
        // less the 150 salary of the 1000-3000 bracket
        assertEquals("Salary: ₱150.00", screen.binding.totalSalary.getText().toString());
        // 1,000 gross - 1,400 winnings - 150 salary = -550.
        assertEquals("Net: -₱550.00", screen.binding.totalNetIncome.getText().toString());
        assertEquals(1, screen.tellerList.size());
        assertEquals(1400, screen.tellerList.get(0).L2winning, 0);
        assertEquals(200, screen.tellerList.get(0).tapada, 0);
    }

    @Test
    public void coordinatorReportSumsTheCoordinatorsTellers() throws Exception {
        // Gross is 100 + 40 = 140 from users 2 and 5; user 7's 900 is not counted.
        bet(2, "L2(3D)", "2PM", 100, 7000, "Active");
        bet(5, "S3", "5PM", 40, 0, "Active");
        bet(7, "S3", "5PM", 900, 0, "Active");
        // No login runs here, so the static context that the intent is built from is set by hand.
        MainActivity.context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent(MainActivity.context, CoordinatorTellerReportActivity.class);
        intent.putExtra("coordinatorId", 3);
        Activity report = start(intent);
        TextView net = report.findViewById(R.id.totalNetIncome);
        waitFor(() -> net.length() > 0);
        assertEquals("Total: ₱140.00", ((TextView) report.findViewById(R.id.totalGross)).getText().toString());
        // This is 140 less the 7,000 win on user 2's bet, with no salary taken off.
        assertEquals("Net: -₱6,860.00", net.getText().toString());
    }

    @Test
    public void aiPredictionCountsTheStoredResultsOfTheGameAndDraw() throws Exception {
        // Dates are relative to CURRENT_DATE: three 2PM L2(3D) rows from the last two days should
        // count, and the 5PM row, the S3 row and the 200-day-old row should not.
        String sql = "INSERT INTO result (drawdate, drawtime, gametype, number) VALUES (DATEADD('DAY', ?, CURRENT_DATE), ?, ?, ?)";
        Backend.update(sql, 0, "2PM", "L2(3D)", "12");
        Backend.update(sql, -1, "2PM", "L2(3D)", "12");
        Backend.update(sql, -2, "2PM", "L2(3D)", "34");
        Backend.update(sql, 0, "5PM", "L2(3D)", "99");
        Backend.update(sql, 0, "2PM", "S3", "123");
        Backend.update(sql, -200, "2PM", "L2(3D)", "77");
        Activity hub = login("teller1", "teller123");
        AIPredictionActivity screen = open(hub, R.id.ai_prediction, AIPredictionActivity.class);
        ((android.widget.AutoCompleteTextView) screen.findViewById(R.id.spinner_game_type)).setText("Last 2", false);
        ((android.widget.AutoCompleteTextView) screen.findViewById(R.id.spinner_draw_time)).setText("2PM", false);
        screen.findViewById(R.id.btn_generate_prediction).performClick();
        TextView draws = screen.findViewById(R.id.tv_draws_analyzed);
        waitFor(() -> draws.length() > 0);
        // Three draws means Last 2 reads the L2(3D) rows, and the 200-day-old row falls outside
        // the period read.
        assertEquals("3", draws.getText().toString());
        assertEquals("30%", ((TextView) screen.findViewById(R.id.tv_confidence_score)).getText().toString());
        // 12 came up twice and 34 once, and they are listed in that order.
        assertEquals("12 - 34", ((TextView) screen.findViewById(R.id.tv_hot_numbers)).getText().toString());
    }

    @Test
    public void emptyAmountOrDateIsMetByTheScreensCheck() throws Exception {
        Activity hub = login("teller1", "teller123");
        ControlNumberActivity control = open(hub, R.id.controlb, ControlNumberActivity.class);
        control.binding.numberf.setText("12");
        // Only the number is filled in, so the click is rejected before any save and
        // control_number stays empty.
        control.binding.rviewb.performClick();
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.row("SELECT * FROM control_number"));

        TellerNetIncomeActivity income = open(hub, R.id.tellerIncome, TellerNetIncomeActivity.class);
        income.binding.datef.setText("");
        income.binding.viewButton.performClick();
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());

        AIPredictionActivity ai = open(hub, R.id.ai_prediction, AIPredictionActivity.class);
        ((android.widget.AutoCompleteTextView) ai.findViewById(R.id.spinner_game_type)).setText("Last 2", false);
        ai.findViewById(R.id.btn_generate_prediction).performClick();
        assertEquals("Please select game type and draw time", ShadowToast.getTextOfLatestToast());
    }
}
