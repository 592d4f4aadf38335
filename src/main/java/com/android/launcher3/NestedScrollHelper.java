/*
 * Static forwarders for the nested scrolling callbacks of a ViewParent. Each method passes its
 * arguments straight to the matching parent method and returns its result where there is one. A
 * nested scroll runs start, accepted, then pre-scroll and scroll steps, optional fling calls, and
 * stop, so callers keep that order when driving a parent through these helpers.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollHelper
{
    public static void notifyNestedScrollAccepted(final ViewParent parent, final View child, final View target, final int axes) {
        parent.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * The parent writes what it consumed into consumed[0] for x and consumed[1] for y, so the
     * array needs at least two elements.
     */
    public static void nestedPreScroll(final ViewParent parent, final View target, final int dx, final int dy, final int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static boolean nestedPreFling(final ViewParent parent, final View target, final float velocityX, final float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    public static void stopNestedScroll(final ViewParent parent, final View target) {
        parent.onStopNestedScroll(target);
    }

    public static boolean nestedFling(final ViewParent parent, final View target, final float velocityX, final float velocityY, final boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    public static boolean startNestedScroll(final ViewParent parent, final View child, final View target, final int axes) {
        return parent.onStartNestedScroll(child, target, axes);
    }

    public static void nestedScroll(final ViewParent parent, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
