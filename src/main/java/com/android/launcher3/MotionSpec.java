package com.android.launcher3;

/** How a value moves. */
public interface MotionSpec<T> {}
