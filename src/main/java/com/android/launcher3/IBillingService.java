/*
 * Acknowledges a purchase token for a package and returns the store's response bundle.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.RemoteException;

/** The store's billing interface. */
public interface IBillingService {
    Bundle acknowledgePurchase(String packageName, String purchaseToken, Bundle extras) throws RemoteException;
}
