package com.android.launcher3;

import android.content.Context;

/**
 * Holds a context; invoking it gives the unit result.
 */
public final class ContextAction extends LambdaBase implements NullaryFunction<VoidResult> {
    public final Context context;

    public ContextAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final VoidResult invoke() {
        return VoidResult.INSTANCE;
    }
}
