/*
 * Shared marker meaning no inspector info; it equals only itself.
 */
package com.android.launcher3;

/** No inspector info. */
public final class InspectorDefaults {
    public static final Object NO_INFO = new Object();
}
