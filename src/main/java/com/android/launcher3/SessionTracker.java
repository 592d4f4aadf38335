/*
 * Keeps session timing fields for other code. logEvent writes each event's number, state and extra
 * at info level under the tag SessionTracker.
 */
package com.android.launcher3;

import android.util.Log;

/** Times the launcher session and logs its events. */
public final class SessionTracker {
    public boolean mActive;
    public long mStartTime;
    public long mLastUpdateTime;

    public void logEvent(int event, int state, Object extra) {
        Log.i("SessionTracker", "event " + event + " state " + state + " " + extra);
    }
}
