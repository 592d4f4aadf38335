/*
 * Base for values animated across a keyframe list; subclasses build the matching FrameAnimation.
 */
package com.android.launcher3;

import java.util.List;

/** A value animated over keyframes. */
public abstract class AnimatableValueBase {
    public final List<?> keyframes;

    public AnimatableValueBase(int kind, List<?> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract FrameAnimation createAnimation();
}
