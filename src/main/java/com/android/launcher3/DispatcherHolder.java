/*
 * Holds one shared provider created from NullProvider, whose invoke returns null.
 */
package com.android.launcher3;

public final class DispatcherHolder {
    public static final Provider<CoroutineDispatcher> defaultDispatcher = ProviderFactory.create(NullProvider.INSTANCE);
}
