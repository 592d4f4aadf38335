package com.android.launcher3;

/** The variant used below SDK 28. */
public final class PreApi28Variant {}
