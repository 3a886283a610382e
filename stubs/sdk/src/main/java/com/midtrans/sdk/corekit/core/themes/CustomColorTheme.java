/*
 * Stand-in for the Midtrans SDK's CustomColorTheme (com.midtrans.sdk.corekit.core.themes),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.core.themes;

public class CustomColorTheme {
    private final String primaryColor;
    private final String primaryDarkColor;
    private final String secondaryColor;

    public CustomColorTheme(String primaryColor, String primaryDarkColor, String secondaryColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.secondaryColor = secondaryColor;
    }
}
