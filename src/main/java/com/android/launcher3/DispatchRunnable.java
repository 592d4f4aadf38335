/*
 * One Runnable class carries five deferred actions, chosen by kind. Target and argument are cast
 * to the types that kind expects, so a mismatched pair throws ClassCastException when run. The
 * actions enqueue on a serial queue, start an animator set, queue a model update for an item,
 * report a component change, and run the double-tap gesture.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.graphics.PointF;

import java.util.Collection;

import projekt.launcher.App;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SerialTaskQueue queue = (SerialTaskQueue)this.target;
                final Runnable runnable = (Runnable)this.argument;
                // offer reports a full queue by returning false instead of throwing, and
                // scheduleNext runs only after a successful add.
                if (queue.tasks.offer(runnable)) {
                    queue.scheduleNext();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            case 1: {
                final AnimatorSet animatorSet = (AnimatorSet)this.target;
                final Collection list = (Collection)this.argument;
                animatorSet.playTogether(list);
                animatorSet.start();
                return;
            }
            case 2: {
                final LauncherHost launcher = (LauncherHost)this.target;
                // The item is reduced to an ItemKey before it is handed to the model worker.
                final ItemKey itemKey = ItemKey.from((ItemInfo)this.argument);
                final ModelWorker modelWorker = launcher.modelWorker;
                modelWorker.enqueue(new ItemUpdateTask(itemKey));
                return;
            }
            case 3: {
                final ComponentTracker tracker = (ComponentTracker)this.target;
                final ComponentName componentName = (ComponentName)this.argument;
                componentName.getClassName();
                tracker.onComponentChanged(-1, componentName);
                return;
            }
            // Any kind other than 0 to 3 lands here, not only 4.
            default: {
                final DoubleTapListener listener = (DoubleTapListener)this.target;
                final PointF pointF = (PointF)this.argument;
                final LauncherHost launcher = listener.controller.launcher;
                // An unset preference yields the empty string, which is passed on as the action.
                final String action = App.Companion.getSettings().sharedPreferences.getString("pref_double_tap_action", "");
                GestureActions.performAction(launcher, action, false, pointF, false, 20);
                return;
            }
        }
    }
}
