package com.android.launcher3;

/** The variant used from SDK 28 on. */
public final class Api28Variant {}
