package com.android.launcher3;

/**
 * Plain dispatcher type.
 */
public class CoroutineDispatcher {}
