package com.android.launcher3;

/** An item held until released. */
public class PendingItem {}
