/*
 * Callback through which an acknowledge request reports the store's billing result.
 */
package com.android.launcher3;

/** Gets the result of acknowledging a purchase. */
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
