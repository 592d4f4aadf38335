/*
 * Sends purchase acknowledgements to the store through a billing service supplied by the caller.
 * Each request is wrapped in an AcknowledgePurchaseTask and queued on one background thread. Calls
 * therefore never block, and requests run one at a time in submission order.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Talks to the store's billing service, which its caller hands in; requests run off the main thread. */
public final class BillingClientImpl {
    public final Context context;
    public final IBillingService service;
    public final String billingLibraryVersion;
    /**
     * With a single thread, a second acknowledgement waits until the first finishes.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClientImpl(Context context, IBillingService service, String billingLibraryVersion) {
        this.context = context;
        this.service = service;
        this.billingLibraryVersion = billingLibraryVersion;
    }

    public final void acknowledgePurchase(Purchase purchase, AcknowledgeListener listener) {
        // Returns at once; the listener is handed to the task, which reports the result.
        executor.submit(new AcknowledgePurchaseTask(this, purchase, listener));
    }
}
