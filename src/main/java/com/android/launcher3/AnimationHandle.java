package com.android.launcher3;

/** A running animation. */
public interface AnimationHandle {}
