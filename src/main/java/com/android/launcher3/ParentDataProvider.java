/*
 * Modifier chain that derives new parent data from the old, given the density.
 */
package com.android.launcher3;

/** A modifier that sets parent data. */
public interface ParentDataProvider extends ModifierChain {
    Object modifyParentData(DensityScope density, Object parentData);
}
