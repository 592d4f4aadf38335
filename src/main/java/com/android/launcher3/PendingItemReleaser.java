/*
 * Clears a held PendingItem once and reports its release: release() wraps the current item in a
 * ReleasedEvent, hands it to the optional listener and then empties the holder.
 */
package com.android.launcher3;

public final class PendingItemReleaser implements ReleaseHandle
{
    public final MutableValue holder;
    public final EventSink listener;
    
    public PendingItemReleaser(final MutableValue holder, final EventSink listener) {
        this.holder = holder;
        this.listener = listener;
    }
    
    @Override
    public final void release() {
        // An empty holder makes this a no-op, so a second release sends no further event.
        final PendingItem pendingItem = (PendingItem)this.holder.getValue();
        if (pendingItem != null) {
            final ReleasedEvent releasedEvent = new ReleasedEvent(pendingItem);
            final EventSink listener = this.listener;
            if (listener != null) {
                listener.accept(releasedEvent);
            }
            // The holder is cleared after notifying, so the listener still sees the item in place.
            this.holder.setValue(null);
        }
    }
}
