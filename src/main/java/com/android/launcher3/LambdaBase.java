package com.android.launcher3;

/**
 * Base of the function classes; keeps the number of arguments that invoke takes.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
