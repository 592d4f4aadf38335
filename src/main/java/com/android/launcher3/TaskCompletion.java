/*
 * Owns one TaskResult and fills it. setResult stores the value and setException stores the
 * exception; neither clears the other.
 */
package com.android.launcher3;

/** Completes its task with a value or an exception. */
public final class TaskCompletion {
    public final TaskResult task = new TaskResult();

    public final void setResult(Object result) {
        task.complete(result);
    }

    public final void setException(Exception exception) {
        task.exception = exception;
    }
}
