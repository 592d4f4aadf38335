/*
 * Wraps a factory in a memoising provider: the first get calls the factory and caches what it
 * returns, and later gets return that cached value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

/**
 * Makes providers that call their factory once, on the first get, and keep the result.
 */
public final class ProviderFactory {
    public static <T> Provider<T> create(Function0<T> factory) {
        return new Provider<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                // The done flag, not a null check, marks the cache as filled, so a factory that
                // returns null still runs once. Because get is synchronized, concurrent first
                // calls also run it once.
                if (!done) {
                    value = factory.invoke();
                    done = true;
                }
                return value;
            }
        };
    }
}
