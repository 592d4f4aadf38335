/*
 * Carries the display density handed to parent-data modifiers.
 */
package com.android.launcher3;

/** Display density. */
public class DensityScope {
    public final float density;

    public DensityScope(float density) {
        this.density = density;
    }
}
