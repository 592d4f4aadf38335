/*
 * Applies a prepared text and weather icon to a smartspace view as a Runnable, so it can be posted
 * to run later. run picks the label from textView or textContainer depending on useTextView. If
 * that object is not a DoubleShadowTextView, run returns and changes nothing. Otherwise it sets
 * the text, the icon, the click listener and visibility.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.views.smartspace.DoubleShadowTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class SmartspaceTextUpdate implements Runnable {
    public final SmartspaceView smartspaceView;
    public final String text;
    public final Drawable weatherIcon;

    public SmartspaceTextUpdate(SmartspaceView smartspaceView, String text, Drawable weatherIcon, Context context) {
        this.smartspaceView = smartspaceView;
        this.text = text;
        this.weatherIcon = weatherIcon;
        this.context = context;
    }

    public final Context context;

    @Override
    public final void run() {
        Drawable drawable = this.weatherIcon;
        Intrinsics.checkNotNullParameter(smartspaceView, "this$0");
        Intrinsics.checkNotNullParameter(text, "$tempString");
        Intrinsics.checkNotNullParameter(drawable, "$weatherIcon");
        Intrinsics.checkNotNullParameter(context, "$context");
        DoubleShadowTextView textView;
        // Both branches do the same work and differ only in which field supplies the label.
        if (smartspaceView.useTextView) {
            TextView plainTextView = smartspaceView.textView;
            textView = plainTextView instanceof DoubleShadowTextView ? (DoubleShadowTextView) plainTextView : null;
            if (textView == null) {
                return;
            }
            textView.setText(text);
            // With the flag on, the raw icon is replaced by a TintedDrawable built from the
            // context, the label's text size converted from pixels to dp, and the label's own text
            // container.
            if (SmartspaceFlags.weatherIconEnabled) {
                drawable = new TintedDrawable(drawable, context, DimensionUtils.pxToDp(textView.getTextSize()), textView.textContainer);
            }
        } else {
            TextContainer textContainer = smartspaceView.textContainer;
            textView = textContainer instanceof DoubleShadowTextView ? (DoubleShadowTextView) textContainer : null;
            if (textView == null) {
                return;
            }
            textView.setText(text);
            if (SmartspaceFlags.weatherIconEnabled) {
                drawable = new TintedDrawable(drawable, context, DimensionUtils.pxToDp(textView.getTextSize()), textView.textContainer);
            }
        }
        // The icon goes in the start slot at its intrinsic size, and the nulls clear the top, end
        // and bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setOnClickListener(smartspaceView.clickListener);
        // The view is shown only after its text, icon and click listener are set.
        textView.setVisibility(View.VISIBLE);
    }
}
