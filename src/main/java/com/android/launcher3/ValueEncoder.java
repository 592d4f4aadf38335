/*
 * Writes one value to an output; writing may throw IOException.
 */
package com.android.launcher3;

import java.io.IOException;

/** Writes a value to an output. */
public interface ValueEncoder {
    void write(Object value, Object output) throws IOException;
}
