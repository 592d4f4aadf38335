/*
 * Flags read once at class load: light navigation bar from SDK 26, light status bar from SDK 23.
 */
package com.android.launcher3;

import android.os.Build;

/** What the running platform supports, by SDK level. */
public final class PlatformFeatures {
    public static final boolean LIGHT_NAV_BAR_SUPPORTED = Build.VERSION.SDK_INT >= 26;
    public static final boolean LIGHT_STATUS_BAR_SUPPORTED = Build.VERSION.SDK_INT >= 23;
}
