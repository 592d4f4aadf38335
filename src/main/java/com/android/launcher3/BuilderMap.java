/*
 * Map backed by a LinkedHashMap, so iteration follows insertion order. entryCount is mirrored
 * after every put, remove and clear. The entry set is read-only, and KeyIterator lowers entryCount
 * itself when it removes a key.
 */
package com.android.launcher3;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A mutable map; entryCount is its size. */
public class BuilderMap<K, V> extends AbstractMap<K, V> {
    final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public int entryCount;

    @Override
    public V put(K key, V value) {
        V old = entries.put(key, value);
        // The size is recounted instead of incremented, so replacing a key keeps the count. For
        // example, put a, put b, then put a again leaves entryCount at 2.
        entryCount = entries.size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = entries.remove(key);
        entryCount = entries.size();
        return old;
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public void clear() {
        entries.clear();
        // Reset directly, since the map is now empty.
        entryCount = 0;
    }

    @Override
    public Set<K> keySet() {
        return new MapKeySet<>(this);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Read-only view, so no entry can be dropped through it without entryCount following.
        return Collections.unmodifiableSet(entries.entrySet());
    }
}
