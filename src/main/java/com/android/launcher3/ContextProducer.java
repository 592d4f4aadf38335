package com.android.launcher3;

import android.content.Context;

public final class ContextProducer extends LambdaBase implements NullaryFunction
{
    public final Context context;
    public final ValueHolder<NullaryFunction<VoidResult>> stateHolder;
    
    public ContextProducer(final Context context, final ValueHolder<NullaryFunction<VoidResult>> stateHolder) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.context = context;
        this.stateHolder = stateHolder;
    }
    
    /**
     * Each call stores a new ContextAction for the held context in stateHolder and returns the
     * unit result.
     */
    @Override
    public final Object invoke() {
        this.stateHolder.setValue(new ContextAction(this.context));
        return VoidResult.INSTANCE;
    }
}
