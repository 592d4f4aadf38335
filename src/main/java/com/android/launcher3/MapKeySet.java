/*
 * Live key view over a BuilderMap, where clearing, removing and membership checks act directly on
 * the backing map. Adding keys is refused because a key alone carries no value to store.
 */
package com.android.launcher3;

import java.util.Iterator;

public final class MapKeySet<K, V> extends BaseMutableSet<K>
{
    public final BuilderMap<K, V> map;
    
    public MapKeySet(final BuilderMap<K, V> map) {
        this.map = map;
    }
    
    /**
     * Always throws, since a key cannot enter the map without a value.
     */
    @Override
    public final boolean add(final K o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }
    
    @Override
    public final Iterator<K> iterator() {
        return new KeyIterator<>(this.map);
    }
    
    /**
     * Checks containsKey first so the result reports whether the key was present, because the
     * map's remove result is not consulted.
     */
    @Override
    public final boolean remove(final Object o) {
        if (this.map.containsKey(o)) {
            this.map.remove(o);
            return true;
        }
        return false;
    }
    
    /**
     * Reads the map's entry counter directly, so the size tracks the map with no separate count.
     */
    @Override
    public final int getSize() {
        return this.map.entryCount;
    }
}
