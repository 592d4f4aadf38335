package com.android.launcher3.views;

/** Flags of the options popup. */
public final class OptionsPopupView {
    public static final int DEFAULT_FLAGS = 0;
}
