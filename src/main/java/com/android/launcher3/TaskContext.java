package com.android.launcher3;

/** The context a scheduled block belongs to. */
public interface TaskContext {}
