/*
 * Base of the home screen activity. It tracks the resumed state in a flag bit, owns a state
 * manager and a session tracker, and finds itself from a wrapped context.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;

/** The home activity: knows its state, whether it is resumed, and logs its session. */
public class HomeActivity extends LauncherHost {
    /** Bit 0x2 is set while the activity is resumed. */
    public int mStateFlags;
    public final StateManager mStateManager = new StateManager();
    private final SessionTracker mSessionTracker = new SessionTracker();

    public static HomeActivity fromContext(Context context) {
        // Unwraps ContextWrapper layers until a HomeActivity is reached. A chain that ends
        // elsewhere throws ClassCastException or NullPointerException.
        while (!(context instanceof HomeActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (HomeActivity) context;
    }

    public SessionTracker getSessionTracker() {
        return mSessionTracker;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // OR sets only bit 0x2: flags 0x5 become 0x7 on resume.
        mStateFlags |= 0x2;
        // Posted to the decor view, so it runs after onResume returns.
        getWindow().getDecorView().post(new MultiTaskRunnable(4, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AND-NOT clears only bit 0x2, turning 0x7 back into 0x5.
        mStateFlags &= ~0x2;
    }
}
