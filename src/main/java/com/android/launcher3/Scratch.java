package com.android.launcher3;

import android.graphics.PointF;

/** Shared scratch objects. */
public final class Scratch {
    public static final PointF point = new PointF();
}
