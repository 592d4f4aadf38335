/*
 * Iterator over BuilderMap keys that removes through the backing LinkedHashMap and keeps
 * entryCount in step.
 */
package com.android.launcher3;

import java.util.Iterator;

/** Walks and removes a BuilderMap's keys. */
public final class KeyIterator<K> implements Iterator<K> {
    public final BuilderMap<K, ?> map;
    private final Iterator<K> keys;

    public KeyIterator(BuilderMap<K, ?> map) {
        this.map = map;
        this.keys = map.entries.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public K next() {
        return keys.next();
    }

    @Override
    public void remove() {
        // The underlying remove runs first, so a remove without next throws IllegalStateException
        // before the count drops. entryCount thus stays equal to the map size.
        keys.remove();
        map.entryCount--;
    }
}
