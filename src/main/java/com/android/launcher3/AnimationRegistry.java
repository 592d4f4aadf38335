/*
 * Namespace interface that holds the Entry marker type.
 */
package com.android.launcher3;

/** Holds Entry. */
public interface AnimationRegistry {
    interface Entry {}
}
