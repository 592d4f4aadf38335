/*
 * No-argument Kotlin lambda that, each time it is invoked, replaces the holder's value with a new
 * ContextAction over the captured context and returns Unit.
 */
package com.android.launcher3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProducer extends Lambda implements Function0
{
    public final Context context;
    public final ValueHolder<Function0<Unit>> stateHolder;
    
    public ContextProducer(final Context context, final ValueHolder<Function0<Unit>> stateHolder) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final Object invoke() {
        this.stateHolder.setValue(new ContextAction(this.context));
        return Unit.INSTANCE;
    }
}
