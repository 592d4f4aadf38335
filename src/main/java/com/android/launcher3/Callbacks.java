/*
 * Namespace interface that holds the Listener marker type.
 */
package com.android.launcher3;

/** Holds Listener. */
public interface Callbacks {
    interface Listener {}
}
