/*
 * Immutable holder of one int index.
 */
package com.android.launcher3;

/**
 * Holds an index.
 */
public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
