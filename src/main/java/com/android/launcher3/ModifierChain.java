/*
 * Modifier elements that can be folded, tested with a predicate, and joined with another chain.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A chain of modifier elements. */
public interface ModifierChain {
    Object foldIn(Object initial, Function2 operation);

    boolean all(Function1 predicate);

    ModifierChain then(ModifierChain other);
}
