package com.android.launcher3;

/** A presenter. */
public class PresenterImpl {}
