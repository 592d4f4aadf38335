package com.android.launcher3;

/** Flags of the activity compat helper. */
public final class ActivityCompatHelper {
    public static int sFlags;
}
