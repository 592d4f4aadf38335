/*
 * Opens another app from the launcher by asking the package manager for that package's launch
 * intent and starting it.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

/** Starts activities for the launcher. */
public final class ActivityHelper {
    /** Starts the package's launch activity in a new task; a package with none starts nothing. The flags, extra and mask are not used. */
    public static void startPackageChooser(Context context, String packageName, boolean flag, Object extra, boolean otherFlag, int mask) {
        // This is null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a context that is not an activity start it, and the app opens in its
            // own task.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
