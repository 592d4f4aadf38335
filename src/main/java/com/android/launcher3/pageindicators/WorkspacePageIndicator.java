/*
 * Exposes its alpha as an animatable Property so an Animator can fade the indicator; setting the
 * property stores the value and invalidates the view so it redraws. playAnimation starts the given
 * animator, and the index does not change what it does.
 */
package com.android.launcher3.pageindicators;

import android.animation.Animator;
import android.content.Context;
import android.util.Property;
import android.view.View;

/** The workspace's page indicator, which fades out. */
public class WorkspacePageIndicator extends View {
    public static final Property<WorkspacePageIndicator, Integer> INDICATOR_ALPHA =
            new Property<WorkspacePageIndicator, Integer>(Integer.class, "indicatorAlpha") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.mIndicatorAlpha;
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer alpha) {
                    indicator.mIndicatorAlpha = alpha;
                    indicator.invalidate();
                }
            };

    /**
     * Starts fully opaque, since 255 is the top of the 0 to 255 alpha range.
     */
    public int mIndicatorAlpha = 255;

    public WorkspacePageIndicator(Context context) {
        super(context);
    }

    public void playAnimation(Animator animator, int index) {
        animator.start();
    }
}
