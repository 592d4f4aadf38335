/*
 * Listener that receives a long timestamp through setTimestamp.
 */
package com.android.launcher3;

public interface LongCallback extends Callbacks.Listener {
    void setTimestamp(long ts);
}
