/*
 * Acknowledges a purchase through the billing service and reports the outcome to the listener. The
 * task reads the client's service, package name and library version, sends the purchase token with
 * a request bundle, and turns the reply bundle into a BillingResult. If anything in that sequence
 * throws, the listener gets the shared error result instead.
 */
package com.android.launcher3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseTask implements Callable {
    public final BillingClientImpl client;
    public final Purchase purchase;
    public final AcknowledgeListener callback;

    public AcknowledgePurchaseTask(BillingClientImpl client, Purchase purchase, AcknowledgeListener acknowledgeListener) {
        this.client = client;
        this.purchase = purchase;
        this.callback = acknowledgeListener;
    }

    /**
     * Returns null on both paths, so the result reaches the caller only through the listener
     * callback.
     */
    @Override
    public final Object call() {
        BillingClientImpl client = this.client;
        Purchase purchase = this.purchase;
        AcknowledgeListener acknowledgeListener = this.callback;
        IBillingService iBillingService;
        String packageName;
        String purchaseToken;
        String billingLibraryVersion;
        Bundle bundle;

        try {
            iBillingService = client.service;
            packageName = client.context.getPackageName();
            purchaseToken = purchase.purchaseToken;
            billingLibraryVersion = client.billingLibraryVersion;
            int i = BillingHelper.apiVersion;
            bundle = new Bundle();
            // The library version goes into the request bundle under this key, so the service
            // receives it along with the token.
            bundle.putString("playBillingLibraryVersion", billingLibraryVersion);

            // Call acknowledgePurchase with the prepared bundle
            bundle = iBillingService.acknowledgePurchase(packageName, purchaseToken, bundle);
        } catch (Exception error) {
            // Reached on any exception before the reply arrives, such as a null service or a
            // failing remote call.
            BillingHelper.logError("BillingClient", "Error acknowledge purchase!", error);
            BillingResult billingResult = BillingResults.ERROR;
            acknowledgeListener.onAcknowledgePurchaseResponse(billingResult);
            return null;
        }

        // Get response code and debug message from the response bundle
        int responseCode = BillingHelper.getResponseCode("BillingClient", bundle);
        String debugMessage = BillingHelper.getDebugMessage("BillingClient", bundle);

        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = responseCode;
        billingResult.debugMessage = debugMessage;

        // Return the result to the callback
        acknowledgeListener.onAcknowledgePurchaseResponse(billingResult);
        return null;
    }
}
