/*
 * Reads the response code and debug message out of the Bundle the billing service returns. It
 * falls back to error code 6 or an empty message when a value is missing, and logs under the
 * caller's tag.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.util.Log;

/** Reads the billing service's response bundles. */
public final class BillingHelper {
    public static final int apiVersion = 9;
    public static final int ERROR = 6;

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** The bundle's response code; a missing one is an error. */
    public static int getResponseCode(String tag, Bundle bundle) {
        // A value stored as any type other than Integer, such as a Long, is treated like a missing
        // one.
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        // A null bundle logs "Unexpected response code: null" and yields ERROR (6).
        Log.e(tag, "Unexpected response code: " + code);
        return ERROR;
    }

    public static String getDebugMessage(String tag, Bundle bundle) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        // Never returns null, so callers can use the message directly.
        return message == null ? "" : message;
    }
}
