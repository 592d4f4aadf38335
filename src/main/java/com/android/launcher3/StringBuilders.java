package com.android.launcher3;

/**
 * Starts string builders.
 */
public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
