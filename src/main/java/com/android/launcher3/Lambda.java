package com.android.launcher3;

/**
 * Second name of LambdaBase.
 */
public abstract class Lambda extends LambdaBase {
    public Lambda(int arity) {
        super(arity);
    }
}
