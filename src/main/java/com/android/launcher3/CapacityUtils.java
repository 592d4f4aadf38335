package com.android.launcher3;

/**
 * Sizes hash tables.
 */
public final class CapacityUtils {
    /**
     * The initial capacity that holds n entries under the default load factor without rehashing.
     */
    public static int hashCapacity(int n) {
        if (n < 3) {
            return n + 1;
        }
        return n < (1 << 30) ? (int) (n / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
