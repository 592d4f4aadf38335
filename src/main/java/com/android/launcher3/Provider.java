/*
 * Single-method supplier, so a lambda can implement it, as App.Settings does.
 */
package com.android.launcher3;

/**
 * Gives a value on demand.
 */
public interface Provider<T> {
    T get();
}
