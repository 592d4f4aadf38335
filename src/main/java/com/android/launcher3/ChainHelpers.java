package com.android.launcher3;

/** Joins two modifier chains. */
public final class ChainHelpers {
    public static ModifierChain combine(ModifierChain outer, ModifierChain inner) {
        return new ModifierChain() {
            @Override
            public Object foldIn(Object initial, TwoArgFunction operation) {
                return inner.foldIn(outer.foldIn(initial, operation), operation);
            }

            @Override
            public boolean all(OneArgFunction predicate) {
                return outer.all(predicate) && inner.all(predicate);
            }

            @Override
            public ModifierChain then(ModifierChain other) {
                return combine(this, other);
            }
        };
    }
}
