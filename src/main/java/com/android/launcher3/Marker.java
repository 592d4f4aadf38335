/*
 * Declares an empty interface that adds no methods or constants.
 */
package com.android.launcher3;

public interface Marker {}
