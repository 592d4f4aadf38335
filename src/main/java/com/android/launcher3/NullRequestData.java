/*
 * Singleton marker object whose only behavior is returning a fixed toString text.
 */
package com.android.launcher3;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
