// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: BitEntry and BetLogsCustomAdapter print receipts with it.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.nio.charset.StandardCharsets;

/**
 * A printer reached through a connection. The formatted text, tags ([C], [L], &lt;b&gt;, &lt;img&gt;
 * ...) included, is sent to the connection as it is given, in UTF-8. The characters per line are
 * part of the callers' contract only: the callers lay out their own lines.
 */
public class EscPosPrinter extends EscPosPrinterSize {
    private final DeviceConnection printerConnection;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM);
        this.printerConnection = printerConnection;
    }

    /**
     * Connects first when the connection is not open yet (some callers print without calling
     * connect), then writes the text and sends it.
     */
    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        printerConnection.connect();
        // This stub writes the tags as raw text, unlike the library, which turns [C], <b>, <img>
        // and its other tags into ESC/POS commands.
        printerConnection.write(text.getBytes(StandardCharsets.UTF_8));
        printerConnection.send();
        return this;
    }
}
