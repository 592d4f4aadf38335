/*
 * Base for animations that keep the keyframe list they were built from.
 */
package com.android.launcher3;

import java.util.List;

/** An animation over keyframes. */
public abstract class FrameAnimation<K, A> {
    public final List<?> keyframes;

    public FrameAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
