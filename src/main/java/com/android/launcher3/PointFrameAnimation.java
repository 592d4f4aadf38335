/*
 * Frame animation of PointF values, built from keyframes passed to its base.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.List;

/** An animation over point keyframes. */
public final class PointFrameAnimation extends FrameAnimation<PointF, PointF> {
    public PointFrameAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
