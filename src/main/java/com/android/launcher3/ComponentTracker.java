/*
 * Records changed components per user in a map of sets, creating each user's set on first use.
 */
package com.android.launcher3;

import android.content.ComponentName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the components that changed, by user id (-1: every user). */
public final class ComponentTracker {
    public final Map<Integer, Set<ComponentName>> changed = new HashMap<>();

    public void onComponentChanged(int user, ComponentName component) {
        // A component reported twice for the same user is stored once, since the set ignores
        // duplicates.
        changed.computeIfAbsent(user, key -> new HashSet<>()).add(component);
    }
}
