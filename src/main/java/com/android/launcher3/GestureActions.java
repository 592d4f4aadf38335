/*
 * Turns a gesture's action string into launching that package through ActivityHelper.
 */
package com.android.launcher3;

import android.graphics.PointF;

/** Runs the action set for a gesture. */
public final class GestureActions {
    /** An empty action does nothing; any other is a package name, whose launch activity is started. */
    public static void performAction(LauncherHost launcher, String action, boolean flag, PointF point, boolean otherFlag, int mask) {
        // A null action throws here; every other argument is passed through unchanged.
        if (!action.isEmpty()) {
            ActivityHelper.startPackageChooser(launcher, action, flag, point, otherFlag, mask);
        }
    }
}
