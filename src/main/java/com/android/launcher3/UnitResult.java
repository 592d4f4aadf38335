package com.android.launcher3;

/**
 * The "no value" result under a second name, typed as such.
 */
public final class UnitResult extends Unit {
    public static final UnitResult INSTANCE = new UnitResult();
}
