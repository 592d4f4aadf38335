package com.android.launcher3;

import projekt.launcher.R;

/** Attribute arrays from res/values/attrs.xml. */
public final class StyleableArrays {
    /** Fourteen TextView attributes, then emojiCompatEnabled at index 14. */
    public static final int[] TEXT_VIEW = R.styleable.EmojiTextView;
}
