/*
 * refreshPages asks each direct child page for a new layout pass, while refreshState only redraws
 * the workspace itself.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/** The home screen pages, one child view each. */
public class Workspace extends FrameLayout {
    public Workspace(Context context) {
        super(context);
    }

    public void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).requestLayout();
        }
    }

    public void refreshState() {
        invalidate();
    }
}
