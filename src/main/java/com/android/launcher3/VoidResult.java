package com.android.launcher3;

/**
 * The "no value" result under a second name, typed as such.
 */
public final class VoidResult extends Unit {
    public static final VoidResult INSTANCE = new VoidResult();
}
