package com.android.launcher3;

/** Tests one modifier element. */
public final class ElementHelpers {
    public static boolean allMatch(Object element, OneArgFunction predicate) {
        return (Boolean) predicate.invoke(element);
    }
}
