// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: BitEntry passes its EscPosPrinter to PrinterTextParserImg as this type.
package com.dantsu.escposprinter;

/**
 * The paper a printer prints on: its printable width in dots, from the dot density and the
 * printable width in millimetres (203 dpi and 48 mm give 384 dots).
 */
public class EscPosPrinterSize {
    private final int printerWidthPx;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM) {
        this.printerWidthPx = Math.round(printerWidthMM * printerDpi / 25.4f);
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }
}
