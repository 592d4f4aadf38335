/*
 * readState returns the state's current value; the progress argument has no effect on it.
 */
package com.android.launcher3;

/** Reads states. */
public final class StateUtils {
    public static Object readState(float progress, State state) {
        return state.getValue();
    }
}
