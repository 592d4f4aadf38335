package com.android.launcher3;

/** Where work resumes. */
public interface Completion {}
