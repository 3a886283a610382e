/*
 * Stand-in for the Brightcove Player SDK's Catalog (com.brightcove.player.edge),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

/**
 * Looks videos up by id. No network: any non-blank id is found, as a {@link Video} with that id
 * and {@link Video#DEFAULT_DURATION_MS}. The answer comes later on the main thread, as a real
 * lookup would, so listeners registered after the call still see the events that follow.
 */
public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(final String videoId, final VideoListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoId == null || videoId.trim().isEmpty()) {
                    listener.onError("Video not found: empty video id");
                } else {
                    listener.onVideo(new Video(videoId, Video.DEFAULT_DURATION_MS));
                }
            }
        });
    }
}
