/*
 * Dispatches one deferred action, picked by an integer task type, onto an untyped target, so a
 * single Runnable class can be posted for many unrelated jobs. The constructor fixes both values,
 * and run() casts target to the type its branch expects, so a mismatched pair fails with
 * ClassCastException only when run. The actions include removing an overlay view, stepping an
 * auto-advancing widget, recreating an activity, delivering a task result to listeners, and
 * refreshing workspace, indicator and drop-bar UI.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Advanceable;

import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several deferred actions on the given target, chosen by the task type.
 */
public final class MultiTaskRunnable implements Runnable
{
    /**
     * Selects the switch branch in run(); values outside 0 through 9 fall into the overlay-removal
     * default.
     */
    public final int taskType;
    /**
     * Must match the cast in the chosen branch, for example a View for type 7 or an Iterator for
     * type 9.
     */
    public final Object target;
    
    public MultiTaskRunnable(final int taskType, final Object target) {
        this.taskType = taskType;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.taskType) {
            // Catches every unlisted type: it detaches the overlay from its host container first,
            // then runs the optional callback, so the callback sees the view already removed.
            default: {
                final TransientOverlayView overlayView = (TransientOverlayView)this.target;
                overlayView.mHost.mContainer.removeView(overlayView);
                final Runnable onRemovedCallback = overlayView.mOnRemovedCallback;
                if (onRemovedCallback != null) {
                    onRemovedCallback.run();
                }
                break;
            }
            // Removes the element last returned by next(), so the iterator must already have
            // yielded one.
            case 9: {
                ((Iterator)this.target).remove();
                break;
            }
            // Reschedules even when there is no Advanceable, so the advance loop keeps going.
            case 8: {
                final AutoAdvanceWidgetView widgetView = (AutoAdvanceWidgetView)this.target;
                final Advanceable advanceable = widgetView.getAdvanceable();
                if (advanceable != null) {
                    advanceable.advance();
                }
                widgetView.scheduleNextAdvance();
                break;
            }
            // Resolves the home activity from the view's context and opens the system settings
            // screen with it.
            case 7: {
                final View view = (View)this.target;
                HomeActivity.fromContext(view.getContext()).startActivity(new Intent("android.settings.SETTINGS"));
                break;
            }
            // Acts only while the alpha is nonzero; zeroing the field first keeps a repeated run
            // from starting another animation.
            case 6: {
                final WorkspacePageIndicator workspacePageIndicator = (WorkspacePageIndicator)this.target;
                if (workspacePageIndicator.mIndicatorAlpha != 0) {
                    workspacePageIndicator.mIndicatorAlpha = 0;
                    workspacePageIndicator.playAnimation(ObjectAnimator.ofInt(workspacePageIndicator, WorkspacePageIndicator.INDICATOR_ALPHA, new int[] { 0 }), 0);
                }
                break;
            }
            // Pages are refreshed before state, so the state refresh sees the current page set.
            case 5: {
                final Workspace workspace = (Workspace)this.target;
                workspace.refreshPages();
                workspace.refreshState();
                break;
            }
            // Works only when bit 0x2 of mStateFlags is set. It logs event 7 with the current
            // state mapped by StateIds.toLogState, then marks the tracker active and sets its
            // start and last-update times to the same uptime.
            case 4: {
                final HomeActivity homeActivity = (HomeActivity)this.target;
                if ((homeActivity.mStateFlags & 0x2) != 0x0) {
                    final SessionTracker tracker = homeActivity.getSessionTracker();
                    final int stateId = homeActivity.mStateManager.mState.stateId;
                    tracker.logEvent(7, StateIds.toLogState(stateId), null);
                    final SessionTracker sessionTracker = homeActivity.getSessionTracker();
                    sessionTracker.mActive = true;
                    sessionTracker.mStartTime = SystemClock.uptimeMillis();
                    sessionTracker.mLastUpdateTime = SystemClock.uptimeMillis();
                }
                break;
            }
            case 3: {
                final DropTargetBar dropTargetBar = (DropTargetBar)this.target;
                DropTargetBarHelper.update(dropTargetBar);
                break;
            }
            // Does nothing without a result. A non-null value goes to the success listeners, and a
            // null value sends result.exception to the failure listeners instead.
            case 2: {
                final ResultTask resultTask = (ResultTask)this.target;
                final TaskResult result = resultTask.result;
                if (result != null) {
                    final Object value = result.value;
                    if (value != null) {
                        synchronized (resultTask) {
                            // Copies the listeners under the task's lock so callbacks run over a
                            // snapshot rather than the live list.
                            final Iterator<ResultListener> iterator = new ArrayList<>(resultTask.successListeners).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onResult(value);
                            }
                        }
                    }
                    else {
                        final Throwable exception = result.exception;
                        synchronized (resultTask) {
                            final ArrayList<ResultListener> list = new ArrayList<>(resultTask.failureListeners);
                            // With no failure listeners, the error is only logged as a warning and
                            // not rethrown.
                            if (list.isEmpty()) {
                                LogHelper.warning("Lottie encountered an error but no failure listener was added:", exception);
                            }
                            else {
                                for (final ResultListener listener : list) {
                                    listener.onResult(exception);
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Skips finishing activities. API 28 and up simply call recreate.
            case 1: {
                final Activity activity = (Activity)this.target;
                if (activity.isFinishing()) {
                    break;
                }
                final int sdkInt = Build.VERSION.SDK_INT;
                boolean recreated = false;
                if (sdkInt >= 28) {
                    activity.recreate();
                    recreated = true;
                }
                else {
                    // API 26 and 27 relaunch through the reflected relaunchMethod; older levels
                    // call recreate while the lifecycle callbacks are registered.
                    final boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                    tryRelaunch: {
                        // Gives up on the reflective path when 26/27 lacks relaunchMethod or both
                        // lifecycle hooks are missing, which leaves recreated false.
                        if (isApi26Or27 && ActivityRestarter.relaunchMethod == null
                                || ActivityRestarter.lifecycleHook == null && ActivityRestarter.fallbackLifecycleHook == null) {
                            break tryRelaunch;
                        }
                        try {
                            final Object token = ActivityRestarter.tokenField.get(activity);
                            if (token == null) {
                                break tryRelaunch;
                            }
                            final Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                            if (mainThread == null) {
                                break tryRelaunch;
                            }
                            final Application application = activity.getApplication();
                            // Callbacks are registered before the relaunch and unregistered
                            // through posts to the main handler afterwards, so they stay active
                            // until the queued token runnable has run.
                            final ActivityRestarter.RecreateCallbacks callbacks = new ActivityRestarter.RecreateCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            final Handler mainHandler = ActivityRestarter.mainHandler;
                            mainHandler.post(new CallbacksTokenRunnable(callbacks, token));
                            try {
                                if (isApi26Or27) {
                                    // Passes the token, then nulls, zero and false for the
                                    // remaining positional arguments.
                                    ActivityRestarter.relaunchMethod.invoke(mainThread, new Object[] { token, null, null, 0, false, null, null, false, false });
                                }
                                else {
                                    activity.recreate();
                                }
                            }
                            catch (final Throwable t) {
                                ActivityRestarter.mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                throw t;
                            }
                            mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                            recreated = true;
                        }
                        catch (final Throwable t) {
                            // fall back to a plain recreate below
                        }
                    }
                }
                if (!recreated) {
                    activity.recreate();
                }
                break;
            }
            case 0: {
                ((Toolbar)this.target).SO63IKh2ZYyiF9r();
                break;
            }
        }
    }
}
