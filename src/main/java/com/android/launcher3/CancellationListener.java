/*
 * Listener invoked with no arguments when a task is cancelled.
 */
package com.android.launcher3;

/** Told when a task is cancelled. */
public interface CancellationListener {
    void onCanceled();
}
