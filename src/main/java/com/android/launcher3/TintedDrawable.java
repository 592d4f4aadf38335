/*
 * Wraps an icon and, on each draw, applies a colour filter taken from a TextContainer's current
 * text colour, so a text colour change shows at the next draw. The dp size becomes pixels once, at
 * construction, and serves as both intrinsic width and intrinsic height.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Draws an icon at a size given in dp, tinted with a text container's text colour. */
public final class TintedDrawable extends Drawable {
    public final Drawable icon;
    public final int size;
    public final TextContainer textContainer;

    public TintedDrawable(Drawable icon, Context context, float sizeDp, TextContainer textContainer) {
        // mutate gives the icon its own state, so the filter set in draw does not tint other
        // drawables that share it.
        this.icon = icon.mutate();
        // For example, 16 dp at density 2.625 is 42.0, which rounds to 42 pixels.
        this.size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        this.textContainer = textContainer;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        icon.setBounds(getBounds());
        // SRC_IN keeps the icon's alpha shape and replaces its colour with the text colour.
        icon.setColorFilter(textContainer.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    /** The tint is the text colour, so another filter is not taken. */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since the icon's transparent parts let what is beneath show
        // through.
        return PixelFormat.TRANSLUCENT;
    }
}
