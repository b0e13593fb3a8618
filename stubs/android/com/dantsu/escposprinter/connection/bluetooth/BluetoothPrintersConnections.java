// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: BitEntry lists the paired printers with it, and BitEntry and BetLogsCustomAdapter take
// the first one.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

/**
 * The printers paired with this device: one unopened connection per bonded Bluetooth device.
 */
public class BluetoothPrintersConnections {

    public BluetoothPrintersConnections() {
    }

    /**
     * Returns null when the device has no Bluetooth adapter or the adapter cannot list its
     * bonded devices, otherwise one connection per bonded device (possibly none).
     */
    public BluetoothConnection[] getList() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        // This stub lists every bonded device, unlike the library, which keeps only the devices
        // whose Bluetooth class marks them as printers.
        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        if (bondedDevices == null) {
            return null;
        }
        BluetoothConnection[] connections = new BluetoothConnection[bondedDevices.size()];
        int i = 0;
        for (BluetoothDevice device : bondedDevices) {
            connections[i++] = new BluetoothConnection(device);
        }
        return connections;
    }

    /** The first paired printer, or null when there is none. */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothConnection[] connections = new BluetoothPrintersConnections().getList();
        if (connections == null || connections.length == 0) {
            return null;
        }
        // The library instead returns the first one that connects.
        return connections[0];
    }
}
