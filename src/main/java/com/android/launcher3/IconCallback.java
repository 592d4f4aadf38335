/*
 * Callback told when an icon is cleared, or loaded with a string and a drawable.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public interface IconCallback {
    void onIconCleared();

    void onIconLoaded(String str, Drawable drawable);
}
