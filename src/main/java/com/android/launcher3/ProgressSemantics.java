/*
 * Kotlin lambda with one argument for a semantics block. When invoked on a SemanticsScope, it
 * works out the current progress and sets the SetProgress property to a ProgressInfo built from
 * that value, the page-progress state and the current page. It returns Unit every time.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressSemantics extends Lambda implements Function1 {
    public final float progress;
    public final State<Float> pageProgress;
    public final int currentPage;

    public ProgressSemantics(float progress, State<Float> pageProgress, int currentPage) {
        super(1);
        this.progress = progress;
        this.pageProgress = pageProgress;
        this.currentPage = currentPage;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope scope = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        // The value from StateUtils.readState is unboxed through Number, so any boxed numeric type
        // works here.
        float currentProgress = ((Number) StateUtils.readState(this.progress, this.pageProgress)).floatValue();
        SemanticsProperties.SetProgress.set(scope, SemanticsProperties.delegatedProperties[1], new ProgressInfo(currentProgress, this.pageProgress, this.currentPage));
        return Unit.INSTANCE;
    }
}
