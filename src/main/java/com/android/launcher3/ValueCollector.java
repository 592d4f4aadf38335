/*
 * Kotlin lambda with no arguments. When invoked, it reads the state flow's current timestamp,
 * passes a new Timestamp with that value to action, and then runs completion.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueCollector extends Lambda implements Function0 {
    public final Function1<? super Timestamp, Unit> action;
    public final Function0<Unit> completion;
    public final StateFlow<Timestamp> stateFlow;

    public ValueCollector(Function1<? super Timestamp, Unit> action, Function0<Unit> completion, StateFlow<Timestamp> stateFlow) {
        super(0);
        this.action = action;
        this.completion = completion;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        // The action receives a new Timestamp built from the raw value, not the instance held by
        // the flow.
        long value = stateFlow.getValue().value;
        action.invoke(new Timestamp(value));
        // Completion runs only after action returns, and does not run if action throws.
        completion.invoke();
        return Unit.INSTANCE;
    }
}
