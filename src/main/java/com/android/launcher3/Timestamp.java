/*
 * Immutable wrapper around a single long millisecond value.
 */
package com.android.launcher3;

/**
 * A point in time in milliseconds.
 */
public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
