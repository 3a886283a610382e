/*
 * Stand-in for the Brightcove Player SDK's VideoListener (com.brightcove.player.edge),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

/** Answer to {@link Catalog#findVideoByID}. */
public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
