package com.android.launcher3;

/**
 * Second name of State, for values read as a flow.
 */
public interface StateFlow<T> extends State<T> {}
