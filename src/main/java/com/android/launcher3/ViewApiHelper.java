/*
 * Static forwarders for three platform calls: magnifier zoom, paint blend mode and per-pointer raw
 * Y.
 */
package com.android.launcher3;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Magnifier;

public final class ViewApiHelper
{
    public static void setMagnifierZoom(final Magnifier magnifier, final float zoom) {
        magnifier.setZoom(zoom);
    }
    
    public static void setPaintBlendMode(final Paint paint, final BlendMode blendMode) {
        paint.setBlendMode(blendMode);
    }
    
    /**
     * Raw Y is in screen coordinates for the pointer at pointerIndex, not relative to the view.
     */
    public static float getRawY(final MotionEvent motionEvent, final int pointerIndex) {
        return motionEvent.getRawY(pointerIndex);
    }
}
