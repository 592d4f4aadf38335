/*
 * A one-argument function, shared through INSTANCE, that rejects a null argument and returns it
 * wrapped by ObjectWrapper.wrap wherever a Kotlin Function1 is expected.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrappingMapper
extends Lambda
implements Function1 {
    public static final WrappingMapper INSTANCE = new WrappingMapper();

    public WrappingMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ObjectWrapper.wrap(it);
    }
}
