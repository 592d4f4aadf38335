/*
 * Holds a TextView, a typeface and a style so that the typeface change happens only when the
 * runnable is executed, not when it is created.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import android.widget.TextView;

public final class SetTypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public SetTypefaceRunnable(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
