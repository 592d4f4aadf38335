/*
 * No-argument Kotlin lambda that returns a new IndexedItem for its fixed index on every call, so
 * each invocation yields a separate object.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedFactory extends Lambda implements Function0
{
    public final int index;
    
    public IndexedFactory(final int index) {
        super(0);
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        return new IndexedItem(this.index);
    }
}
