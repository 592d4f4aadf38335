/*
 * Builds a FrameLayout on its host container's context and adds itself to that container in the
 * constructor, so creating an overlay shows it. The Host class only wraps the container.
 */
package com.android.launcher3;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** An overlay shown in its host's container until it is removed. */
public class TransientOverlayView extends FrameLayout {
    public final Host mHost;
    public Runnable mOnRemovedCallback;

    public TransientOverlayView(Host host) {
        super(host.mContainer.getContext());
        this.mHost = host;
        host.mContainer.addView(this);
    }

    /** Where the overlay is shown. */
    public static final class Host {
        public final ViewGroup mContainer;

        public Host(ViewGroup container) {
            this.mContainer = container;
        }
    }
}
