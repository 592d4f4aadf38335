/*
 * Holds the property keys, state first and then progress, and a setter that stores a value under a
 * key in a scope's map.
 */
package com.android.launcher3;

/** Semantics properties. */
public final class SemanticsProperties {
    public static final PropertyRef<Object>[] delegatedProperties = new PropertyRef[] {
            new PropertyRef<>("state"), new PropertyRef<>("progress")};

    /** Sets the progress property. */
    public static final class SetProgress {
        /**
         * put replaces any earlier value under the same key. Keys match by identity, so use an
         * element of delegatedProperties.
         */
        public static void set(SemanticsScope scope, PropertyRef<Object> property, Object value) {
            scope.values.put(property, value);
        }
    }
}
