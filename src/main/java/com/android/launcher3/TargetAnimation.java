/*
 * Immutable description of one animation: the spec, the converter and both ends, fixed at
 * construction. New ends therefore need a new instance, which ValueState holds in its animation
 * field.
 */
package com.android.launcher3;

/** An animation between two ends. */
public final class TargetAnimation<T, V> {
    public final MotionSpec<T> spec;
    public final Object converter;
    public final T initialValue;
    public final T targetValue;

    public TargetAnimation(MotionSpec<T> spec, Object converter, T initialValue, T targetValue) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
