/*
 * Mutable outcome. Success means only that no exception is set, and complete overwrites the value
 * without touching the exception.
 */
package com.android.launcher3;

/**
 * One result of a task: a value or an exception.
 */
public final class TaskResult {
    public Object value;
    public Exception exception;

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return value;
    }

    public Exception getException() {
        return exception;
    }

    public void complete(Object result) {
        value = result;
    }
}
