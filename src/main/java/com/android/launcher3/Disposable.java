package com.android.launcher3;

/** Can be let go of. */
public interface Disposable {}
