/*
 * Container class for a single callback interface used after Bluetooth permissions are granted.
 */
package com.app.jab.Violet;

/**
 * Printer setup: holds the callback BitEntry runs once the Bluetooth permissions are granted.
 */
public class SetupPrinter {

    public interface OnBluetoothPermissionsGranted {
        void onPermissionsGranted();
    }
}
