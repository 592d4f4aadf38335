/*
 * Receives events one at a time.
 */
package com.android.launcher3;

/** Takes events. */
public interface EventSink {
    void accept(Object event);
}
