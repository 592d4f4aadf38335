/*
 * Holds a shared refresh flag that starts false. Each animated value gets a mutable ValueState
 * that names its owning transition and holds both ends, the converter, the spec and the current
 * animation. The state's two flags start false.
 */
package com.android.launcher3;

/** A transition that reanimates when its ends change. */
public final class RepeatingTransition {
    public final MutableValue<Boolean> refreshNeeded = new MutableValue<>(Boolean.FALSE);

    /** One animated value of the transition. */
    public static final class ValueState<T, V> {
        public final RepeatingTransition transition;
        public Object converter;
        public T initialValue;
        public T targetValue;
        public MotionSpec<T> animationSpec;
        public TargetAnimation<T, V> animation;
        public boolean isFinished;
        public boolean startOnNextFrame;

        public ValueState(RepeatingTransition transition) {
            this.transition = transition;
        }
    }
}
