/*
 * Captures an application and its lifecycle callbacks so the unregister call can be posted or run
 * later. Each run unregisters the same callbacks from the same application.
 */
package com.android.launcher3;

import android.app.Application;

/** Unregisters lifecycle callbacks from the application. */
public final class UnregisterCallbacksRunnable implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
