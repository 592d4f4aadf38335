/*
 * Mutable per-child layout data; fill starts false unless set after construction.
 */
package com.android.launcher3;

/** A child's weight and fill. */
public final class WeightParentData {
    public float weight;
    public boolean fill;

    public WeightParentData(float weight) {
        this.weight = weight;
    }
}
