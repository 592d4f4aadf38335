/*
 * Namespace interface that holds the Descriptor marker type.
 */
package com.android.launcher3;

/** Holds Descriptor. */
public interface AtomicOperation {
    interface Descriptor {}
}
