/*
 * Waiting tasks sit in a bounded queue. scheduleNext gives the head of the queue to the executor
 * only when no task is running. Each wrapped task, when it ends, clears the running flag and pulls
 * the next task. So tasks run one at a time, in queue order, even on a multithreaded executor.
 */
package com.android.launcher3;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one at a time, in order, on an executor; holds at most capacity waiting. */
public final class SerialTaskQueue implements Executor {
    public final ArrayBlockingQueue<Runnable> tasks;
    private final Executor executor;
    private boolean running;

    public SerialTaskQueue(Executor executor, int capacity) {
        this.executor = executor;
        this.tasks = new ArrayBlockingQueue<>(capacity);
    }

    @Override
    public void execute(Runnable task) {
        new DispatchRunnable(0, this, task).run();
    }

    public synchronized void scheduleNext() {
        // poll returns null on an empty queue, so this call does nothing when the queue is idle or
        // a task is busy.
        Runnable task = running ? null : tasks.poll();
        if (task != null) {
            running = true;
            executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Inside the lambda, this is the SerialTaskQueue, so this block locks the same
                    // monitor as scheduleNext. Because it sits in finally, a task that throws
                    // still frees the queue.
                    synchronized (this) {
                        running = false;
                        scheduleNext();
                    }
                }
            });
        }
    }
}
