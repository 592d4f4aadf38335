/*
 * Gesture listener that turns a double tap on the launcher into a dispatch posted at the tap
 * point. It works through a Controller that holds the launcher.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Hears taps on the launcher and runs the double-tap gesture at the point of a double tap. */
public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Controller controller;

    public DoubleTapListener(LauncherHost launcher) {
        this.controller = new Controller(launcher);
    }

    /** Takes every touch, so the detector sees the taps through. */
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // The coordinates are copied into a PointF because the MotionEvent may be recycled after
        // dispatch. Posting to the decor view runs the dispatch on a later main-loop pass, after
        // the detector returns.
        controller.launcher.getWindow().getDecorView().post(new DispatchRunnable(4, this, new PointF(event.getX(), event.getY())));
        // True marks the double tap as consumed.
        return true;
    }

    /** The launcher the gestures act on. */
    public static final class Controller {
        public final LauncherHost launcher;

        public Controller(LauncherHost launcher) {
            this.launcher = launcher;
        }
    }
}
