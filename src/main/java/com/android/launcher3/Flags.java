package com.android.launcher3;

/** Feature flags. */
public final class Flags {
    public static final boolean enabled = true;
}
