package com.android.launcher3;

/** A chain of modifier elements. */
public interface ModifierChain {
    Object foldIn(Object initial, TwoArgFunction operation);

    boolean all(OneArgFunction predicate);

    ModifierChain then(ModifierChain other);
}
