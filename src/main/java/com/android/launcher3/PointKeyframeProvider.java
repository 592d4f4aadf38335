/*
 * Supplies point keyframes to animation code by wrapping its stored keyframe list in a new
 * PointFrameAnimation each time.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointKeyframeProvider extends AnimatableValueBase
{
    public PointKeyframeProvider(final ArrayList list) {
        super(1, list);
    }
    
    @Override
    public final FrameAnimation<PointF, PointF> createAnimation() {
        return new PointFrameAnimation(this.keyframes);
    }
}
