/*
 * Immutable holder of the token that names a purchase to the store.
 */
package com.android.launcher3;

/** A purchase, known to the store by its token. */
public final class Purchase {
    public final String purchaseToken;

    public Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
