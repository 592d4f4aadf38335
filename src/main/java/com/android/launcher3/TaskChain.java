/*
 * Continuation that maps a finished TaskResult to the next value.
 */
package com.android.launcher3;

/** Continues with a finished task's result. */
public interface TaskChain {
    Object then(TaskResult result);
}
