package com.android.launcher3;

/**
 * A function of two arguments.
 */
public interface TwoArgFunction<A, B, R> {
    R invoke(A a, B b);
}
