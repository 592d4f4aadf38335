/*
 * Events listener that only holds a reference to the given presenter and declares no methods of
 * its own.
 */
package com.android.launcher3;

public final class WrappedListener implements Events.Listener {
    public final PresenterImpl wrapped;

    public WrappedListener(PresenterImpl presenterImpl) {
        this.wrapped = presenterImpl;
    }
}
