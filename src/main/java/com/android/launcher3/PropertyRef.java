/*
 * Immutable key naming a property; two refs with the same name are still different keys.
 */
package com.android.launcher3;

/** A named property. */
public final class PropertyRef<T> {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
