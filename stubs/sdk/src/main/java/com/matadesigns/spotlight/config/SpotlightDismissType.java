/*
 * Stand-in for the Spotlight library's SpotlightDismissType (com.matadesigns.spotlight.config),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight.config;

/** What ends a spotlight besides its message's buttons: targetView = a tap on the highlighted target. */
public enum SpotlightDismissType {
    targetView
}
