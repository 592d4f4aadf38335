/*
 * Background HandlerThread for model tasks. enqueue posts to its looper, so tasks run one at a
 * time in order. They write item labels into a concurrent map that other threads can read.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The model's worker thread: runs the tasks given to it in order, and keeps the item labels they read. */
public final class ModelWorker extends HandlerThread {
    public final PackageManager packageManager;
    public final Map<ItemKey, CharSequence> labels = new ConcurrentHashMap<>();
    private final Handler handler;

    public ModelWorker(PackageManager packageManager) {
        super("model-worker");
        this.packageManager = packageManager;
        // Must come before getLooper: the looper exists only once the thread runs, and getLooper
        // waits for it.
        start();
        handler = new Handler(getLooper());
    }

    public void enqueue(Runnable task) {
        // After quit, the post is refused and the task never runs.
        handler.post(task);
    }
}
