/*
 * Asks the bar for a fresh layout pass.
 */
package com.android.launcher3;

/** Updates the drop target bar. */
public final class DropTargetBarHelper {
    public static void update(DropTargetBar bar) {
        bar.requestLayout();
    }
}
