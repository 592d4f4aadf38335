/*
 * Contract for a select operation: checking its state, trying to select, atomic select,
 * registering disposables, and delivering completion or an exception.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface SelectBuilder<R> {
    boolean isSelected();

    Object getState();

    void resumeWithException(Throwable exception);

    void addDisposable(Disposable handle);

    Object performAtomicSelect(AtomicOperation.Descriptor descriptor);

    Continuation<R> getCompletion();

    boolean trySelect();
}
