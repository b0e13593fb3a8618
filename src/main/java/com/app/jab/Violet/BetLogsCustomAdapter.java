/*
 * Shows each bet group as a list row with one coloured line per bet, plus the group's send time,
 * draw time, total, and Print and Void buttons. getView builds the row and, in the same pass, a
 * receipt body in the ESC/POS printer library's tagged text format. The Print button hands that
 * body, with the date, time and total, to printDigos, which connects to the first paired Bluetooth
 * printer, keeps that connection in selectedDevice and prints. Voiding runs removeItem (confirm
 * dialog), then VoidTransactionSync, then onTaskComplete, then removeList, with the row index
 * carried across the background call in pos.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementing TaskCompletedString lets VoidTransactionSync report its server reply back to this
 * adapter through onTaskComplete.
 */
public class BetLogsCustomAdapter extends ArrayAdapter<TransdataGroup> implements TaskCompletedString {

    private static final String TAG = "BetLogsCustomAdapter";

    /**
     * Holds this adapter so the anonymous dialog listener in removeItem can pass it to
     * VoidTransactionSync as the callback.
     */
    BetLogsCustomAdapter betLogsCustomAdapter;
    SimpleDateFormat format = new SimpleDateFormat("MMM/dd/yyyy");
    /**
     * hh is the 12-hour clock and the pattern has no AM/PM marker, so morning and evening times of
     * the same hour print alike.
     */
    SimpleDateFormat formattime = new SimpleDateFormat("MMM/dd/yyyy hh:mm:ss");
    HashMap<String, List<TransactionClass>> map = new HashMap<>();
    List<String> sl = new LinkedList<>();
    SimpleDateFormat format2 = new SimpleDateFormat("MM/dd/yyyy");
    SimpleDateFormat format3 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
    /**
     * Receipt body for the row being built. It is reset at the start of every getView call, so
     * each Print listener captures a final copy instead of reading this field when clicked.
     */
    String numberprint = "";
    String time;
    /**
     * Index of the row most recently confirmed for voiding. removeItem sets it and removeList
     * removes that index once the server reply arrives.
     */
    int pos;
    private final Activity context;
    private final List<TransdataGroup> gameArray;

    /**
     * Stays null until the first print, when printDigos fills it with the first paired printer and
     * then reuses it on later prints.
     */
    private BluetoothConnection selectedDevice;            // bluetooth printer connection
    EscPosPrinter printer;

    public BetLogsCustomAdapter(Activity context, List<TransdataGroup> gameArrayParram, String time){
        super(context,R.layout.listlogsdesignview, gameArrayParram);
        this.context = context;
        this.gameArray = gameArrayParram;
        betLogsCustomAdapter=this;
        this.time = time;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View rowView = context.getLayoutInflater().inflate(R.layout.list_item_transaction, null, true);

        // Find views
        TextView tvTransactionNumber = (TextView) rowView.findViewById(R.id.tv_transaction_number);
        TextView tvTimeSent = (TextView) rowView.findViewById(R.id.tv_time_sent);
        TextView tvDrawTime = (TextView) rowView.findViewById(R.id.tv_draw_time);
        LinearLayout llBetDetails = (LinearLayout) rowView.findViewById(R.id.ll_bet_details);
        TextView tvTotalAmount = (TextView) rowView.findViewById(R.id.tv_total_amount);
        Button btnVoid = (Button) rowView.findViewById(R.id.btn_void);
        Button btnPrint = (Button) rowView.findViewById(R.id.btn_print);

        TransdataGroup t = gameArray.get(position);

        // Set transaction number
        tvTransactionNumber.setText("TXN #J" + t.getIdtransgroup());

        String dtime = "";
        List<TransactionClass> transList = t.getTransList();
        double total = 0;
        // Header line of the receipt table. [L], [C] and [R] are the printer library's left,
        // centre and right alignment tags.
        numberprint = "[L]CODE[C]COMB.[C]BET[R]WIN";
        java.util.Date parse = null;

        // Clear existing views
        llBetDetails.removeAllViews();

        // Add each bet as a row
        int rowIdx = 0;
        for(TransactionClass transaction : transList) {
            // After the loop, parse holds the send time of the last transaction. It stays null
            // when the group has no transactions, which blanks the send time, the print date and
            // time, and disables Void.
            parse = transaction.getTimeSend();

            // Create row for this bet
            LinearLayout betItem = new LinearLayout(context);
            betItem.setOrientation(LinearLayout.HORIZONTAL);
            // Converts 10 dp and 6 dp to pixels. At density 2.0 this gives 20 px left and right
            // padding and 12 px top and bottom padding.
            int padH = (int) (context.getResources().getDisplayMetrics().density * 10);
            int padV = (int) (context.getResources().getDisplayMetrics().density * 6);
            betItem.setPadding(padH, padV, padH, padV);
            // Rows alternate from the first bet: even indexes are white and odd indexes light
            // blue.
            betItem.setBackgroundColor(Color.parseColor(rowIdx % 2 == 0 ? "#FFFFFF" : "#E3F2FD"));
            rowIdx++;

            // Bet Number - RED
            TextView betNumber = new TextView(context);
            betNumber.setText(transaction.getTransnumber());
            betNumber.setTextColor(Color.parseColor("#B71C1C"));
            betNumber.setTypeface(null, Typeface.BOLD);
            betNumber.setTextSize(15);
            // A width of 0 with weights 2, 1.3, 1.2 and 1.5 splits the row in those proportions,
            // so the number column gets 2 of the 6 shares.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f);
            betNumber.setLayoutParams(params1);

            // Bet Type - DARK GRAY
            TextView betType = new TextView(context);
            betType.setText(transaction.getTranstype());
            betType.setTextColor(Color.parseColor("#37474F"));
            betType.setTypeface(null, Typeface.BOLD);
            betType.setTextSize(14);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.3f);
            betType.setLayoutParams(params2);

            // Bet Amount - DARK GREEN
            TextView betAmount = new TextView(context);
            // %.0f shows the amount with no decimals, after the peso sign.
            betAmount.setText("\u20b1" + String.format("%.0f", transaction.getAmount()));
            betAmount.setTextColor(Color.parseColor("#1B5E20"));
            betAmount.setTypeface(null, Typeface.BOLD);
            betAmount.setTextSize(14);
            betAmount.setGravity(Gravity.END);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.2f);
            betAmount.setLayoutParams(params3);

            // Potential Win - DARK ORANGE
            double wt = transaction.getWintype() != null ? transaction.getWintype() : 0.0;
            // Wintype is read in tenths: an amount of 10 with a wintype of 70 gives 10 * 7.0 = 70,
            // shown as ₱70 (x70). A null wintype shows ₱0 (x0).
            double potWin = transaction.getAmount() * (wt / 10.0);
            TextView betWin = new TextView(context);
            betWin.setText("\u20b1" + String.format("%.0f", potWin) + " (x" + (int)wt + ")");
            betWin.setTextColor(Color.parseColor("#E65100"));
            betWin.setTypeface(null, Typeface.BOLD);
            betWin.setTextSize(14);
            betWin.setGravity(Gravity.END);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);
            betWin.setLayoutParams(params4);

            // Add to row
            betItem.addView(betNumber);
            betItem.addView(betType);
            betItem.addView(betAmount);
            betItem.addView(betWin);

            // Add row to details
            llBetDetails.addView(betItem);

            // Get drawtime and build print string
            dtime = transaction.getDrawtime();
            String formattedDateTime = formattime.format(transaction.getTimeSend());
            Double amount = Double.parseDouble(transaction.getAmount()+"");
            // Like the display code above, a null wintype is treated as 0.
            int wintype = transaction.getWintype() != null ? transaction.getWintype().intValue() : 0;
            // The integer division runs before the multiply. Wintype 70 with amount 10 prints 7 *
            // 10 = 70, and any wintype below 10 prints a win of 0.
            int win = (wintype/10) * amount.intValue();
            // Each bet adds one receipt line. The draw time and bet type run together in the left
            // column, followed by the number, the whole-number bet and the win.
            numberprint = numberprint + "\n[L]" + transaction.getDrawtime()
                    + transaction.getTranstype()+"[C]"+transaction.getTransnumber()+"[C]" + amount.intValue()+"[R]" +win+"";
            // The total sums the unrounded amounts, so it can differ from the sum of the rounded
            // figures shown per bet.
            total = total + transaction.getAmount();
        }

        if(parse != null){
            String formattedDate = formattime.format(parse);
            tvTimeSent.setText(formattedDate);
        }

        // dtime is the draw time of the last bet, so an empty group shows only " DRAW".
        tvDrawTime.setText(dtime + " DRAW");
        tvTotalAmount.setText("\u20b1" + String.format("%.2f", total));

        // Prepare variables for print button
        String bdrawdate = "";
        String bdrawtime = "";
        String bnumber = "";
        String btotal = "";

        if(parse != null){
            bdrawdate = format2.format(parse);
        }
        if(parse != null){
            bdrawtime = format3.format(parse);
        }

        bnumber = numberprint;
        // Uses Double's default string form, such as 150.0, rather than the two-decimal text shown
        // on screen.
        btotal = total + "";

        // Make variables final for the anonymous listener
        final String drawDate = bdrawdate;
        final String bettime = bdrawtime;
        final String bettotal = btotal;
        final String printnum = bnumber;

        // PRINT BUTTON
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any printer failure is shown to the user in a dialog.
                try {
                    // Builds the same "J" + group id form as the on-screen transaction number.
                    String ticketId = "J" + t.getIdtransgroup();

                    printDigos(drawDate, printnum, bettotal, bettime, ticketId, transList.size());
                } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException
                        | EscPosParserException e) {
                    // The exception message becomes the dialog title. For a missing printer, that
                    // is the text thrown in printDigos.
                    new AlertDialog.Builder(context).setTitle(e.getMessage()).setPositiveButton("OK", null).show();
                }
            }
        });

        // VOID BUTTON LOGIC: allowed only on the same day within five minutes of sending
        boolean voidAllowed = false;
        long msLeft = 0;

        if(parse != null) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            java.util.Calendar txnCal = java.util.Calendar.getInstance();
            txnCal.setTime(parse);

            // The calendar-day test and the 5-minute window must both pass, so a bet sent at 23:58
            // stops being voidable at midnight.
            boolean sameDay = false;
            if (now.get(java.util.Calendar.YEAR) == txnCal.get(java.util.Calendar.YEAR)
                    && now.get(java.util.Calendar.DAY_OF_YEAR) == txnCal.get(java.util.Calendar.DAY_OF_YEAR)) {
                sameDay = true;
            }

            // Elapsed time is negative when the device clock is behind the send time, and such
            // rows stay non-voidable.
            long elapsed = System.currentTimeMillis() - parse.getTime();
            long AFTERFIVE = 5 * 60 * 1000;

            // Example: a bet sent 90 s ago has elapsed = 90,000 < 300,000, so msLeft = 210,000 and
            // the button reads V 3:30.
            if (sameDay && elapsed >= 0 && elapsed < AFTERFIVE) {
                voidAllowed = true;
                msLeft = AFTERFIVE - elapsed;
            }
        }

        if (voidAllowed) {
            btnVoid.setEnabled(true);
            btnVoid.setAlpha(1.0f);
            long minutes = msLeft / 60000;
            long seconds = (msLeft % 60000) / 1000;
            // The label is computed once, when the row is bound. It changes only when getView runs
            // again, for example after notifyDataSetChanged.
            btnVoid.setText(String.format("V %d:%02d", minutes, seconds));
            btnVoid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // removeItem only opens the confirmation dialog. The row leaves the list
                    // later, in removeList, after the server reply.
                    removeItem(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            btnVoid.setEnabled(false);
            btnVoid.setAlpha(0.35f);
            btnVoid.setText("V");
            btnVoid.setOnClickListener(null);
        }

        return rowView;
    }
    /**
     * Encodes the text as a 200 x 200 QR matrix and copies it into an RGB_565 bitmap pixel by
     * pixel. Returns null if ZXing cannot encode the text.
     */
    private Bitmap generateQRCodeBitmap(String text) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(
                    text,
                    BarcodeFormat.QR_CODE,
                    200,   // QR width in pixels
                    200    // QR height in pixels
            );
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set modules become opaque black and the rest opaque white.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return bmp;
        } catch (WriterException e) {
            Log.e(TAG, "Error generating QR code: " + e.getMessage());
            return null;
        }
    }

    // Bluetooth printer method
    public void printDigos(String drawdate, String toprint, String totalpayable,
                           String drawtime, String ticketId, int betCount)
            throws EscPosConnectionException, EscPosEncodingException,
            EscPosBarcodeException, EscPosParserException {

        // Prints one receipt with a connect, print and disconnect cycle on each call. Connection
        // or formatting errors reach the caller as the library's checked exceptions.
        System.out.println("=== PRINT DEBUG START ===");
        System.out.println("Date: " + drawdate);
        System.out.println("Content: " + toprint);
        System.out.println("Total: " + totalpayable);
        System.out.println("Time: " + drawtime);
        System.out.println("Ticket ID: " + ticketId);

        SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd,");

        // Only the first print looks up a printer, choosing the first paired one. Later prints
        // reuse the cached connection, so a printer paired afterwards is not picked up while one
        // is cached.
        if (selectedDevice == null) {
            System.out.println("No selected device, searching for paired printer...");
            this.selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
            if (this.selectedDevice == null) {
                System.out.println("ERROR: No paired Bluetooth printer found!");
                // Thrown as a checked exception; the print button shows it in a
                // dialog.
                throw new EscPosConnectionException("No Bluetooth printer found. Please pair a printer first.");
            }
            System.out.println("Found paired printer: " + this.selectedDevice.getDevice().getName());
        }

        // QR code disabled - using transaction code only
        System.out.println("QR code generation disabled - using transaction code only");

        System.out.println("Connecting to printer...");
        this.selectedDevice.connect();
        System.out.println("Connected to printer");

        System.out.println("Creating printer instance...");
        // 203 dpi, 48mm printing width, 32 chars per line
        this.printer = new EscPosPrinter(this.selectedDevice, 203, 48f, 32);
        System.out.println("Printer created successfully");

        // Transaction code is printed as text instead of a QR code
        String receipt =
                "[C]================================\n" +
                        "[L]Ticket ID: " + ticketId + "\n" +
                        "[L]Date: " + drawdate + "\n" +
                        "[L]Time: " + drawtime + "\n" +
                        "[L]Agent: " + (MainActivity.user != null && MainActivity.user.getFirstname() != null ? MainActivity.user.getFirstname() : "") + "\n" +
                        "[L]Code: " + (MainActivity.user != null && MainActivity.user.getLastname() != null ? MainActivity.user.getLastname() : "") + "\n" +
                        "[C]--------------------------------\n" + toprint + "\n" +
                        "[C]--------------------------------\n" +
                        "[L]<b><font size='30'>TOTAL: " + totalpayable + "</font></b>\n" +
                        "[C]================================\n" +
                        "[C]Transaction Code: " + ticketId + "\n" +
                        "[C]================================\n" +
                        " \n\n";

        // toprint sits between the dashed rules. The Agent and Code lines print the user's first
        // and last name, and each is blank when MainActivity.user or that name is null.
        System.out.println("Sending print data...");
        this.printer.printFormattedText(receipt);

        System.out.println("Disconnecting...");
        this.selectedDevice.disconnect();
        System.out.println("=== PRINT DEBUG END - SUCCESS ===");
    }
    /**
     * Asks for confirmation. Only "Yes" records the position and starts the server void for that
     * group's id. "No" does nothing.
     */
    private void removeItem(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Are you sure you want to delete this?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Saved so removeList can remove the same row when VoidTransactionSync reports
                // back.
                pos = position;
                TransdataGroup transdataGroup = gameArray.get(position);
                // Passing the adapter as the callback routes the server's reply to onTaskComplete.
                VoidTransactionSync voidTransactionSync = new VoidTransactionSync(context, betLogsCustomAdapter);
                voidTransactionSync.execute(transdataGroup.getIdtransgroup());
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Removes the row saved in pos from the backing list and redraws.
     */
    public void removeList() {
        gameArray.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onTaskComplete(final String result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The server reply is shown as the dialog title whatever it says.
        builder.setTitle(result);
        final String message = result;
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only a case-insensitive match of "Transaction Void" removes the row. Any other
                // reply is just shown and the row stays.
                if(message.equalsIgnoreCase("Transaction Void")) {
                    removeList();
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
