package com.android.launcher3;

/**
 * Second name of Function1.
 */
public interface OneArgFunction extends Function1 {}
