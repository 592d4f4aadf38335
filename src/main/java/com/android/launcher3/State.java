/*
 * Single getter for a value that may change between reads.
 */
package com.android.launcher3;

/**
 * Read side of a value that may change.
 */
public interface State<T> {
    T getValue();
}
