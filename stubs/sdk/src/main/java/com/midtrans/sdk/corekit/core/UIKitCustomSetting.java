/*
 * Stand-in for the Midtrans SDK's UIKitCustomSetting (com.midtrans.sdk.corekit.core),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.core;

/** Payment UI options; the app only skips the customer-details pages. */
public class UIKitCustomSetting {
    private boolean skipCustomerDetailsPages;

    public void setSkipCustomerDetailsPages(boolean skip) {
        skipCustomerDetailsPages = skip;
    }
}
