package com.android.launcher3;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

/** The bar of drop targets shown while dragging. */
public class DropTargetBar extends FrameLayout {
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    public DropTargetBar(Context context) {
        super(context);
    }
}
