/*
 * Looks up an item's activity label through the worker's package manager and stores it in the
 * worker's shared label map.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

/** Reads an item's activity label into the labels of the model worker it runs on. */
public final class ItemUpdateTask implements Runnable {
    public final ItemKey key;

    public ItemUpdateTask(ItemKey key) {
        this.key = key;
    }

    @Override
    public void run() {
        // Must run on a ModelWorker, via its enqueue; on any other thread this cast throws
        // ClassCastException.
        ModelWorker worker = (ModelWorker) Thread.currentThread();
        try {
            worker.labels.put(key, worker.packageManager.getActivityInfo(key.component, 0).loadLabel(worker.packageManager));
        } catch (PackageManager.NameNotFoundException gone) {
            // An activity that no longer exists has its stale label dropped.
            worker.labels.remove(key);
        }
    }
}
