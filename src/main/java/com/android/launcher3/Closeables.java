/*
 * Closes a Closeable, dropping checked exceptions.
 */
package com.android.launcher3;

import java.io.Closeable;

/**
 * Closes without checked exceptions.
 */
public final class Closeables {
    /**
     * Unchecked exceptions still propagate, including the NullPointerException from a null
     * argument; only checked ones such as IOException are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
