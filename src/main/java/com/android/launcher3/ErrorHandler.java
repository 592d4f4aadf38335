package com.android.launcher3;

/**
 * Plain error handler type.
 */
public class ErrorHandler {}
