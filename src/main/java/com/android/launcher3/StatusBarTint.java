/*
 * Legacy tinting is on exactly when the platform lacks light status bars; the context does not
 * change the answer.
 */
package com.android.launcher3;

import android.content.Context;

/** Whether the status bar is tinted by colour instead of by light-bar flags. */
public final class StatusBarTint {
    public static boolean isLegacyTintEnabled(Context context) {
        return !PlatformFeatures.LIGHT_STATUS_BAR_SUPPORTED;
    }
}
