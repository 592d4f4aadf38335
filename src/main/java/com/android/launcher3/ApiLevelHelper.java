/*
 * Static pass-through helpers. Each method calls one platform method on the object it is given and
 * returns that method's result unchanged, so callers reach these calls through one class.
 */
package com.android.launcher3;

import android.content.pm.PackageInstaller;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class ApiLevelHelper
{
    /**
     * Returns the platform's answer, which is false when the settings have no effect on the view's
     * font.
     */
    public static boolean setFontVariations(final TextView textView, final String fontVariationSettings) {
        return textView.setFontVariationSettings(fontVariationSettings);
    }

    public static Bitmap createBitmap(final int width, final int height, final Bitmap.Config config, final boolean hasAlpha, final ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static ColorStateList getIconTintList(final MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    public static int getInstallReason(final PackageInstaller.SessionInfo sessionInfo) {
        return sessionInfo.getInstallReason();
    }

    public static boolean isKeyboardNavigationCluster(final View view) {
        return view.isKeyboardNavigationCluster();
    }
}
