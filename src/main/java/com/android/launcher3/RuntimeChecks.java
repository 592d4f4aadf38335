package com.android.launcher3;

import java.util.Objects;

/**
 * Second name of Intrinsics, with its own spellings of the checks and a null-safe equals.
 */
public final class RuntimeChecks extends Intrinsics {
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
