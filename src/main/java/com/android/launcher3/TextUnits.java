/*
 * unitType keeps the high bits in place without shifting them. For example, (1L << 32) |
 * Float.floatToRawIntBits(2f) gives type 1L << 32 and value 2.0.
 */
package com.android.launcher3;

/** Reads packed text units: the type in bits 32 and up, the float value in the low 32 bits. */
public final class TextUnits {
    public static long unitType(long unit) {
        return unit & 0xFFFFFFFF00000000L;
    }

    public static float unitValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
