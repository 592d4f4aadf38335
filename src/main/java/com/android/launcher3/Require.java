package com.android.launcher3;

/**
 * Third name of Intrinsics.
 */
public final class Require extends Intrinsics {
    public static void notNull(Object value) {
        checkNotNull(value);
    }
}
