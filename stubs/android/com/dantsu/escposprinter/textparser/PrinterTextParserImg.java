// Stand-in for com.dantsu:escposprinter (ESCPOS-ThermalPrinter-Android), written from this app's
// callers: BitEntry turns its logo drawable into the hex text of an <img> tag with it.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.dantsu.escposprinter.EscPosPrinterSize;

/**
 * Turns a picture into the hexadecimal text of an ESC/POS raster image (GS v 0): the drawable is
 * drawn on white at the printer's full width (height scaled to keep its proportions; a drawable
 * with no size of its own is drawn square), and each pixel darker than mid-grey becomes a printed
 * dot, eight dots per byte, rows top to bottom.
 */
public class PrinterTextParserImg {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable drawable) {
        int width = printerSize.getPrinterWidthPx();
        int height = width;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            height = Math.max(1, Math.round((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()));
        }

        // Any drawable is rasterised here; the library returns an empty string for a drawable that
        // is not a BitmapDrawable.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int bytesPerRow = (width + 7) / 8;
        byte[] image = new byte[8 + bytesPerRow * height];
        // GS v 0, normal scale, then width in bytes and height in dots, low byte first.
        image[0] = 0x1D;
        image[1] = 0x76;
        image[2] = 0x30;
        image[3] = 0x00;
        image[4] = (byte) bytesPerRow;
        image[5] = (byte) (bytesPerRow >> 8);
        image[6] = (byte) height;
        image[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (luminance < 128) {
                    image[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }

        char[] hex = new char[image.length * 2];
        for (int i = 0; i < image.length; i++) {
            hex[2 * i] = HEX_DIGITS[(image[i] >> 4) & 0x0F];
            hex[2 * i + 1] = HEX_DIGITS[image[i] & 0x0F];
        }
        return new String(hex);
    }
}
