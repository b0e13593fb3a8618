// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: the supertype of BluetoothConnection, which EscPosPrinter writes to.
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A link to a printer. Bytes given to write are kept until send passes them to the output
 * stream that connect opened. A subclass that records what is printed overrides send (the
 * pending bytes are in data).
 */
public abstract class DeviceConnection {
    protected OutputStream outputStream;
    /**
     * This stub keeps the pending bytes in a ByteArrayOutputStream, where the library keeps them
     * in a byte array.
     */
    protected final ByteArrayOutputStream data = new ByteArrayOutputStream();

    /** Opens the link; does nothing when it is already open. */
    public abstract void connect() throws EscPosConnectionException;

    public abstract void disconnect();

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    public void send() throws EscPosConnectionException {
        if (outputStream == null) {
            throw new EscPosConnectionException("Unable to send data to device: not connected.");
        }
        try {
            outputStream.write(data.toByteArray());
            outputStream.flush();
            data.reset();
        } catch (IOException e) {
            throw new EscPosConnectionException("Unable to send data to device: " + e.getMessage());
        }
    }
}
