/*
 * Immutable event that carries the pending item that was released.
 */
package com.android.launcher3;

/** A pending item was released. */
public final class ReleasedEvent {
    public final PendingItem item;

    public ReleasedEvent(PendingItem item) {
        this.item = item;
    }
}
