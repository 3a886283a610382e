/*
 * Stand-in for the Brightcove Google Cast plugin's GoogleCastEventType (com.brightcove.cast),
 * used because the Brightcove cast plugin is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.cast;

public final class GoogleCastEventType {
    private GoogleCastEventType() {
    }

    public static final String CAST_SESSION_STARTED = "castSessionStarted";
    public static final String CAST_SESSION_ENDED = "castSessionEnded";
}
