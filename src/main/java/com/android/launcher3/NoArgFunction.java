package com.android.launcher3;

/**
 * Third name of Function0.
 */
public interface NoArgFunction extends Function0 {}
