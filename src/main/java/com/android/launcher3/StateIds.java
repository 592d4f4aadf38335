/*
 * Maps a state id to its log value by array index: NORMAL (0) gives 1 and ALL_APPS (1) gives 4.
 */
package com.android.launcher3;

/** The launcher's state ids and the values the session log gives them. */
public final class StateIds {
    public static final int NORMAL = 0;
    public static final int ALL_APPS = 1;
    /** Log values by state id: the workspace, the app drawer. */
    private static final int[] LOG_STATES = {1, 4};

    /**
     * stateId must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static int toLogState(int stateId) {
        return LOG_STATES[stateId];
    }
}
