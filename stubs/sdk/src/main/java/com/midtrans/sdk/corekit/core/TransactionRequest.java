/*
 * Stand-in for the Midtrans SDK's TransactionRequest (com.midtrans.sdk.corekit.core),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.core;

/** The order to pay: its id and gross amount. */
public class TransactionRequest {
    private final String orderId;
    private final int grossAmount;

    public TransactionRequest(String orderId, int grossAmount) {
        this.orderId = orderId;
        this.grossAmount = grossAmount;
    }

    public String getOrderId() {
        return orderId;
    }
}
