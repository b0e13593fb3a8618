/*
 * Checks the result screens: saving and deleting results through the admin screen and the prizes
 * that saving writes into each bet's win column, then the coordinator's result list, the
 * winning-bets list and the most-played numbers. Bets are inserted for the current date and their
 * ids kept, so win can read one bet's prize back after the screen has acted. A dialog is found by
 * comparing the latest AlertDialog with the one seen before the click. A spinner choice takes
 * effect only after a forced layout pass and an idle of the main looper.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** Lotto results, result data, winning numbers, top numbers. */
public class ResultTest extends AppTest {

    @Test
    public void adminSavesListsAndDeletesResultsAndTheBetsFollow() throws Exception {
        // Each bet's id is kept so its win can be read after results are saved or deleted.
        long hit = bet(2, "L2(3D)", "2PM", "45", 10, "Active");
        long miss = bet(2, "L2(3D)", "2PM", "54", 10, "Active");
        long s3 = bet(2, "S3", "5PM", "123", 5, "Active");
        LottoResultView screen = open(login("admin", "admin123"), R.id.lottoresult, LottoResultView.class);
        save(screen, "2PM", "L2(3D)", "45");
        save(screen, "5PM", "S3", "123");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("S3", text(row(list, 1), R.id.gametypeText));
        // Ten on L2(3D) 45 pays 750 and five on S3 123 pays 3000, while 54 in the same draw pays
        // nothing.
        assertEquals(750.0, win(hit), 0);
        assertEquals(0.0, win(miss), 0);
        assertEquals(3000.0, win(s3), 0);

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // A long click on the S3 row asks for confirmation; accepting deletes the result and opens
        // a second dialog.
        row(list, 1).performLongClick();
        AlertDialog confirm = nextDialog(before);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog done = nextDialog(confirm);
        assertEquals("Result Deleted", Shadows.shadowOf(done).getTitle().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("45", text(row(list, 0), R.id.numberText));
        // Deleting the S3 result resets its bet's win to 0, while the L2 bet keeps its 750.
        assertEquals(750.0, win(hit), 0);
        assertEquals(0.0, win(s3), 0);
    }

    @Test
    public void emptyNumberIsRefusedAndNoWinnerUpdateRuns() throws Exception {
        long bet = bet(2, "L2(3D)", "2PM", "45", 10, "Active");
        LottoResultView screen = open(login("admin", "admin123"), R.id.lottoresult, LottoResultView.class);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // With the number field still empty, save must show a prompt and write neither a result
        // nor any prize.
        screen.saveb.performClick();
        assertEquals("Enter the winning number", Shadows.shadowOf(nextDialog(before)).getTitle().toString());
        assertEquals(0, Backend.rows("SELECT * FROM result").size());
        assertEquals(0.0, win(bet), 0);
    }

    @Test
    public void resultGamesMeetTheBetsOfTheirDrawByTheBetScreensNames() throws Exception {
        // Game names differ between screens: a Pick 3 result must reach P3 bets, and L2(4D-6D)
        // must reach L2(4D) but not L2(3D).
        long pick3 = bet(2, "P3", "2PM", "12-34-56", 2, "Active");
        long otherDraw = bet(2, "P3", "5PM", "12-34-56", 2, "Active");
        long l2of4d = bet(2, "L2(4D)", "9PM", "45", 1, "Active");
        long l2of3d = bet(2, "L2(3D)", "9PM", "45", 1, "Active");
        LottoResultView screen = open(login("admin", "admin123"), R.id.lottoresult, LottoResultView.class);
        save(screen, "2PM", "Pick 3", "123456");
        // Six digits entered for Pick 3 are shown back grouped in pairs, in the same form as the
        // P3 bet.
        assertEquals("12-34-56", screen.numberf.getText().toString());
        save(screen, "9PM", "L2(4D-6D)", "45");
        // A stake of 2 on P3 wins 800 and 1 on L2(4D) wins 70; the P3 bet in the 5PM draw stays at
        // 0 because the result is for 2PM.
        assertEquals(800.0, win(pick3), 0);
        assertEquals(0.0, win(otherDraw), 0);
        assertEquals(70.0, win(l2of4d), 0);
        assertEquals(0.0, win(l2of3d), 0);
    }

    @Test
    public void prizeUsesTheNumbersOverrideElseTheCoordinatorsSettingElseTheDefault() throws Exception {
        Backend.update("INSERT INTO game_settings VALUES (3, 'S3', 300, 1000, 5000, 5000)");
        Backend.update("INSERT INTO number_win_override (coordinator_id, game_type, number, win_multiplier) VALUES (0, 'S3', '777', 9000)");
        long coordinators = bet(2, "S3", "2PM", "123", 1, "Active");
        long defaults = bet(7, "S3", "2PM", "123", 1, "Active");
        long overridden = bet(2, "S3", "2PM", "777", 1, "Active");
        long voided = bet(2, "S3", "2PM", "123", 1, "Void");
        LottoResultView screen = open(login("admin", "admin123"), R.id.lottoresult, LottoResultView.class);
        save(screen, "2PM", "S3", "123");
        save(screen, "2PM", "S3", "777");
        // For a stake of 1: Tina's bet takes coordinator 3's prize of 500, user 7's bet, outside
        // coordinator 3, falls to the default 600, the overridden 777 pays 900, and the Void bet
        // pays 0.
        assertEquals(500.0, win(coordinators), 0);
        assertEquals(600.0, win(defaults), 0);
        assertEquals(900.0, win(overridden), 0);
        assertEquals(0.0, win(voided), 0);
    }

    @Test
    public void coordinatorSeesTheDatesResults() throws Exception {
        result("2PM", "L2(3D)", "45");
        result("5PM", "S3", "123");
        // Yesterday's S2 result must stay out of today's list, which leaves two.
        Backend.update("INSERT INTO result (drawdate, drawtime, gametype, number) VALUES (CURRENT_DATE - 1, '2PM', 'S2', '11')");
        ResultDataActivity screen = open(login("coord1", "coord123"), R.id.resultDataCard, ResultDataActivity.class);
        RecyclerView list = screen.findViewById(R.id.resultsRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("123", text(row(list, 1), R.id.resultNumberText));

        // The list loads as the screen opens; choosing 2PM and viewing leaves only the L2(3D)
        // result.
        choose(screen, R.id.drawTimeSpinner, 1); // 2PM
        screen.findViewById(R.id.viewButton).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("L2(3D)", text(row(list, 0), R.id.gameTypeText));
    }

    @Test
    public void adminSeesTheWinningBets() throws Exception {
        result("2PM", "L2(3D)", "45");
        Backend.update("UPDATE transdata SET win = 700 WHERE idtransdata = ?", bet(2, "L2(3D)", "2PM", "45", 10, "Active"));
        Backend.update("UPDATE transdata SET win = 350 WHERE idtransdata = ?", bet(7, "L2(3D)", "2PM", "45", 5, "Active"));
        // The 54 bet neither matches nor has a prize, so two winners remain: payout 700 + 350,
        // stakes 10 + 5.
        bet(2, "L2(3D)", "2PM", "54", 10, "Active");
        WinningNumbersActivity screen = open(login("admin", "admin123"), R.id.tellerResultBtn, WinningNumbersActivity.class);
        RecyclerView list = screen.findViewById(R.id.winningRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("WIN: 45", text(row(list, 0), R.id.winningNumber));
        assertEquals("Tina Teller", text(row(list, 0), R.id.tellerName));
        assertEquals("2", text(screen, R.id.totalWinners));
        assertEquals("₱1,050.00", text(screen, R.id.totalPayout));
        assertEquals("₱15.00", text(screen, R.id.totalBets));
    }

    @Test
    public void coordinatorSeesOnlyTheirTellersWinnersOfTheChosenGame() throws Exception {
        Backend.update("UPDATE transdata SET win = 70 WHERE idtransdata = ?", bet(2, "L2(4D)", "9PM", "45", 1, "Active"));
        Backend.update("UPDATE transdata SET win = 70 WHERE idtransdata = ?", bet(5, "S2", "9PM", "45", 1, "Active"));
        Backend.update("UPDATE transdata SET win = 70 WHERE idtransdata = ?", bet(7, "L2(4D)", "9PM", "45", 1, "Active"));
        // User 7's winning bet belongs to another coordinator, so coord1 first sees two: Tina's
        // L2(4D) and Tom's S2.
        WinningNumbersActivity screen = open(login("coord1", "coord123"), R.id.viewTapadaCard, WinningNumbersActivity.class);
        RecyclerView list = screen.findViewById(R.id.winningRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        choose(screen, R.id.gameTypeSpinner, 1); // L2
        screen.findViewById(R.id.viewButton).performClick();
        // The L2 filter keeps the L2(4D) bet and drops the S2 one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("L2(4D)", text(row(list, 0), R.id.gameType));
        assertEquals("Tina Teller", text(row(list, 0), R.id.tellerName));
    }

    @Test
    public void adminSeesTheMostPlayedNumbersOfAGame() throws Exception {
        // In L2(3D), 45 has two Active stakes, 10 + 5 = 15 across draws, and 12 one stake of 20,
        // so 12 ranks first by amount; the Void 100 and the S2 bet are left out.
        bet(2, "L2(3D)", "2PM", "45", 10, "Active");
        bet(7, "L2(3D)", "5PM", "45", 5, "Active");
        bet(2, "L2(3D)", "2PM", "12", 20, "Active");
        bet(2, "L2(3D)", "2PM", "45", 100, "Void");
        bet(2, "S2", "9PM", "99", 50, "Active");
        TopNumbersActivity screen = open(login("admin", "admin123"), R.id.topNumbersBtn, TopNumbersActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Top 2 Numbers", text(screen, R.id.resultCountText));
        assertEquals("12", text(row(list, 0), R.id.numberText));
        assertEquals("2 bets", text(row(list, 1), R.id.totalBetsText));
        assertEquals("₱15.00", text(row(list, 1), R.id.totalAmountText));
    }

    @Test
    public void topNumbersOfPick3AreTheP3Bets() throws Exception {
        bet(2, "P3", "2PM", "12-34-56", 3, "Active");
        bet(2, "S3", "2PM", "123", 50, "Active");
        TopNumbersActivity screen = open(login("admin", "admin123"), R.id.topNumbersBtn, TopNumbersActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ((TextView) screen.findViewById(R.id.gameTypeDropdown)).setText("Pick 3");
        screen.findViewById(R.id.loadButton).performClick();
        // The wait also checks the number, because a one-row list from the earlier load could
        // satisfy the count alone.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "12-34-56".equals(text(row(list, 0), R.id.numberText)));
        assertEquals("12-34-56", text(row(list, 0), R.id.numberText));
    }

    /** Enters one result and waits for the winner update's message, whose OK lists the date. */
    static void save(LottoResultView screen, String time, String game, String number) throws Exception {
        // indexOf gives −1 for a name missing from the screen's arrays, so callers must use the
        // exact spelling held there.
        choose(screen, R.id.rspinner, Arrays.asList(screen.timeList).indexOf(time));
        choose(screen, R.id.gspinner, Arrays.asList(screen.gameList).indexOf(game));
        screen.numberf.setText(number);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.saveb.performClick();
        AlertDialog done = nextDialog(before);
        assertEquals("Winners Updated", Shadows.shadowOf(done).getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Counted before OK is pressed, as the results stored for the screen's date, so the wait
        // matches the reloaded list.
        int shown = Backend.rows("SELECT * FROM result WHERE drawdate = ?", screen.datef.getText().toString()).size();
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == shown);
    }

    static AlertDialog nextDialog(AlertDialog before) throws InterruptedException {
        // Comparing with the dialog seen before the click keeps an earlier dialog from being taken
        // for the new one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before);
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void choose(Activity screen, int spinner, int position) {
        Spinner s = screen.findViewById(spinner);
        s.setSelection(position);
        // the spinner tells its listener on the next layout
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling runs the posted selection callback on the main thread before the caller
        // continues.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static long bet(int user, String game, String time, String number, double amount, String status) throws Exception {
        // The returned value serves as the bet's idtransdata in win and in the tests' UPDATE
        // statements; win is not set here.
        return Backend.update("INSERT INTO transdata (transtype, drawdate, drawtime, transnumber, amount, iduser, idbranch, status)"
                + " VALUES (?, CURRENT_DATE, ?, ?, ?, ?, 1, ?)", game, time, number, amount, user, status);
    }

    static void result(String time, String game, String number) throws Exception {
        Backend.update("INSERT INTO result (drawdate, drawtime, gametype, number) VALUES (CURRENT_DATE, ?, ?, ?)", time, game, number);
    }

    static double win(long bet) throws Exception {
        // Casting to Number accepts whatever numeric type the row holds for win.
        return ((Number) Backend.row("SELECT win FROM transdata WHERE idtransdata = ?", bet).get("win")).doubleValue();
    }

    /** A list's row at a position, laid out. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out the list creates its holders; only rows that fit within the
        // 4000-pixel height get one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
