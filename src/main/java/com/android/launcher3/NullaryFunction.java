package com.android.launcher3;

/**
 * Second name of Function0.
 */
public interface NullaryFunction<R> extends Function0<R> {}
