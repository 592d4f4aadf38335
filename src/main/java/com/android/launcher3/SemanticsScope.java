/*
 * Mutable map from property key to value; keys compare by identity, because PropertyRef keeps
 * Object equality.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.Map;

/** Semantics property values. */
public class SemanticsScope {
    public final Map<PropertyRef<?>, Object> values = new HashMap<>();
}
