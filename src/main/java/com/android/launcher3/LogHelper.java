/*
 * Logs warnings with their throwable under the fixed tag "Launcher".
 */
package com.android.launcher3;

import android.util.Log;

/** Writes warnings to the log. */
public final class LogHelper {
    public static void warning(String message, Throwable t) {
        Log.w("Launcher", message, t);
    }
}
