/*
 * Joins two modifier chains into one that acts as the outer chain followed by the inner chain.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Joins two modifier chains. */
public final class ChainHelpers {
    public static ModifierChain combine(ModifierChain outer, ModifierChain inner) {
        return new ModifierChain() {
            @Override
            public Object foldIn(Object initial, Function2 operation) {
                // Outer is folded first and its result is fed into inner, so for A then B,
                // operation sees A's elements before B's.
                return inner.foldIn(outer.foldIn(initial, operation), operation);
            }

            @Override
            public boolean all(Function1 predicate) {
                // Short-circuits: if an outer element fails, inner is never tested.
                return outer.all(predicate) && inner.all(predicate);
            }

            @Override
            public ModifierChain then(ModifierChain other) {
                // Chaining again nests the chains, so combine(A, B).then(C) folds A, B and C in
                // that order.
                return combine(this, other);
            }
        };
    }
}
