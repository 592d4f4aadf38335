/*
 * Single-method callback that frees whatever the implementer holds.
 */
package com.android.launcher3;

/** Releases what it holds. */
public interface ReleaseHandle {
    void release();
}
