/*
 * Frame layout holding a widget whose Advanceable child is advanced on a fixed delayed schedule.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.Advanceable;
import android.widget.FrameLayout;

/** A widget view whose advanceable child advances at an interval. */
public class AutoAdvanceWidgetView extends FrameLayout {
    /**
     * The delay is in milliseconds: 20000 ms is 20 seconds.
     */
    static final long ADVANCE_INTERVAL = 20000;

    public AutoAdvanceWidgetView(Context context) {
        super(context);
    }

    public Advanceable getAdvanceable() {
        // The first Advanceable child wins; null means there is none.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Advanceable) {
                return (Advanceable) getChildAt(i);
            }
        }
        return null;
    }

    public void scheduleNextAdvance() {
        // Each call posts a new delayed runnable, so calling twice queues two.
        postDelayed(new MultiTaskRunnable(8, this), ADVANCE_INTERVAL);
    }
}
