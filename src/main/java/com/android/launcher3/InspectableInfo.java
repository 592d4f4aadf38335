/*
 * Base modifier that keeps its inspector info object.
 */
package com.android.launcher3;

/** A modifier with inspector info. */
public abstract class InspectableInfo {
    public final Object info;

    public InspectableInfo(Object info) {
        this.info = info;
    }
}
