/*
 * Stand-in for the Brightcove Player SDK's Video (com.brightcove.player.model),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.model;

/** A catalogue entry: the id it was found by and a length. There is no media behind it. */
public class Video {
    /** The length, in milliseconds, of a video whose lookup can't tell its own. */
    public static final long DEFAULT_DURATION_MS = 60_000L;

    private final String id;
    private final long durationMs;

    public Video(String id, long durationMs) {
        this.id = id;
        this.durationMs = durationMs;
    }

    public String getId() {
        return id;
    }

    public long getDuration() {
        return durationMs;
    }

    @Override
    public String toString() {
        return "Video(" + id + ")";
    }
}
