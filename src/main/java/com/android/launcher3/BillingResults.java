/*
 * One shared error result with code 6 and no message, built when the class loads.
 */
package com.android.launcher3;

/** Shared billing results. */
public final class BillingResults {
    public static final BillingResult ERROR = new BillingResult();

    static {
        ERROR.responseCode = BillingHelper.ERROR;
        ERROR.debugMessage = "";
    }
}
