/*
 * Runnable that stores its token in a RecreateCallbacks instance. The write happens on whichever
 * thread runs it, and until then the callbacks keep their earlier token.
 */
package com.android.launcher3;

/** Hands the activity's token to the recreate callbacks. */
public final class CallbacksTokenRunnable implements Runnable {
    public final ActivityRestarter.RecreateCallbacks callbacks;
    public final Object token;

    public CallbacksTokenRunnable(ActivityRestarter.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public final void run() {
        this.callbacks.token = this.token;
    }
}
