/*
 * The constructor starts a new thread and runs the callable on it. Any Exception the callable
 * throws becomes a TaskResult that carries it, so result is always set once the thread finishes.
 * The thread then posts a MultiTaskRunnable to the main looper. Listeners are appended under the
 * object's monitor.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a callable off the main thread, then hands its result to the listeners on the main thread. */
public final class ResultTask {
    public TaskResult result;
    public final List<ResultListener> successListeners = new ArrayList<>();
    public final List<ResultListener> failureListeners = new ArrayList<>();

    public ResultTask(Callable<TaskResult> callable) {
        new Thread(() -> {
            try {
                this.result = callable.call();
            } catch (Exception e) {
                // A failed call yields a TaskResult with a null value and the exception set, so
                // isSuccessful reports false.
                this.result = new TaskResult();
                this.result.exception = e;
            }
            // The post happens only after result is assigned, so the main-thread runnable finds a
            // finished result.
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(2, this));
        }).start();
    }

    public synchronized void addListener(ResultListener listener) {
        this.successListeners.add(listener);
    }

    public synchronized void addFailureListener(ResultListener listener) {
        this.failureListeners.add(listener);
    }
}
