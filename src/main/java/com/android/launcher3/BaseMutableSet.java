/*
 * Subclasses report their size through getSize; size is final, so the two never disagree.
 */
package com.android.launcher3;

import java.util.AbstractSet;

/** A mutable set sized by getSize(). */
public abstract class BaseMutableSet<K> extends AbstractSet<K> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
