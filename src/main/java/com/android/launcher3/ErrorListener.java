/*
 * Listener given the exception when a task fails.
 */
package com.android.launcher3;

/** Told when a task fails. */
public interface ErrorListener {
    void onFailure(Exception exception);
}
