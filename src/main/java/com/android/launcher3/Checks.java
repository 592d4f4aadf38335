package com.android.launcher3;

/**
 * Fourth name of Intrinsics; the check carries its own message.
 */
public final class Checks extends Intrinsics {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
