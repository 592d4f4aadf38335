package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int n) {
        super(n);
    }

    public CompatPaint(PorterDuff.Mode xfer) {
        setXfermode(new PorterDuffXfermode(xfer));
    }

    public CompatPaint(PorterDuff.Mode mode, int n) {
        super(n);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int n) {
        // On SDK 30 and above the clamped alpha goes straight to Paint.
        if (Build.VERSION.SDK_INT >= 30) {
            super.setAlpha(Math.max(0, Math.min(255, n)));
        } else {
            // Keeps the RGB bits and replaces the top byte with the clamped alpha. For example,
            // colour 0x80FF0000 with n=64 becomes 0x40FF0000, and n=300 clamps to 255.
            int n2 = this.getColor() & 16777215 | (Math.max(0, Math.min(255, n)) << 24);
            this.setColor(n2);
        }
    }

    // Text locale changes are ignored.
    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }
}
