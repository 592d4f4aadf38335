/*
 * Immutable box around one object; wrap is shorthand for the constructor.
 */
package com.android.launcher3;

/**
 * Holds one object.
 */
public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static ObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }
}
