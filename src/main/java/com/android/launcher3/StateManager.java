/*
 * Holds a mutable current state, starting at NORMAL. Each LauncherState wraps one id from
 * StateIds, which StateIds.toLogState can map.
 */
package com.android.launcher3;

/** Holds the launcher's current state. */
public final class StateManager {
    public LauncherState mState = new LauncherState(StateIds.NORMAL);

    /** One launcher state. */
    public static final class LauncherState {
        public final int stateId;

        public LauncherState(int stateId) {
            this.stateId = stateId;
        }
    }
}
