package com.android.launcher3;

/** A response. */
public interface ApiResponse<T> {}
