/*
 * Updates a repeating transition's value state when its end values change. invoke compares the
 * captured initial and target values with those stored in the state. If either differs, it stores
 * the new values and spec and builds a fresh TargetAnimation from them with the state's converter.
 * It then flags the transition for refresh and marks the state unfinished so it starts on the next
 * frame. Equal values leave the state untouched.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionUpdateFunction extends Lambda implements Function0 {
    public final RepeatingTransition.ValueState<Object, Object> state;
    public final Object initialValue;
    public final MotionSpec<Object> spec;
    public final Object targetValue;

    public TransitionUpdateFunction(Object initialValue, RepeatingTransition.ValueState<Object, Object> state, Object targetValue, MotionSpec<Object> spec) {
        super(0);
        this.initialValue = initialValue;
        this.state = state;
        this.targetValue = targetValue;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        // Restart the animation when either end value differs from the current state.
        if (!Intrinsics.areEqual(this.initialValue, this.state.initialValue) || !Intrinsics.areEqual(this.targetValue, this.state.targetValue)) {
            state.initialValue = this.initialValue;
            state.targetValue = this.targetValue;
            state.animationSpec = this.spec;
            state.animation = new TargetAnimation<>(this.spec, state.converter, this.initialValue, this.targetValue);
            state.transition.refreshNeeded.setValue(Boolean.TRUE);
            state.isFinished = false;
            state.startOnNextFrame = true;
        }
        // Function0 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
