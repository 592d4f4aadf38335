/*
 * Callback for a task result; onResult forwards to onSuccess unless an implementer overrides it.
 */
package com.android.launcher3;

/**
 * Gets a task's result.
 */
public interface ResultListener {
    void onSuccess(Object result);

    default void onResult(Object result) {
        onSuccess(result);
    }
}
