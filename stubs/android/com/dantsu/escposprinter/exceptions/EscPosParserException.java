// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: BitEntry and BetLogsCustomAdapter declare and catch it as a checked exception.
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {

    public EscPosParserException(String message) {
        super(message);
    }
}
