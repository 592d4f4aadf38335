/*
 * Looks up, once at class load, the hidden ActivityThread members and Activity fields used to
 * relaunch an activity, and makes a handler on the main looper. Every lookup goes through find,
 * which makes the member accessible and turns any failure into null, so each field must be
 * null-checked before use. RecreateCallbacks holds an activity and a token that a posted runnable
 * fills in later.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

/** The framework internals that recreating an activity below API 28 needs, null where absent. */
public final class ActivityRestarter {
    /**
     * This must be initialized first, because the lookups below read it. If it is null, their
     * calls throw, find catches that, and they become null too.
     */
    public static final Class<?> activityThreadClass = find(() -> Class.forName("android.app.ActivityThread"));
    public static final Method relaunchMethod = find(() -> activityThreadClass.getDeclaredMethod("requestRelaunchActivity",
            IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class));
    /**
     * Two signatures of performStopActivity are tried, one with a String argument and one without.
     * Either or both may be null, depending on which one the platform declares.
     */
    public static final Method lifecycleHook = find(() -> activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class));
    public static final Method fallbackLifecycleHook = find(() -> activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class));
    public static final Field tokenField = find(() -> Activity.class.getDeclaredField("mToken"));
    public static final Field mainThreadField = find(() -> Activity.class.getDeclaredField("mMainThread"));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any exception, including one from setAccessible, yields null instead of failing class
     * initialization.
     */
    private static <T> T find(Callable<T> lookup) {
        try {
            T found = lookup.call();
            // Only reflected members need setAccessible; a plain Class is returned as is.
            if (found instanceof AccessibleObject) {
                ((AccessibleObject) found).setAccessible(true);
            }
            return found;
        } catch (Exception e) {
            return null;
        }
    }

    /** Registered while an activity is relaunched; it is handed the activity's token. */
    public static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;
        /**
         * Holds whatever was last written to it, for example by a CallbacksTokenRunnable.
         */
        public Object token;

        public RecreateCallbacks(Activity activity) {
            this.activity = activity;
        }

        /**
         * Every lifecycle hook is empty; the class carries state only through activity and token.
         */
        @Override public void onActivityCreated(Activity a, Bundle state) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
        @Override public void onActivityDestroyed(Activity a) {}
    }
}
