/*
 * Holds a value that readers see through StateFlow. volatile makes each write visible to other
 * threads, though a read followed by a write is not atomic.
 */
package com.android.launcher3;

/**
 * The one mutable holder; State and StateFlow are its read side.
 */
public class MutableValue<T> implements StateFlow<T> {
    public volatile T value;

    public MutableValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
