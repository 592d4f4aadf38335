/*
 * Moves and reveals a view that other code has already attached to a parent and stored in popup,
 * then detaches it on close. Both show and close read popup's parent, so popup must be set and
 * attached first.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

/** The launcher's one popup: shows the prepared view under an anchor, and closes it. */
public final class PopupController {
    /** The popup that was prepared, already in its parent; null when none is open. */
    public View popup;

    /** Places the popup below the anchor, moved by the offsets, with the given width (-1: the parent's). */
    public void show(View anchor, int xOffset, int yOffset, int width) {
        int[] at = new int[2];
        int[] parentAt = new int[2];
        anchor.getLocationInWindow(at);
        ((View) popup.getParent()).getLocationInWindow(parentAt);
        // Subtracting the parent's window location turns the anchor's window position into parent
        // coordinates: an anchor at x 300, a parent at 100 and an xOffset of 8 give x 208. Adding
        // the anchor's height puts the popup's top at the anchor's bottom edge.
        popup.setX(at[0] - parentAt[0] + xOffset);
        popup.setY(at[1] - parentAt[1] + anchor.getHeight() + yOffset);
        popup.getLayoutParams().width = width;
        popup.setVisibility(View.VISIBLE);
        popup.requestLayout();
    }

    public void close() {
        ((ViewGroup) popup.getParent()).removeView(popup);
        popup = null;
    }
}
