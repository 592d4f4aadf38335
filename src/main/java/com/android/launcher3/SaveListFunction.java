/*
 * Wraps a two-argument save function so that its list result is checked and copied. invoke casts
 * the receiver to a SaveScope, calls the wrapped function, and rejects the list if the scope
 * cannot save any non-null entry. It then returns a new ArrayList copy, or null when the list is
 * empty.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveListFunction extends Lambda implements Function2 {
    public final Function2<? super SaveScope, Object, ? extends List<Object>> saveFunction;

    public SaveListFunction(Function2<? super SaveScope, Object, ? extends List<Object>> saveFunction) {
        // Arity two, matching the receiver and value arguments of invoke.
        super(2);
        this.saveFunction = saveFunction;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        SaveScope scope = (SaveScope) receiver;
        // A null receiver fails here, before the wrapped function runs.
        Intrinsics.checkNotNullParameter(scope, "$this$Saver");
        List values = this.saveFunction.invoke(scope, value);
        int size = values.size();
        // Every non-null entry has to be saveable by the scope.
        for (int i = 0; i < size; i++) {
            Object item = values.get(i);
            if (item != null && !scope.canSave(item)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // An empty list gives null rather than an empty copy: for example, [] returns null and [a,
        // null] returns a new two-element list.
        return !values.isEmpty() ? new ArrayList(values) : null;
    }
}
