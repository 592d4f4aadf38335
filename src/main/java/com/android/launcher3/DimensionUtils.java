/*
 * Converts pixel lengths to dp using the system display's density.
 */
package com.android.launcher3;

import android.content.res.Resources;

/** Converts between pixels and dp. */
public final class DimensionUtils {
    public static float pxToDp(float px) {
        // For example, 300 px at density 3.0 is 100 dp.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
