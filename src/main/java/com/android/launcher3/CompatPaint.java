package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // On SDK 30 and above the clamped alpha goes straight to Paint.
        if (Build.VERSION.SDK_INT >= 30) {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        } else {
            // Keeps the RGB bits and replaces the top byte with the clamped alpha. For example,
            // colour 0x80FF0000 with alpha 64 becomes 0x40FF0000, and alpha 300 clamps to 255.
            int color = this.getColor() & 16777215 | (Math.max(0, Math.min(255, alpha)) << 24);
            this.setColor(color);
        }
    }

    // Text locale changes are ignored.
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
