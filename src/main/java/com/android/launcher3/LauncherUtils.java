/*
 * Prepares the screen for a popup by first closing any popup that is open.
 */
package com.android.launcher3;

/** Helpers for the launcher's screen. */
public final class LauncherUtils {
    /** Closes the popup that is open, so a new one never stacks on it. */
    public static void prepareForPopup(Launcher launcher) {
        PopupController controller = launcher.getPopupController();
        // With no popup open, nothing happens.
        if (controller.popup != null) {
            controller.close();
        }
    }
}
