package com.android.launcher3;

public interface DelayedExecutor
{
    CancelHandle postDelayed(final long delayMillis, final Runnable block, final TaskContext context);
    
    void scheduleTimeout(final long delayMillis, final PendingContinuation continuation);
    
    /**
     * Sends scheduling through DelayDefaults.defaultDelay, so callers need no executor instance of
     * their own.
     */
    public static final class DefaultHolder
    {
        public static final CancelHandle schedule(final long delayMillis, final Runnable block, final TaskContext context) {
            return DelayDefaults.defaultDelay.postDelayed(delayMillis, block, context);
        }
    }
}
