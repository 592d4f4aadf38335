/*
 * Plain equality on unit types as unitType returns them, still in the high bits.
 */
package com.android.launcher3;

/** Compares text unit types: 0 unspecified, 1L << 32 sp, 2L << 32 em. */
public final class UnitTypes {
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
