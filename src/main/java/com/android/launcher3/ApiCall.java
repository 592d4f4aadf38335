package com.android.launcher3;

/** A call. */
public interface ApiCall<T> {}
