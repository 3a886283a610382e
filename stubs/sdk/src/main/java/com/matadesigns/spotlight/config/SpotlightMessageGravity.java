/*
 * Stand-in for the Spotlight library's SpotlightMessageGravity (com.matadesigns.spotlight.config),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight.config;

/** Where the message sits relative to the highlighted target. */
public enum SpotlightMessageGravity {
    top,
    bottom
}
