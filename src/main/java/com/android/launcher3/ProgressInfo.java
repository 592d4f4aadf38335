/*
 * Immutable holder of a page index, its current progress and the state that gives its range.
 */
package com.android.launcher3;

/** Progress of a page. */
public final class ProgressInfo {
    public final float current;
    public final State<Float> range;
    public final int page;

    public ProgressInfo(float current, State<Float> range, int page) {
        this.current = current;
        this.range = range;
        this.page = page;
    }
}
