/*
 * Supplies a DelayedExecutor that runs delayed blocks and timeouts on the main thread through
 * Handler.postDelayed.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

/** The default DelayedExecutor, on the main looper. */
public final class DelayDefaults {
    public static final DelayedExecutor defaultDelay = new DelayedExecutor() {
        @Override
        public CancelHandle postDelayed(long delayMillis, Runnable block, CoroutineContext context) {
            // A fresh handler is made per call and the returned handle keeps it, so cancel removes
            // only this posting of the block.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(block, delayMillis);
            return () -> handler.removeCallbacks(block);
        }

        @Override
        public void scheduleTimeout(long delayMillis, PendingContinuation continuation) {
            // No handle is returned, so a scheduled timeout always resumes the continuation once
            // the delay passes.
            new Handler(Looper.getMainLooper()).postDelayed(continuation::resume, delayMillis);
        }
    };
}
