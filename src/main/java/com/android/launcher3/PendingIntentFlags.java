/*
 * Computes once, at class load, the PendingIntent flags to use: FLAG_MUTABLE on API 31 and above,
 * and 0 below API 30.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int pendingIntentFlags;

    static {
        int i;
        if (Build.VERSION.SDK_INT >= 31) {
            i = PendingIntent.FLAG_MUTABLE;
        } else {
            i = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                i = PendingIntent.FLAG_MUTABLE;
                // On API 30, FLAG_MUTABLE is kept only for a one-letter codename from S to Z,
                // while "REL" or "R" gives 0.
                if (!(Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
                    i = 0;
                }
            }
        }
        pendingIntentFlags = i;
    }
}
