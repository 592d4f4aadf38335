package com.android.launcher3;

/**
 * The "no value" result; VoidResult and UnitResult are its typed other names.
 */
public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
