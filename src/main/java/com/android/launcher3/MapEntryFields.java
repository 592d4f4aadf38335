/*
 * Fixed names used for a map entry's key and value.
 */
package com.android.launcher3;

/** The field names of a map entry. */
public final class MapEntryFields {
    public static final String KEY = "key";
    public static final String VALUE = "value";
}
