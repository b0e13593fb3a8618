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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** Job 4: a teller enters bets, sends them as one ticket and prints the receipt. */
public class BetEntryTest extends AppTest {

    @Before
    public void noOfflineBets() {
        LoginActivity2.offlineBets.clear();
    }

    @Test
    public void tellerSendsTwoBetsAsOneTicketAndPrintsTheReceipt() throws Exception {
        PipedInputStream printed = pairPrinter();
        BitEntry entry = openBetEntry();
        bet(entry, "123", "10");
        bet(entry, "456", "20");
        bet(entry, "789", "");
        assertEquals("Field Cannot be Empty", ((TextView) entry.findViewById(R.id.amountf)).getError().toString());
        assertEquals(2, ((ListView) entry.findViewById(R.id.listview)).getAdapter().getCount());

        AlertDialog receipt = send(entry);
        assertEquals("Save successfully", shadowOf(receipt).getTitle().toString());
        List<Map<String, Object>> stored = Backend.rows("SELECT transtype, transnumber, amount, drawtime, datagroup, iduser"
                + " FROM transdata ORDER BY idtransdata");
        Map<String, Object> group = Backend.row("SELECT idtransgroup, iduser FROM transgroup");
        assertEquals(1, Backend.rows("SELECT * FROM transgroup").size());
        assertEquals(2, stored.size());
        String time = ((Spinner) entry.findViewById(R.id.timeb)).getSelectedItem().toString();
        for (Map<String, Object> row : stored) {
            assertEquals(group.get("idtransgroup"), row.get("datagroup"));
            assertEquals(2, row.get("iduser"));
            assertEquals("S3", row.get("transtype"));
            assertEquals(time, row.get("drawtime"));
        }
        assertEquals("123", stored.get(0).get("transnumber"));
        assertEquals(20.0, stored.get(1).get("amount"));

        receipt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Receipt printed successfully".equals(ShadowToast.getTextOfLatestToast()));
        byte[] bytes = new byte[printed.available()];
        printed.read(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Ticket ID: " + group.get("idtransgroup")));
        assertTrue(text, text.contains(time + "S3[C]456[C]20"));
        assertTrue(text, text.contains("TOTAL: 30.0"));
    }

    /** A paired printer whose socket writes into the returned stream. */
    static PipedInputStream pairPrinter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice dev = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Set.of(dev));
        BluetoothSocket socket = dev.createRfcommSocketToServiceRecord(UUID.randomUUID());
        PipedInputStream sink = new PipedInputStream(65536);
        shadowOf(socket).setOutputStream(new PipedOutputStream(sink));
        return sink;
    }

    /** Logs in as teller1 and opens bet entry from the hub, once its game settings are loaded. */
    static BitEntry openBetEntry() throws Exception {
        BitEntry entry = open(login("teller1", "teller123"), R.id.bet, BitEntry.class);
        waitFor(() -> !((Map<?, ?>) ReflectionHelpers.getField(entry, "gameWinMultipliers")).isEmpty());
        return entry;
    }

    static void bet(BitEntry entry, String number, String amount) {
        ((TextView) entry.findViewById(R.id.numberf)).setText(number);
        ((TextView) entry.findViewById(R.id.amountf)).setText(amount);
        entry.findViewById(R.id.addb).performClick();
    }

    /** Sends the ticket, says yes, and returns the dialog that ends the send. */
    static AlertDialog send(BitEntry entry) throws Exception {
        entry.findViewById(R.id.sendb).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Save successfully".equals(title(ShadowAlertDialog.getLatestAlertDialog()))
                || ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return dialog == null || shadowOf(dialog).getTitle() == null ? null : shadowOf(dialog).getTitle().toString();
    }
}
