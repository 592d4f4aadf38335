// Stand-in for the store's billing service, which is not part of this app: it owns no purchase, so
// acknowledging answers "item not owned"; only a test's own call to addOwnedPurchase adds one.
package com.android.launcher3;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the store's billing service. */
public final class StoreBillingStandIn implements IBillingService {
    private final Set<String> owned = new HashSet<>();

    public void addOwnedPurchase(String purchaseToken) {
        owned.add(purchaseToken);
    }

    @Override
    public Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extras) {
        Bundle response = new Bundle();
        boolean isOwned = owned.contains(purchaseToken);
        response.putInt("RESPONSE_CODE", isOwned ? 0 : 8);
        response.putString("DEBUG_MESSAGE", isOwned ? "" : "Item not owned.");
        return response;
    }
}
