/*
 * Mutable result; a new instance has code 0 and a null message.
 */
package com.android.launcher3;

/** The store's answer: a response code and a debug message. */
public final class BillingResult {
    public int responseCode;
    public String debugMessage;
}
