/*
 * Stand-in for the resource ids of the Brightcove Google Cast plugin (com.brightcove.cast.R),
 * used because the Brightcove cast plugin is not served by Maven Central. In a real build the
 * library's ids and the app's ids of the same name are one merged id; here each points at the
 * app's id of that name, which the app's res declares.
 */
package com.brightcove.cast;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        // Read by the app's CustomMediaControllerBinding and PopupBiodataNotCompletedBinding.
        public static final int rewind = com.bravazo.online.R.id.rewind;
        public static final int fast_forward = com.bravazo.online.R.id.fast_forward;
        public static final int seek_bar = com.bravazo.online.R.id.seek_bar;
        public static final int close = com.bravazo.online.R.id.close;
        // Read by the stand-in BrightcoveMediaController (custom_media_controller has them).
        public static final int play = com.bravazo.online.R.id.play;
        public static final int current_time = com.bravazo.online.R.id.current_time;
        public static final int end_time = com.bravazo.online.R.id.end_time;
    }
}
