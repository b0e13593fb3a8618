/*
 * Runs a lottery bet-entry screen. The agent types a number and an amount, picks a draw time and a
 * game type, and builds up a list of pending bets in a ListView. The count of digits typed and the
 * selected draw time decide which game types the dropdown offers. add() checks the bet against
 * day-of-week and draw-time rules and stores a TransactionClass for it. Each bet gets a win
 * multiplier from getWinMultiplier, which looks first at settings loaded from the server and then
 * at built-in defaults. Sending runs BitGroupEntrySync and then BitEntrySync. onTaskCompleted
 * handles their results by type: null is a failure, a numeric String is a group id, and a List
 * holds per-bet results that are summarized and can be printed over Bluetooth ESC/POS.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Implements TaskCompletedObject so the sync tasks built with this activity can report back
 * through onTaskCompleted and onProgressUpdate. The Bluetooth printer chosen in the picker is kept
 * across sends and prints.
 */
public class BitEntry extends AppCompatActivity implements TaskCompletedObject{
    Button sendb,addb,delb;
    Button b0;
    TransactionClass trans;
    /**
     * Holds the callback most recently passed to checkBluetoothPermissions. The shown code runs it
     * only on the path where every permission needed for the running Android version is already
     * granted.
     */
    public  SetupPrinter.OnBluetoothPermissionsGranted onBluetoothPermissionsGranted;
    /**
     * A null value means "Default printer". printDigos, the receipt thread and the other print
     * methods then fall back to the first paired printer. testPrint overwrites this with the first
     * listed device.
     */
    private BluetoothConnection selectedDevice;
    private Location lastKnownLocation;
    ThemedToggleButtonGroup themedToggleButtonGroup;
    /**
     * Replaced with a new EscPosPrinter on every print call, so no printer state carries over
     * between receipts.
     */
    EscPosPrinter printer;
    /**
     * selectedGame is overwritten from the dropdown text each time Add is pressed. selectedTime is
     * set by the draw-time spinner listener and is stored on every new bet.
     */
    String selectedGame="",selectedTime="";
    Spinner timeb;
    TextView numberf,amountf,totalf;
    AutoCompleteTextView spinner;

    CheckBox rambolitoCheck;
    /**
     * Re-entry guard for afterTextChanged. Replacing the editable text fires the watcher again,
     * and this flag makes that nested call return at once.
     */
    boolean isFormattingPick3 = false;

    List<TransactionClass> transList=new LinkedList<>();
    ListView listView;
    /**
     * Final alias of the activity, for use inside anonymous listeners and background runnables.
     */
    final Context context=this;
    SimpleDateFormat formattime= new SimpleDateFormat("HH:mm");
    String[] timeList;
    /**
     * Replaced with a new adapter each time the number text changes, so the dropdown only offers
     * the game types that fit the current digit count and draw time.
     */
    ArrayAdapter ad;
    double notsentamount=0;
    public double getNotsentamount() {
        return notsentamount;
    }

    public void setNotsentamount(double notsentamount) {
        this.notsentamount = notsentamount;
    }
    /**
     * Maps a server game type name (for example "Pick 3") to its win multiplier.
     * loadGameWinSettings fills it, and getWinMultiplier checks it second.
     */
    private HashMap<String, Double> gameWinMultipliers = new HashMap<>();
    /**
     * Maps a key of the form "<game type>_<number as typed>" to a per-number multiplier.
     * getWinMultiplier checks it before the per-game map.
     */
    private HashMap<String, Integer> numberWinOverrides = new HashMap<>();
    
    /**
     * Sends the user id as a form-encoded POST to getUserGameSettings.php on the host in
     * R.string.links and reads the whole reply into one string. On the UI thread it refills the
     * two multiplier maps from the JSON reply. The call is asynchronous, so bets added before the
     * reply arrives get the built-in default multipliers.
     */
    private void loadGameWinSettings() {
        // With no logged-in user nothing is loaded, and getWinMultiplier uses only its built-in
        // table.
        if (MainActivity.user == null) return;
        
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    String urlString = "https://"+getString(R.string.links)+"/getUserGameSettings.php";
                    URL url = new URL(urlString);
                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    
                    // The only request field is user_id, URL-encoded as UTF-8.
                    String data = "user_id=" + URLEncoder.encode(String.valueOf(MainActivity.user.getIduser()), "UTF-8");
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(data);
                    wr.flush();
                    
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine drops line breaks. The JSON reply is joined into one line, which
                    // the parser accepts.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    return sb.toString();
                    
                } catch (Exception e) {
                    Log.e(TAG, "loadGameWinSettings error: " + e.getMessage());
                    return null;
                }
            }
            
            @Override
            protected void onPostExecute(String result) {
                if (result == null) return;
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject json = (JSONObject) parser.parse(result);
                    Boolean success = (Boolean) json.get("success");
                    // The reply must hold a Boolean true under "success". A missing key or false
                    // leaves both maps as they were.
                    if (success != null && success) {
                        JSONObject settings = (JSONObject) json.get("settings");
                        if (settings != null) {
                            // The map is cleared only when a "settings" object is present. It is
                            // then rebuilt with one entry per game type key.
                            gameWinMultipliers.clear();
                            for (Object key : settings.keySet()) {
                                String gameType = (String) key;
                                JSONObject gameData = (JSONObject) settings.get(key);
                                // Each game entry must hold a numeric win_multiplier. If one lacks
                                // it, the exception is caught below after the map was already
                                // cleared, so only the games read before it remain.
                                double winMult = ((Number) gameData.get("win_multiplier")).doubleValue();
                                gameWinMultipliers.put(gameType, winMult);
                            }
                        }
                        JSONObject overrides = (JSONObject) json.get("win_overrides");
                        if (overrides != null) {
                            numberWinOverrides.clear();
                            for (Object key : overrides.keySet()) {
                                String numberKey = (String) key;
                                // Override values are cut down to int, so 750.9 from the server is
                                // stored as 750.
                                int winMult = ((Number) overrides.get(key)).intValue();
                                numberWinOverrides.put(numberKey, winMult);
                            }
                        }
                        Log.d(TAG, "Loaded " + gameWinMultipliers.size() + " game settings + " + numberWinOverrides.size() + " win overrides");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Parse error: " + e.getMessage());
                }
            }
        }.execute();
    }
    
    /**
     * Translates the dropdown's game names to the server's names, then resolves a multiplier in
     * three steps: a per-number override, then a per-game setting, then the built-in table. For
     * example, "P3" with "12-34-56" and no server data becomes "Pick 3", finds no override for
     * "Pick 3_12-34-56" and no game entry, and returns 4000. The number is used exactly as typed,
     * dashes included, when building the override key.
     */
    private double getWinMultiplier(String gameType, String number) {
        String normalizedType = gameType;
        // The three renames let the dropdown labels "L2(4D)", "P3" and "Last 2" match the keys
        // used by the server settings and the table below.
        if (gameType.equalsIgnoreCase("L2(4D)")) normalizedType = "L2(4D-6D)";
        if (gameType.equalsIgnoreCase("P3")) normalizedType = "Pick 3";
        if (gameType.equalsIgnoreCase("Last 2")) normalizedType = "L2(3D)";
        
        String key = normalizedType + "_" + number;
        if (numberWinOverrides.containsKey(key)) {
            Log.d(TAG, "Win override for " + key + ": " + numberWinOverrides.get(key));
            // The stored Integer is widened to double for the caller.
            return numberWinOverrides.get(key);
        }
        if (gameWinMultipliers.containsKey(normalizedType)) {
            Log.d(TAG, "Win from DB for " + normalizedType + ": " + gameWinMultipliers.get(normalizedType));
            return gameWinMultipliers.get(normalizedType);
        }
        
        Log.d(TAG, "Win fallback for " + normalizedType + " (DB had " + gameWinMultipliers.size() + " entries)");
        // Built-in table, compared without regard to case. Any game not named here, including an
        // empty string, gets 700.
        if (normalizedType.equalsIgnoreCase("L2(3D)")) return 750;
        if (normalizedType.equalsIgnoreCase("L2(4D-6D)")) return 700;
        if (normalizedType.equalsIgnoreCase("S2")) return 700;
        if (normalizedType.equalsIgnoreCase("Pick 3")) return 4000;
        if (normalizedType.equalsIgnoreCase("S3")) return 6000;
        if (normalizedType.equalsIgnoreCase("L3")) return 5000;
        if (normalizedType.equalsIgnoreCase("4D")) return 40000;
        if (normalizedType.equalsIgnoreCase("EZ2")) return 5000;
        return 700; // default fallback
    }
    /**
     * Checks one permission at a time. Below Android 12 it checks BLUETOOTH and then
     * BLUETOOTH_ADMIN; from Android 12 on it checks BLUETOOTH_CONNECT and then BLUETOOTH_SCAN. The
     * first missing permission triggers a request with code 1 to 4, and the method returns without
     * running the callback. The callback runs here only when all permissions for the running
     * version are granted.
     */
    public void checkBluetoothPermissions(final SetupPrinter.OnBluetoothPermissionsGranted onBluetoothPermissionsGranted) {
        this.onBluetoothPermissionsGranted = onBluetoothPermissionsGranted;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH}, 1);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 3);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 4);
        } else {
            this.onBluetoothPermissionsGranted.onPermissionsGranted();
        }
    }
    
    /**
     * Builds a picker whose first entry is "Default printer", followed by the names of the
     * printers reported by BluetoothPrintersConnections. If getList returns null, no dialog
     * appears. The chosen label is copied onto the browse button so the agent sees which printer
     * is active.
     */
    public void browseBluetoothDevice() {
        this.checkBluetoothPermissions(() -> {
            final BluetoothConnection[] bluetoothDevicesList = (new BluetoothPrintersConnections()).getList();
            if (bluetoothDevicesList != null) {
                final String[] items = new String[bluetoothDevicesList.length + 1];
                items[0] = "Default printer";
                int i = 0;
                for (final BluetoothConnection device : bluetoothDevicesList) {
                    // Reading a device name needs BLUETOOTH_CONNECT on Android 12 and later. If it
                    // is not granted, the lambda returns here and no picker is shown.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    // items is one longer than the device array because slot 0 holds the default
                    // entry, so device k goes into slot k+1.
                    items[++i] = device.getDevice().getName();
                }

                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Bluetooth printer selection");
                alertDialog.setItems(items, (dialogInterface, i1) -> {
                    // Shifts the dialog position back by one. Position 0 gives -1 and clears the
                    // selection; position 3 picks bluetoothDevicesList[2].
                    final int index = i1 - 1;
                    if (index == -1) {
                        this.selectedDevice = null;
                    } else {
                        this.selectedDevice = bluetoothDevicesList[index];
                    }

                    Button button = (Button) this.findViewById(R.id.button_bluetooth_browse);
                    button.setText(items[i1]);
                });
                final AlertDialog alert = alertDialog.create();
                alert.setCanceledOnTouchOutside(false);
                alert.show();
            }
        });
    }
    
    /**
     * activity, bitEntry and thisActivity are all set to this activity in onCreate. Anonymous
     * classes use them where this would mean the inner object.
     */
    Activity activity;
    BitEntry bitEntry;
    Activity	thisActivity;
    /**
     * Runs on a worker thread because Bluetooth connect and write block. It uses the first listed
     * printer, connects, prints a short header with the current timestamp and disconnects. Toasts
     * go through runOnUiThread because they must be shown on the UI thread. It also leaves
     * selectedDevice pointing at that first printer for later receipts.
     */
    public void testPrint(){
        new Thread(new Runnable() {
            public void run() {
                try {
                    System.out.println("=== TEST PRINT START ===");
                    
                    BluetoothPrintersConnections bluetoothConnections = new BluetoothPrintersConnections();
                    BluetoothConnection[] devices = bluetoothConnections.getList();
                    
                    if (devices == null || devices.length <= 0) {
                        System.out.println("No Bluetooth devices found!");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(context, "No Bluetooth printers found. Please pair a printer first.", Toast.LENGTH_LONG).show();
                            }
                        });
                        return;
                    }
                    
                    System.out.println("Found " + devices.length + " Bluetooth devices:");
                    for (BluetoothConnection device : devices) {
                        System.out.println("  - Device: " + device.getDevice().getName() + " (" + device.getDevice().getAddress() + ")");
                    }
                    
                    selectedDevice = devices[0];
                    System.out.println("Using device: " + selectedDevice.getDevice().getName());
                    
                    System.out.println("Connecting to printer...");
                    selectedDevice.connect();
                    System.out.println("Connected!");
                    
                    // Constructor arguments of the ESC/POS library: 203 dpi, 48 mm printable width
                    // and 32 characters per line. The receipt rules below are 32 characters wide
                    // to fill one line.
                    EscPosPrinter testPrinter = new EscPosPrinter(selectedDevice, 203, 48f, 32);
                    
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String testDate = dateFormat.format(new Date());
                    
                    // [C] and [L] are the library's per-line alignment tags. The trailing blank
                    // lines feed paper past the tear bar.
                    String printText = "[C]TEST PRINT\n" +
                        "[C]================================\n" +
                        "[L]Date: " + testDate + "\n" +
                        "[C]================================\n\n\n";
                    
                    System.out.println("Sending text: " + printText);
                    testPrinter.printFormattedText(printText);
                    selectedDevice.disconnect();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "Test print sent successfully!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    
                    System.out.println("=== TEST PRINT SUCCESS ===");
                    
                } catch (Exception e) {
                    System.out.println("Print error: " + e.getMessage());
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "Print failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }
    private static final String TAG = BitEntry.class.getSimpleName();
    /**
     * Appended to the hashed fields in generateQRCodeData, so anyone checking the "h" value must
     * hash with the same string.
     */
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    
    /**
     * Encodes the text as a 200×200 QR matrix and copies it pixel by pixel into an RGB_565 bitmap,
     * 40,000 setPixel calls in all. A set module becomes opaque black and an unset one opaque
     * white. It returns null if encoding fails.
     */
    private Bitmap generateQRCodeBitmap(String data) {
        try {
            QRCodeWriter qrWriter = new QRCodeWriter();
            BitMatrix bitMatrix = qrWriter.encode(data, BarcodeFormat.QR_CODE, 200, 200);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG, "Error generating QR code: " + e.getMessage());
            return null;
        }
    }
    
    /**
     * Prints the receipt built in onTaskCompleted. If no printer is selected, it takes the first
     * paired one and throws EscPosConnectionException when there is none, which the calling thread
     * turns into a "Print failed" toast. It connects before creating the printer and disconnects
     * after the text is sent. Any library exception passes up to the caller.
     */
    public void printDigos(String drawdate, final String toprint, String totalpayable, String drawtime, String ticketId, int betCount) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println("=== PRINT DEBUG START ===");
        System.out.println("Date: " + drawdate);
        System.out.println("Content: " + toprint);
        System.out.println("Total: " + totalpayable);
        System.out.println("Time: " + drawtime);
        System.out.println("Ticket ID: " + ticketId);
        SimpleDateFormat currentdate = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat ticketdatetime = new SimpleDateFormat("MMM dd,");
        
        if (this.selectedDevice == null) {
            System.out.println("No selected device, searching for paired printer...");
            this.selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
            if (this.selectedDevice == null) {
                System.out.println("ERROR: No paired Bluetooth printer found!");
                throw new EscPosConnectionException("No Bluetooth printer found. Please pair a printer first.");
            }
            System.out.println("Found paired printer: " + this.selectedDevice.getDevice().getName());
        }
        
        System.out.println("Generating QR code bitmap...");
        // QR code disabled - only use text transaction code
        System.out.println("QR code generation disabled - using transaction code only");
        
        System.out.println("Connecting to printer...");
        this.selectedDevice.connect();
        System.out.println("Connected to printer");
        
        System.out.println("Creating printer instance...");
        this.printer = new EscPosPrinter(this.selectedDevice, 203, 48.0F, 32);
        System.out.println("Printer created successfully");
        
        // Layout: ticket header, the bet table passed in as toprint, a large bold total, and the
        // ticket id repeated as the transaction code. The Agent and Code lines print an empty
        // value when the user or that name field is null.
        String receiptText = "[C]================================\n" +
        "[L]Ticket ID: " + ticketId + "\n" +
        "[L]Date: " + drawdate + "\n" +
        "[L]Time: " + drawtime + "\n" +
        "[L]Agent: " + (MainActivity.user != null && MainActivity.user.getFirstname() != null ? MainActivity.user.getFirstname() : "") + "\n" +
        "[L]Code: " + (MainActivity.user != null && MainActivity.user.getLastname() != null ? MainActivity.user.getLastname() : "") + "\n" +
        "[C]--------------------------------\n" +
        toprint + "\n" +
        "[C]--------------------------------\n" +
        "[L]<b><font size='30'>TOTAL: " + totalpayable + "</font></b>\n" +
        "[C]================================\n" +
        "[C]Transaction Code: " + ticketId + "\n" +
        "[C]================================\n";
        
        System.out.println("Sending print data...");
        this.printer.printFormattedText(receiptText);
        System.out.println("Disconnecting...");
        this.selectedDevice.disconnect();
        System.out.println("=== PRINT DEBUG END - SUCCESS ===");
    }
    /**
     * Prints a logo header and fixed heading lines, then the same bet table and total as the other
     * receipts. Unlike printDigos, it reads MainActivity.user without a null check, so it needs a
     * logged-in user and a printer that selectFirstPaired can find. The "Trans. ID." line is a
     * fixed literal, not the transaction number.
     */
    public void printMatanao(String drawdate, final String toprint, String totalpayable, String drawtime) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println(drawdate + " " + toprint + " " + totalpayable);
        
        SimpleDateFormat currentdate = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat ticketdatetime = new SimpleDateFormat("MMM dd,");
        if (this.selectedDevice == null) {
            this.selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
        }

        this.printer = new EscPosPrinter(this.selectedDevice, 203, 48.0F, 32);
        // The logo drawable is loaded at density 160 and turned into the hex form that the
        // library's <img> tag expects, at the printer's resolution.
        this.printer.printFormattedText("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(this.printer, this.getApplicationContext().getResources().getDrawableForDensity(R.drawable.jambhala, 160)) + "</img>\n[C]SAMPLE LOTTERY INC.\n[C]Province of Davao del Sur\n[C]________________________________\n[C]Trans. ID. MTAzMQ-31Y10C24IL\n[C]Draw Date:" + drawtime + "</b>\n[C]Agent Code:" + MainActivity.user.getLastname() + "\n[C]Agent " + MainActivity.user.getFirstname() + "\n[C]Printed:" + drawdate + " \n[C]________________________________\n" + toprint + "\n[C]--------------------------------\n[L]<b><font size='30'>Total Amount: " + totalpayable + "</font></b>\n[C]--------------------------------\n[C]SA BAWAT TAYA, MAY KAWANGGAWA. W \n[C]inning tickets must be claim with  \n[C]in within one (1) year only  \n[C]stldavsur.v1.01.08_10_24  \n");

    }

    /**
     * Same receipt as printMatanao. Only the spacing of one footer line differs. It has the same
     * needs: a logged-in user and a paired printer.
     */
    public void printBansalan(String drawdate, final String toprint, String totalpayable, String drawtime) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println(drawdate + " " + toprint + " " + totalpayable);

        SimpleDateFormat currentdate = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat ticketdatetime = new SimpleDateFormat("MMM dd,");
        if (this.selectedDevice == null) {
            this.selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
        }

        this.printer = new EscPosPrinter(this.selectedDevice, 203, 48.0F, 32);
        this.printer.printFormattedText("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(this.printer, this.getApplicationContext().getResources().getDrawableForDensity(R.drawable.jambhala, 160)) + "</img>\n[C]SAMPLE LOTTERY INC.\n[C]Province of Davao del Sur\n[C]________________________________\n[C]Trans. ID. MTAzMQ-31Y10C24IL\n[C]Draw Date:" + drawtime + "</b>\n[C]Agent Code:" + MainActivity.user.getLastname() + "\n[C]Agent " + MainActivity.user.getFirstname() + "\n[C]Printed:" + drawdate + " \n[C]________________________________\n" + toprint + "\n[C]--------------------------------\n[L]<b><font size='30'>Total Amount: " + totalpayable + "</font></b>\n[C]--------------------------------\n[C]SA BAWAT TAYA, MAY KAWANGGAWA. W \n[C]inning tickets must be claim with  \n[C]in within one (1) year only \n[C]stldavsur.v1.01.08_10_24  \n");
    }
    /**
     * Same receipt as printMatanao, except that one footer line has different wording. It likewise
     * needs a logged-in user and a paired printer.
     */
    public void printMagsaysay(String drawdate, final String toprint, String totalpayable, String drawtime) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println(drawdate + " " + toprint + " " + totalpayable);

        SimpleDateFormat currentdate = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat ticketdatetime = new SimpleDateFormat("MMM dd,");
        if (this.selectedDevice == null) {
            this.selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
        }

        this.printer = new EscPosPrinter(this.selectedDevice, 203, 48.0F, 32);
        this.printer.printFormattedText("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(this.printer, this.getApplicationContext().getResources().getDrawableForDensity(R.drawable.jambhala, 160)) + "</img>\n[C]SAMPLE LOTTERY INC.\n[C]Province of Davao del Sur\n[C]________________________________\n[C]Trans. ID. MTAzMQ-31Y10C24IL\n[C]Draw Date:" + drawtime + "</b>\n[C]Agent Code:" + MainActivity.user.getLastname() + "\n[C]Agent " + MainActivity.user.getFirstname() + "\n[C]Printed:" + drawdate + " \n[C]________________________________\n" + toprint + "\n[C]--------------------------------\n[L]<b><font size='30'>Total Amount: " + totalpayable + "</font></b>\n[C]--------------------------------\n[C]SA BAWAT TAYA, MAY KAWANGGAWA. W \n[C]inning tickets must be claim with  \n[C]in within one (1) only  \n[C]stldavsur.v1.01.08_10_24  \n");

    }

    /**
     * Each of these builders returns a new array of game labels that becomes the dropdown's
     * adapter contents. The labels chosen here are the names that getWinMultiplier and the add()
     * rules compare against.
     */
    public String[] last2list(){
        String[] s={"L2(3D)"};
        return s;
    }
    public String[] last2list1(){
        String[] s={"L2(3D)"};
        return s;
    }
    public String[] last2list4d(){
        String[] s={"L2(4D)"};
        return s;
    }

    /**
     * The 2-digit list for the 9PM draw. It offers both L2(4D) and S2, and the first one, L2(4D),
     * is put into the dropdown text.
     */
    public String[] last2list4dS2(){
        String[] s={"L2(4D)","S2"};
        System.out.println("last2list4dS2 called - returning: L2(4D) and S2");
        return s;
    }
    /**
     * Returns one empty label, so setting the dropdown text from it empties the game field.
     * Pressing Add then stores a bet with an empty game type unless the agent picks another.
     */
    public String[] blank(){
        String[] s={""};
        return s;
    }
    public String[] last2list2(){
        String[] s={"L2(4D)"};
        return s;
    }
    public String[] pick3list(){
        String[] s={"P3"};
        return s;
    }
    public String[] s3list(){
        String[] s={"S3"};
        return s;
    }
    public String[] d4list(){
        String[] s={"4D"};
        return s;
    }
    public String[] emptylist(){
        String[] s={""};
        return s;
    }
    /**
     * Wires the views, starts the settings download and sets up listeners for number typing, game
     * choice, draw time, Add, Delete and Send. It then preselects the draw time from the current
     * hour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bit_entry);
        sendb=(Button)findViewById(R.id.sendb);
        spinner=(AutoCompleteTextView)findViewById(R.id.spinner);
        rambolitoCheck = findViewById(R.id.rambolitoCheck);
        activity=BitEntry.this;
        bitEntry=this;
        thisActivity=this;
        // Started before any bet can be entered, but it finishes later. The multiplier lookup
        // falls back to the built-in table until the reply arrives.
        loadGameWinSettings();

        Date date=new Date();

        // The hour of day from 0 to 23 on the device clock. It is used only for the draw-time
        // preselection at the end of onCreate.
        SimpleDateFormat minute= new SimpleDateFormat("HH");
        String formattedDate=minute.format(date);
        int hh= Integer.parseInt(formattedDate);
       Button browseBluetoothDeviceButton=(Button)findViewById(R.id.button_bluetooth_browse);
        
        browseBluetoothDeviceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                browseBluetoothDevice();
            }
        });
        
        listView=(ListView)findViewById(R.id.listview);
        numberf=(TextView)findViewById(R.id.numberf);
        // Limits the number field to digits and the hyphen used in formats like "12-34-56" and
        // "05-12".
        if (numberf instanceof EditText) {
            ((EditText) numberf).setKeyListener(
                    DigitsKeyListener.getInstance("0123456789-")
            );
        }
        amountf=(TextView)findViewById(R.id.amountf);
        totalf=(TextView)findViewById(R.id.totalf);

        timeb=(Spinner)findViewById(R.id.timeb);
        ad=new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,last2list());
        spinner.setAdapter(ad);
        // With no key listener the AutoCompleteTextView cannot be typed into, so it works as a
        // pick-only dropdown opened by the click handler.
        spinner.setKeyListener(null);
        spinner.setOnClickListener(v -> {
            spinner.setThreshold(Integer.MAX_VALUE);
            spinner.showDropDown();
            spinner.postDelayed(() -> spinner.setThreshold(1), 100);
            System.out.println("Spinner clicked - showing dropdown with " + spinner.getAdapter().getCount() + " items");
        });
        spinner.setOnItemClickListener((parent, view, position, id) -> {
            String selectedText = parent.getItemAtPosition(position).toString();
            // Passing false as the filter flag sets the text without filtering the adapter, so
            // every game stays in the list the next time it opens.
            spinner.setText(selectedText, false);
            System.out.println("Selected game: " + selectedText);
            // Keeps the Rambolito checkbox in step with the newly chosen game.
            updateRambolitoVisibility();
        });

        // Set initial value
        if (ad.getCount() > 0) {
            spinner.setText(ad.getItem(0).toString(), false);
        }

        numberf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                 // Counts digits only, so "12-34-56" counts as 6. With 2 digits, 2PM or 5PM offers
                 // L2(3D) and 9PM offers L2(4D) and S2; any other draw time leaves the adapter
                 // alone. With 3 digits it offers S3. With 4 digits, 2PM or 5PM offers a blank
                 // entry, and 9PM offers a blank entry on Sunday and 4D on other days. With 6
                 // digits it offers P3. Any other count gets a single empty entry, and the current
                 // text is not reset.
                 String numberlength=s.toString().replaceAll("[^0-9]", "");

                if(numberlength.length()==2){
                   // Assumes the time spinner has a selection. onCreate sets one before the user
                   // can type.
                   if(timeb.getSelectedItem().toString().equalsIgnoreCase("2PM")||timeb.getSelectedItem().toString().equalsIgnoreCase("5PM")){

                       ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,last2list1());
                       spinner.setAdapter(ad);
                       if (ad.getCount() > 0) {
                           spinner.setText("" + ad.getItem(0));
                       }
                   }

                   else if(timeb.getSelectedItem().toString().equalsIgnoreCase("9PM")){
                       Calendar startDate = Calendar.getInstance();
                       startDate.setTime(new Date());
                       // DAY_OF_WEEK comes from the device clock, so the offered games follow the
                       // phone's date, not the draw date.
                       int dayOfWeek = startDate.get(Calendar.DAY_OF_WEEK);
                       if (dayOfWeek== Calendar.SUNDAY) {
                           ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,last2list4dS2());
                           spinner.setAdapter(ad);
                           System.out.println("9PM 2-digit games available: " + ad.getCount());
                           for(int i = 0; i < ad.getCount(); i++) {
                               System.out.println("Game " + i + ": " + ad.getItem(i));
                           }
                           if (ad.getCount() > 0) {
                               spinner.setText("" + ad.getItem(0), false);
                               spinner.setThreshold(100);
                           }
                       } else {
                           ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,last2list4dS2());
                           spinner.setAdapter(ad);
                           System.out.println("9PM 2-digit games available: " + ad.getCount());
                           for(int i = 0; i < ad.getCount(); i++) {
                               System.out.println("Game " + i + ": " + ad.getItem(i));
                           }
                           if (ad.getCount() > 0) {
                               spinner.setText("" + ad.getItem(0), false);
                               spinner.setThreshold(100);
                           }
                       }
                   }
                }
                else if(numberlength.length()==3){
                    ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,s3list());
                    spinner.setAdapter(ad);
                    if (ad.getCount() > 0) {
                        spinner.setText("" + ad.getItem(0));
                    }


                }
                else if(numberlength.length()==4){
                    if(timeb.getSelectedItem().toString().equalsIgnoreCase("2PM")||timeb.getSelectedItem().toString().equalsIgnoreCase("5PM")){


                        ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,blank());
                        spinner.setAdapter(ad);
                        if (ad.getCount() > 0) {
                            spinner.setText("" + ad.getItem(0));
                        }


                    }
                    else if(timeb.getSelectedItem().toString().equalsIgnoreCase("9PM")){
                        Calendar startDate = Calendar.getInstance();
                        startDate.setTime(new Date());
                        int dayOfWeek = startDate.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek== Calendar.SUNDAY) {


                            ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,blank());
                            spinner.setAdapter(ad);
                            if (ad.getCount() > 0) {
                                spinner.setText("" + ad.getItem(0));
                            }
                        } else {
                            ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,d4list());
                            spinner.setAdapter(ad);
                            if (ad.getCount() > 0) {
                                spinner.setText("" + ad.getItem(0));
                            }
                        }
                    }
                }
                else if(numberlength.length()==6){
                    // Six digits means the afterTextChanged formatting has turned the entry into
                    // "NN-NN-NN", the form used for P3.
                    ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,pick3list());
                    spinner.setAdapter(ad);
                    if (ad.getCount() > 0) {
                        spinner.setText("" + ad.getItem(0));
                    }
                    try { spinner.setSelection(0);
                    } catch (Exception e) {}
                    try { spinner.setSelection(0);
                    } catch (Exception e) {}

                }
                else{
                    ad=new ArrayAdapter(context,android.R.layout.simple_dropdown_item_1line,emptylist());
                    spinner.setAdapter(ad);
                }
                // Runs on every text change so the Rambolito checkbox hides and clears as soon as
                // the game moves away from S3.
                updateRambolitoVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Formats a 6-digit entry as "NN-NN-NN"; the flag guards against re-entry.
                if (isFormattingPick3) return;
                String current = s.toString();
                String clean = current.replaceAll("[^0-9]", ""); // keep digits only
                // For example, typing "123456" or "12-3456" gives "12-34-56". The replace fires
                // this watcher again, where the flag returns at once, and it also re-runs
                // onTextChanged, which again counts 6 digits and offers P3.
                if (clean.length() == 6) {
                    String formatted = clean.substring(0, 2) + "-" +
                            clean.substring(2, 4) + "-" +
                            clean.substring(4, 6);

                    // Only update if needed
                    if (!current.equals(formatted)) {
                        isFormattingPick3 = true;
                        s.replace(0, s.length(), formatted);
                        isFormattingPick3 = false;
                    }

                }



            }
        });



        // A starting value only; the Add handler overwrites it from the dropdown text before
        // calling add().
        selectedGame="L2(3D)";

        // The spinner adapter and the selection listener both index this same array, so position i
        // in the spinner is timeList[i].
        timeList =getResources().getStringArray(R.array.time_list);
   

        final ArrayAdapter<String> timeadapter=new ArrayAdapter<>(BitEntry.this, android.R.layout.simple_dropdown_item_1line, timeList);
        // The list adapter is bound to list, the pending bets. Each change to list is followed by
        // notifyDataSetChanged so the rows stay current.
        ticketCustomAdapter=new TicketCustomAdapter(BitEntry.this,list);
        listView.setAdapter(ticketCustomAdapter);
        // With bets pending, asks for confirmation, shows a progress dialog that cannot be
        // cancelled, and starts BitGroupEntrySync. Its result arrives in onTaskCompleted, which
        // starts the second sync. An empty list shows "Data Cannot be Empty" instead.
        sendb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!list.isEmpty()){
                    boolean able=true;
                    if(able){
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                        builder.setTitle("Are you sure you want to send this Data?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (!isFinishing()) {
                                    // Stored in a field so that onPause, onDestroy and
                                    // onTaskCompleted can dismiss it. It is only shown while the
                                    // activity is not finishing.
                                    progressDialog = new ProgressDialog(BitEntry.this);
                                    progressDialog.setMessage("Sending bets to server...");
                                    progressDialog.setTitle("Please wait");
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                }

                                // The group object is passed to the task as created; no fields are
                                // set on it here.
                                TransdataGroup transdataGroup = new TransdataGroup();

                                BitGroupEntrySync bitGroupEntrySync = new BitGroupEntrySync(context, bitEntry);
                                bitGroupEntrySync.execute(transdataGroup);


                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else{
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                        builder.setTitle("Entry data not send");
                        builder.setMessage("Cut Off Time");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
                else{
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setTitle("Entry data not send");
                    builder.setMessage("Data Cannot be Empty");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        timeb.setAdapter(timeadapter);
        timeb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos=adapterView.getSelectedItemPosition();
                // Looks up by position in the same timeList that feeds the spinner, so the stored
                // draw time matches the label shown.
                selectedTime=timeList[pos];


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // preselect the draw time from the current hour
        if(hh<=14){
            timeb.setSelection(0);
        }
        // The three checks run in order, and the last match wins. Hour 9 gives index 0, hour 14
        // matches the first two and ends at index 1, hour 15 gives 1, and hour 17 matches the last
        // two and ends at index 2.
        if(hh>=14&&hh<=17){
            timeb.setSelection(1);
        }
        if(hh>=17){
            timeb.setSelection(2);
        }


        addb=(Button)findViewById(R.id.addb);
        delb=(Button)findViewById(R.id.delb);

        delb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                del();
            }
        });
        // Copies the dropdown text into selectedGame before anything else, so add() checks the
        // game actually shown. A P3 bet for the 4PM or 11AM draw shows a dialog instead of being
        // added.
        addb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedGame = spinner.getText().toString();
                if((timeb.getSelectedItem().toString().equalsIgnoreCase("4PM"))&&(selectedGame.equalsIgnoreCase("P3"))) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                else if((timeb.getSelectedItem().toString().equalsIgnoreCase("11AM"))&&(selectedGame.equalsIgnoreCase("P3"))) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                else {
                    add();
                }
            }
        });
    }

    /** Show the Rambolito toggle only when S3 is selected. Unchecks it on hide so it can't leak into another game. */
    private void updateRambolitoVisibility() {
        if (rambolitoCheck == null) return;
        String g = spinner.getText() == null ? "" : spinner.getText().toString();
        boolean isS3 = g.equalsIgnoreCase("S3");
        rambolitoCheck.setVisibility(isS3 ? View.VISIBLE : View.GONE);
        if (!isS3) rambolitoCheck.setChecked(false);
    }

    /** All distinct orderings of a 3-digit string (up to 6; fewer if digits repeat). */
    private LinkedHashSet<String> rambolitoPerms(String n) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        char[] c = n.toCharArray();
        int[][] order = {{0,1,2},{0,2,1},{1,0,2},{1,2,0},{2,0,1},{2,1,0}};
        for (int[] p : order) out.add("" + c[p[0]] + c[p[1]] + c[p[2]]);
        return out;
    }

    /** Even split of an integer total across n rows; remainder goes to the first rows. */
    private int[] splitAmount(int total, int n) {
        int base = total / n, rem = total % n;
        int[] r = new int[n];
        for (int i = 0; i < n; i++) r[i] = base + (i < rem ? 1 : 0);
        return r;
    }
    public void add(){

        // allow collects every rule check below. If any check clears it, no bet is added and the
        // "NOT ALLOWED" dialog is shown.
        boolean allow=true;
        // For EZ2 games, both halves of an "a-b" entry must be at most 31. This runs outside the
        // try below and expects a number on each side of the hyphen.
        if(selectedGame.contains("EZ2")){
            String aa=numberf.getText().toString();
            if(aa.contains("-")){
                double v =  Double.parseDouble(aa.split("-")[0]);
                double v1 =  Double.parseDouble(aa.split("-")[1]);
                if(v>31 || v1>31){
                    allow=false;
                }
            }
        }
        // Every pending bet must share the first bet's draw time. Changing the time spinner with
        // bets already listed blocks further adds.
        if(!list.isEmpty()){
            TransactionClass transactionClass=list.get(0);
            if(!transactionClass.getDrawtime().equalsIgnoreCase(timeb.getSelectedItem().toString())){
                allow=false;
            }
        }

     if(allow) {
         Calendar c = Calendar.getInstance();
         int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
         // This local copy shadows the field and renames L2(4D) to L2(4D-6D) for the day rules
         // only. The stored bet keeps the dropdown label.
         String selectedGame = this.selectedGame.equalsIgnoreCase("L2(4D)") ? "L2(4D-6D)" : this.selectedGame;
         // Rules by day on the device clock. On Sunday, 4D and L3 are blocked for every draw,
         // L2(4D-6D) is blocked at 11AM, 4PM and 9PM, and S2 is allowed only at 9PM. Monday to
         // Saturday block L2(4D-6D), L3 and 4D at the 11AM and 4PM draws.
         switch (dayOfWeek) {
             case Calendar.SUNDAY:
                 if (selectedGame.equalsIgnoreCase("4D")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("9PM")) {
                     allow = false;
                 }
                 if(selectedGame.equalsIgnoreCase("S2") && !selectedTime.equalsIgnoreCase("9PM")) {
                     allow = false;
                 }

                 if (selectedGame.equalsIgnoreCase("L3")) {
                     allow = false;
                 }
                 break;
             case Calendar.MONDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
             case Calendar.TUESDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
             case Calendar.WEDNESDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
             case Calendar.THURSDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
             case Calendar.FRIDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
             case Calendar.SATURDAY:
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L2(4D-6D)") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("L3") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("11AM")) {
                     allow = false;
                 }
                 if (selectedGame.equalsIgnoreCase("4D") && selectedTime.equalsIgnoreCase("4PM")) {
                     allow = false;
                 }
                 break;
         }
     }

        if(allow) {



            // Both fields must be non-empty. Otherwise the empty ones get an inline error and
            // nothing is added.
            String num = numberf.getText().toString();
            String amount = amountf.getText().toString();
            if (!num.isEmpty() && !amount.isEmpty()) {
                try {

                    // For EZ2 games, a game name containing "R" splits the amount evenly over
                    // "a-b" and "b-a". For example, 20 on "05-12" stores 10 on "05-12" and 10 on
                    // "12-05". Other EZ2 names store one bet.
                    String rambolito=selectedGame;
                    if(selectedGame.contains("EZ2")){
                        if((rambolito).contains("R")){
                            // The amount and number are read before the first addRambolito call,
                            // because that call empties both fields.
                            double v =  Double.parseDouble(amountf.getText().toString());
                            String d = numberf.getText().toString();
                            String split[] = d.split("-");
                            double taya = v / 2;
                            addRambolito(taya, split[0] + "-" + split[1]);
                            addRambolito(taya, split[1] + "-" + split[0]);
                        }
                        else{
                            double v =  Double.parseDouble(amountf.getText().toString());
                            addRambolito(v, numberf.getText().toString());
                        }


                    }
                    else {
                        // S3 + Rambolito toggle: deal out the bet as rambolito combinations (no extra charge).
                        boolean rambolitoOn = selectedGame.equalsIgnoreCase("S3")
                                && rambolitoCheck != null && rambolitoCheck.isChecked();
                        // An S3 bet with the Rambolito box ticked spreads one whole-peso amount
                        // over every distinct ordering of the three digits.
                        if (rambolitoOn) {
                            int total = -1;
                            // -1 marks an amount that is not a whole number, such as "10.5". The
                            // check below then shows a toast.
                            try { total = Integer.parseInt(amountf.getText().toString()); } catch (NumberFormatException ignore) { }
                            // num is the raw field text, so exactly three characters are needed,
                            // and rambolitoPerms reads the first three.
                            if (num.length() != 3) {
                                Toast.makeText(this, "Rambolito requires exactly 3 digits", Toast.LENGTH_LONG).show();
                            } else if (total < 0) {
                                Toast.makeText(this, "Amount must be a whole peso value for Rambolito", Toast.LENGTH_LONG).show();
                            } else {
                                LinkedHashSet<String> perms = rambolitoPerms(num);
                                int n = perms.size();
                                // Every combination needs at least 5. "123" has 6 orderings and
                                // needs at least 30, while "112" has 3 and needs 15. 31 over 6
                                // orderings gives shares of 6, 5, 5, 5, 5 and 5.
                                if (total < 5 * n) {
                                    Toast.makeText(this, "Rambolito needs at least ₱5 per combination. Min is ₱" + (5 * n) + " for " + n + " combinations.", Toast.LENGTH_LONG).show();
                                } else {
                                    int[] shares = splitAmount(total, n);
                                    int idx = 0;
                                    // Looked up once with the typed number, so an override keyed
                                    // to the typed order applies to every ordering.
                                    double mult = getWinMultiplier(selectedGame, num); // snapshot base win multiplier
                                    for (String perm : perms) {
                                        TransactionClass t = new TransactionClass();
                                        t.setAmount(shares[idx]);              // each even share >= 5 (total >= 5n guaranteed)
                                        t.setDateEncoded(new Date());
                                        t.setDrawdate(new Date());
                                        t.setDrawtime(selectedTime);
                                        t.setTransnumber(perm);
                                        t.setTranstype("S3");

                                        t.setUser(MainActivity.user.getIduser());
                                        t.setWintype(mult);
                                        list.add(t);
                                        idx++;
                                    }
                                    // The running total is not updated here. The total recomputed
                                    // after the try covers this path.
                                    numberf.setText("");
                                    amountf.setText("");
                                    ticketCustomAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                        trans = new TransactionClass();
                        // A non-numeric amount throws NumberFormatException, which the catch below
                        // shows as a toast. Nothing is added in that case.
                        trans.setAmount(Double.parseDouble(amountf.getText().toString()));
                        trans.setDateEncoded(new Date());
                        trans.setDrawdate(new Date());
                        trans.setDrawtime(selectedTime);
                        trans.setTransnumber(numberf.getText().toString());
                        trans.setTranstype(selectedGame);

                        // Needs a logged-in user. A null user throws here, and the catch below
                        // reports it.
                        trans.setUser(MainActivity.user.getIduser());
                        trans.setWintype(getWinMultiplier(selectedGame, numberf.getText().toString()));
                        list.add(trans);
                        numberf.setText("");
                        amountf.setText("");
                        ticketCustomAdapter.notifyDataSetChanged();
                            double am = 0;
                            for (TransactionClass tt : list) {
                                am = am + tt.getAmount();
                            }
                            totalf.setText("" + am);

                        // Cleared so the field does not keep pointing at a bet that already
                        // belongs to the list.
                        trans = null;
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(BitEntry.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                if (num.isEmpty()) {
                    numberf.setError("Field Cannot be Empty");
                }
                if (amount.isEmpty()) {
                    amountf.setError("Field Cannot be Empty");
                }
            }
            // Recomputed every time add() gets past the rule checks, even when no bet was added,
            // so the total label always matches the list at that point.
            double amo=0;
            for(TransactionClass l:list){
                amo+=l.getAmount();
            }
            totalf.setText(""+amo);
        }
        else{
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setTitle("DIGIT GAME SELECTED");
            builder.setMessage("NOT ALLOWED");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();


        }
    }

    public void calculateWin(){

    }

    /**
     * Works like a backspace key. While the amount is empty it trims the number; otherwise it
     * trims the amount. A trailing hyphen is removed together with the character before it, and
     * any hyphen left at the end is stripped as well. For example, "12-3" becomes "12-" and then
     * "12". A lone "-" becomes empty because of the Math.max guard.
     */
    public void del() {
        String num=numberf.getText().toString();
        String am=amountf.getText().toString();
        if(am.isEmpty()){
            //delete number
            if(num.isEmpty()){

            }
            else{
                // last char
               String ch= num.substring(num.length()-1);
               if(ch.equalsIgnoreCase("-")){
                  String s=num.substring(0,Math.max(0,num.length()-2));
                  numberf.setText(s);
               }
               else{
                   String s=num.substring(0,num.length()-1);
                   numberf.setText(s);
               }

                // Reads the field again because setText above changed it and ran the text
                // watchers.
                String current=numberf.getText().toString();
                if(current.endsWith("-")){
                    String s=current.substring(0,current.length()-1);
                    numberf.setText(s);
                }

                calculateWin();
            }

        }
        else{
            //delete amount
            String s=am.substring(0,am.length()-1);
            amountf.setText(s);
        }

    }

    /**
     * Clean string to prevent JSON parsing issues
     */
    private String cleanString(String input) {
        if (input == null) return "";
        // Removes double quotes, backslashes, newlines, carriage returns and tabs anywhere in the
        // text, then trims. For example, " a\"b\n " becomes "ab".
        return input.replaceAll("[\"\\n\\r\\t\\\\]", "").trim();
    }
    
    /**
     * Generate SHA-256 hash for security verification
     */
    private String generateSecurityHash(String input) {
        try {
            // SHA-256 is a digest that every Java platform must provide, so the fallback value
            // below is only reached if the runtime lacks it. getBytes uses the platform's default
            // charset.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff reads the byte as unsigned, and single-digit values are padded
                // with a zero. For example, byte 10 becomes "0a", so the full hash is 64
                // characters before it is cut to the first 16.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString().substring(0, 16); // Use first 16 chars
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "DEFAULT_HASH";
        }
    }
    
    /**
     * Generate QR code data with a security hash (JSON-safe)
     */
    private String generateQRCodeData(String ticketId, String drawdate, String drawtime, int betCount, String totalAmount) {
        try {
            // Short keys keep the QR payload small. t is the ticket, d the draw date, dt the draw
            // time, a the agent code (last name), am the amount, c the bet count and h the hash.
            JSONObject qrData = new JSONObject();
            qrData.put("t", cleanString(ticketId));
            qrData.put("d", cleanString(drawdate));
            qrData.put("dt", cleanString(drawtime));
            qrData.put("a", MainActivity.user != null && MainActivity.user.getLastname() != null ? cleanString(MainActivity.user.getLastname()) : "");
            qrData.put("am", cleanString(totalAmount));
            qrData.put("c", betCount);
            
            String agentCode = (MainActivity.user != null && MainActivity.user.getLastname() != null) ? cleanString(MainActivity.user.getLastname()) : "";
            // The fields are joined without separators in a fixed order, then the count and the
            // key are appended. A checker must rebuild exactly this string to get the same
            // 16-character hash.
            String hashInput = cleanString(ticketId) + cleanString(drawdate) + cleanString(drawtime) + agentCode + cleanString(totalAmount) + betCount + SECRET_KEY;
            String hash = generateSecurityHash(hashInput);
            qrData.put("h", hash);
            
            return qrData.toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
            // If anything fails, it returns a minimal JSON text with the ticket id inserted
            // unescaped and an error marker.
            return "{\"t\":\"" + (ticketId != null ? ticketId : "") + "\",\"error\":\"failed\"}";
        }
    }
    
    TicketCustomAdapter ticketCustomAdapter;
    /**
     * The pending bets shown in the list. add and addRambolito append to it, and the send flow and
     * onTaskCompleted read or clear it.
     */
    List<TransactionClass> list=new LinkedList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its window once the activity is
        // destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also dismissed when the activity pauses. A send still running continues without its
        // progress dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    
    @Override
    public void onTaskCompleted(Object result) {
        // Wrapped in try because the dialog's window may already be gone by the time a task
        // reports back.
        if(progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }

        // A null result means the send failed. The pending bets are moved into
        // LoginActivity2.offlineBets, and the screen's list and total are reset.
        if(result==null) {
            Toast.makeText(BitEntry.this, "Error: Failed to send bets. Please check your connection.", Toast.LENGTH_LONG).show();
            // kept for the next login, which sends them
            LoginActivity2.offlineBets.addAll(list);
            list.clear();
            ticketCustomAdapter.notifyDataSetChanged();
            totalf.setText("" + 0.0);
        }
        else if(result instanceof String) {
            Toast.makeText(BitEntry.this, result.toString(), Toast.LENGTH_LONG).show();
            if (result != null) {
                String resultStr = result.toString();
                if (resultStr.contains("PHP OR") || resultStr.contains("Error:")) {
                    Toast.makeText(BitEntry.this, "Error creating transaction: " + resultStr, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The parse only checks the value. The original text is what gets stored
                        // as the group id.
                        Integer.parseInt(resultStr);
                        for (TransactionClass r : list) {
                            r.setGroup("" + result);
                        }
                        transnumber = result.toString();
                        BitEntrySync b = new BitEntrySync(activity, bitEntry);
                        b.execute(list);
                    } catch (NumberFormatException e) {
                        Toast.makeText(BitEntry.this, "Invalid transaction ID received: " + resultStr, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        else if(result instanceof List<?>)
        {
            // Parse the list of betresultClass
            List<betresultClass> rList = (List<betresultClass>) result;
            
            Log.d("BitEntry", "Received " + rList.size() + " bet results");
            Toast.makeText(BitEntry.this, "Processing " + rList.size() + " bets", Toast.LENGTH_SHORT).show();

            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            String aa = "TRNS No: V" + transnumber;

            String drawdate="";
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String bb = "\n";
            double total = 0, ntotalsent = 0,ntotalnotsent=0;
            String descrip="";
            String descrip1="";
            // The receipt's bet table header, with one row appended per result in code, number,
            // bet and win columns.
            numberprint="[L]CODE[C]COMB.[C]BET[R]WIN";
            List<betresultClass> finalRList1 = rList;
            for(betresultClass b:finalRList1){
                drawdate=b.getDrawdate();
                b.getDrawtime();
                Log.d("BitEntry", "Bet: " + b.getTranstype() + " " + b.getTransnumber() + " sent=" + b.getSentamount() + " sold=" + b.getSoldamount());
                // A row with a sold-out amount and nothing sent reads the multiplier as a double.
                // The other branch uses Integer.parseInt, so wintype must be a whole-number string
                // there.
                if(Double.parseDouble(b.getSoldamount())>0 && Double.parseDouble(b.getSentamount())==0){
                    descrip+="<br />"+b.getDesc();
                    descrip1+="\n[R]"+b.getDesc();
                    Double v=Double.parseDouble(b.getWintype());
                    Double bet=Double.parseDouble(b.getTransamount());
                    // The win is the multiplier divided by 10 with integer division, times the
                    // whole-peso bet. A multiplier of 750 with a bet of 20 gives 75 × 20 = 1500; a
                    // multiplier of 705 also gives 70 per peso.
                    int win=(v.intValue() / 10) * bet.intValue();
                    numberprint += "\n[L]" + b.getDrawtime()+""+b.getTranstype() + "[C]" + b.getTransnumber() + "[C]" + bet.intValue() + "[R]" + win;
                }
                else{
                    int v=Integer.parseInt(b.getWintype());
                    Double bet=Double.parseDouble(b.getTransamount());
                    int win=(v / 10) * bet.intValue();
                    descrip+="<br />"+b.getDesc();
                    descrip1+="\n[R]"+b.getDesc();
                    numberprint += "\n[L]" + b.getDrawtime()+""+b.getTranstype() + "[C]" + b.getTransnumber() + "[C]" + bet.intValue() + "[R]" + win;
                }

                // Sums the sold-out amounts that are shown as AMOUNT SOLDOUT and taken off the
                // granted total.
                ntotalnotsent+=Double.parseDouble(b.getSoldamount());
                ntotalsent+=Double.parseDouble(b.getSentamount());
            }

            // The granted amount is the pending list's total minus the sold-out sum. For example,
            // 100 in bets with 30 sold out gives 70.
            for(TransactionClass t:list){
                total=total+t.getAmount();
            }
            double total1=total;
            total1-=ntotalnotsent;


            aa+=""+descrip;

            aa+="<br />AMOUNT GRANTED : "+total1;
            aa+="<br />AMOUNT SOLDOUT : "+ntotalnotsent;
            bb+="\n[R]AMOUNT GRANTED : "+(total1)+"[R]";
            bb+="\n[R]AMOUNT SOLDOUT : "+ntotalnotsent+"[R]";

            builder.setTitle("Save successfully");


            // Html.fromHtml turns the <br /> separators into line breaks in the dialog message.
            builder.setMessage(Html.fromHtml(aa));
            Html.fromHtml(numberprint);
            SimpleDateFormat formattedDate = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat formattedDateTime = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            Date dt=null;
            String bdrawdate;
            String bdrawtime;
            // drawdate holds the last result row's value in "yyyy-MM-dd HH:mm:ss" form. It is
            // reformatted as a date and as a 12-hour date-time for the receipt. When it is empty
            // or fails to parse, the current time is used.
            if(drawdate!=null && !drawdate.isEmpty()){
                try {
                    dt = format.parse(drawdate);
                    bdrawdate=formattedDate.format(dt);
                    bdrawtime=formattedDateTime.format(dt);
                } catch (ParseException e) {
                    dt = new Date();
                    bdrawdate=formattedDate.format(dt);
                    bdrawtime=formattedDateTime.format(dt);
                }
            }
            else{
                dt=new Date();
                bdrawdate=formattedDate.format(dt);
                bdrawtime=formattedDateTime.format(dt);
            }
            final String bnumber=numberprint;
            final String bnumber1=bnumber;
            final String finalBdrawdate = bdrawdate;
            final String finalBdrawtime = bdrawtime;
            final String btotal=(total1)+"";
            
            final String finalTicketId;
            String tempTicketId = transnumber;
            // If no group id was received, the receipt gets "J" followed by the current epoch
            // milliseconds as its ticket id.
            if (tempTicketId == null || tempTicketId.trim().isEmpty()) {
                tempTicketId = "J" + System.currentTimeMillis();
            }
            finalTicketId = tempTicketId;
            
            builder.setPositiveButton("Print Receipt", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    Toast.makeText(context, "Preparing to print...", Toast.LENGTH_SHORT).show();
                    
                    // Printing runs on a worker thread because Bluetooth connect and write block.
                    // The outcome is reported through runOnUiThread toasts.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                if(selectedDevice == null) {
                                    selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
                                    if(selectedDevice == null) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(context, "No printer found. Please pair a Bluetooth printer.", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        return;
                                    }
                                }
                                
                                // Passes the 12-hour date-time string as the draw time and the
                                // number of result rows as the bet count.
                                printDigos(finalBdrawdate, bnumber1, btotal, finalBdrawtime, finalTicketId, finalRList1.size());
                                
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(context, "Receipt printed successfully", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(context, "Print failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }).start();
                }
            });

            // The dialog cannot be cancelled, so the agent must choose Print or Close. Only Close
            // finishes the activity.
            builder.setNegativeButton("Close",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            thisActivity.finish();
                        }
                    });
            builder.setCancelable(false);
            builder.create().show();




        }
    }
    @Override
    public void onProgressUpdate(Object... values) {

    }
    /**
     * Adds one EZ2 bet with the given amount and number, clears both input fields, refreshes the
     * list and writes the new total. The stored type is always "EZ2", but the multiplier is looked
     * up with the current selectedGame and the given number.
     */
    public void addRambolito(double taya,String rs) {

        trans = new TransactionClass();
        trans.setAmount(taya);
        trans.setDateEncoded(new Date());
        trans.setDrawdate(new Date());
        trans.setDrawtime(selectedTime);
        trans.setTransnumber(rs);
        trans.setTranstype("EZ2");

        trans.setUser(MainActivity.user.getIduser());
        trans.setWintype(getWinMultiplier(selectedGame, rs));
        list.add(trans);
        numberf.setText("");
        amountf.setText("");
        ticketCustomAdapter.notifyDataSetChanged();
        double am = 0;
        for (TransactionClass tt : list) {
            am = am + tt.getAmount();
        }
        totalf.setText("" + am);
        trans = null;

    }
    /**
     * The group id from the last successful group step, used as the receipt's ticket id.
     */
    String transnumber="";
    /**
     * Rebuilt from the header each time a result list arrives, and then passed to printDigos as
     * the bet table.
     */
    String numberprint="";
    ProgressDialog progressDialog;
    String mStatus;
    // logo width height
    int mWidth,mHeight;
    /**
     * Stores the bitmap's size in mWidth and mHeight, runs the threshold pass below, sets mStatus
     * and returns the literal "ok".
     */
    public String convertBitmap(Bitmap inputBitmap) {
        mWidth=inputBitmap.getWidth();
        mHeight=inputBitmap.getHeight();

        convertArgbToGrayscale(inputBitmap, mWidth, mHeight);
        mStatus="ok";

        return "ok";

    }


    /**
     * Walks the bitmap row by row, with x as the row and y as the column. Each pixel's luminance
     * is computed with weights 0.299, 0.587 and 0.114. Pixels below 55 set bit k, where k counts
     * pixels in row-major order. For example, white (255) and pure red (76) stay clear, while pure
     * blue (29) sets its bit.
     */
    private void convertArgbToGrayscale(Bitmap bmpOriginal, int width,   int height) {
        int pixel;
        int k = 0;
        int B = 0, G = 0, R = 0;
        BitSet logo=new BitSet();
        try {
            for(int x = 0; x < height; x++){
                for (int y = 0; y < width; y++){
                    // get one pixel color
                    pixel = bmpOriginal.getPixel(y,x);
                    // retrieve color of all channels
                    R = Color.red(pixel);
                    G = Color.green(pixel);
                    B = Color.blue(pixel);

                    double redValue = R  ;
                    double greenValue =G  ;
                    double blueValue =B  ;
                    int total = (int)((redValue * 0.299)+(greenValue * 0.587)+(blueValue * 0.114));
                    if (total >= 55) {
                        k = k + 1;


                    }
                    else
                    {
                        try {
                            logo.set(k);
                            k = k + 1;
                        }
                         catch(Exception e) {
                            Log.e(TAG, e.toString());
                            return;
                        }

                    }

                }
            }
        }
        catch(Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size. Sizes of zero or less, which drawables without an
     * intrinsic size report, are raised to 1 so createBitmap does not fail.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;

        Bitmap bitmap = Bitmap.createBitmap(width, height,   Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
