/*
 * FrameLayout subclass for the drop target bar, built from a context alone.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar of drop targets shown while dragging. */
public class DropTargetBar extends FrameLayout {
    public DropTargetBar(Context context) {
        super(context);
    }
}
