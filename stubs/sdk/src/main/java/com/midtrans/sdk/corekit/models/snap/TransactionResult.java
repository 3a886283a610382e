/*
 * Stand-in for the Midtrans SDK's TransactionResult (com.midtrans.sdk.corekit.models.snap),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.TransactionResponse;

/** What a payment flow ended with: a response (or null), a status word, and whether it was cancelled. */
public class TransactionResult {
    private final TransactionResponse response;
    private final String status;
    private final boolean transactionCanceled;

    public TransactionResult(TransactionResponse response, String status, boolean transactionCanceled) {
        this.response = response;
        this.status = status;
        this.transactionCanceled = transactionCanceled;
    }

    public TransactionResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTransactionCanceled() {
        return transactionCanceled;
    }
}
