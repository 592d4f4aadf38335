/*
 * Kotlin zero-argument function object that keeps a context and returns Unit when invoked.
 */
package com.android.launcher3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds a context; invoking it gives the unit result.
 */
public final class ContextAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;

    public ContextAction(Context context) {
        // Arity 0 tells the Kotlin lambda base that this function takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
