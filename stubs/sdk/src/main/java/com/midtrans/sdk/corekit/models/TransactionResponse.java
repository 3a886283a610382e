/*
 * Stand-in for the Midtrans SDK's TransactionResponse (com.midtrans.sdk.corekit.models),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.models;

import java.util.List;

/** The gateway's answer for one transaction. */
public class TransactionResponse {
    private final String orderId;
    private final String transactionId;
    private final List<String> validationMessages;

    public TransactionResponse(String orderId, String transactionId, List<String> validationMessages) {
        this.orderId = orderId;
        this.transactionId = transactionId;
        this.validationMessages = validationMessages;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<String> getValidationMessages() {
        return validationMessages;
    }
}
