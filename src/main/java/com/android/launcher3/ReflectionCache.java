/*
 * Static holder for one cached Method, a flag for whether it has been initialized, and a shared
 * lock object.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method cachedMethod;
    public static final Object lock = new Object();
    public static boolean initialized;
}
