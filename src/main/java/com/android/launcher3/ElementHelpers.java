/*
 * Applies a predicate to one modifier element.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/** Tests one modifier element. */
public final class ElementHelpers {
    public static boolean allMatch(Object element, Function1 predicate) {
        // A null or non-Boolean result throws when cast or unboxed.
        return (Boolean) predicate.invoke(element);
    }
}
