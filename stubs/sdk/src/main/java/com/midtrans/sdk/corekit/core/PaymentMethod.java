/*
 * Stand-in for the Midtrans SDK's PaymentMethod (com.midtrans.sdk.corekit.core),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.core;

public enum PaymentMethod {
    GO_PAY
}
