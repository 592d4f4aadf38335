/*
 * Handle returned for a scheduled block; cancel stops it from running.
 */
package com.android.launcher3;

/** Cancels a scheduled block. */
public interface CancelHandle {
    void cancel();
}
