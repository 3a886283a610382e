/*
 * Stand-in for the Brightcove Google Cast plugin's GoogleCastComponent (com.brightcove.cast),
 * used because the Brightcove cast plugin is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.cast;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.MediaInfo;

/**
 * Bridges the player to a cast session. No cast receiver is ever reached here, so there is never
 * a session: {@link #isSessionAvailable()} is false, no CAST_SESSION_* event is emitted, and
 * media handed to {@link #loadMediaInfo} is only remembered.
 */
public class GoogleCastComponent {
    private final EventEmitter eventEmitter;
    private final Context context;
    private boolean autoPlay;
    private MediaInfo mediaInfo;

    private GoogleCastComponent(EventEmitter eventEmitter, Context context) {
        this.eventEmitter = eventEmitter;
        this.context = context;
    }

    public boolean isSessionAvailable() {
        return false;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void loadMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final Context context;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(eventEmitter, context);
        }
    }
}
