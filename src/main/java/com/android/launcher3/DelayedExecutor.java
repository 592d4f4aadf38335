/*
 * Scheduling contract with a delayed-run method that returns a CancelHandle and a timeout method
 * for a pending continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public interface DelayedExecutor
{
    CancelHandle postDelayed(final long delayMillis, final Runnable block, final CoroutineContext context);
    
    void scheduleTimeout(final long delayMillis, final PendingContinuation continuation);
    
    public static final class DefaultHolder
    {
        /**
         * Routes to the shared DelayDefaults.defaultDelay instance rather than to a caller-chosen
         * executor.
         */
        public static final CancelHandle schedule(final long delayMillis, final Runnable block, final CoroutineContext context) {
            return DelayDefaults.defaultDelay.postDelayed(delayMillis, block, context);
        }
    }
}
