package com.ty.handianshop.app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Two decimals, without currency sign: 12.5 gives "12.50".
     */
    public static String formatPrice(double price) {
        // Locale.US keeps the decimal point a dot in every device locale.
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * Letters and digits only.
     */
    public static boolean isValidFormat(String text) {
        // matches needs the whole text to fit, so an empty string fails.
        return text.matches("[A-Za-z0-9]+");
    }

    /**
     * 9 to 16 characters.
     */
    public static boolean isValidLength(String text) {
        // Counts chars: 9 and 16 pass, 8 and 17 fail.
        return text.length() >= 9 && text.length() <= 16;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        // The second digit must be 3 to 9, and the whole text must match.
        return text != null && text.matches("1[3-9][0-9]{9}");
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Space kept under a grid picture for its name and price: 10dp.
     */
    public static int getImageOffset(Context context) {
        // Density 2.0 gives 20 px; the cast truncates, so 1.5 gives 15.
        return (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public static void deleteFile(String path) {
        // The result is ignored; a missing file is not an error.
        new File(path).delete();
    }

    /**
     * Copies in to out and closes in.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        // out is left for the caller to close; in is closed only when the copy completes without
        // an exception.
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        in.close();
    }
}
