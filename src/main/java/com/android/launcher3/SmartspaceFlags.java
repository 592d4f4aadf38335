/*
 * A compile-time constant, so its value is inlined into the code that reads it.
 */
package com.android.launcher3;

/** What the smartspace shows. */
public final class SmartspaceFlags {
    public static final boolean weatherIconEnabled = true;
}
