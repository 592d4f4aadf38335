/*
 * Work held back until resume is called, for example by a scheduled timeout.
 */
package com.android.launcher3;

/** Work that waits to be resumed. */
public interface PendingContinuation {
    void resume();
}
