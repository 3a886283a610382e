/*
 * Stand-in for the Brightcove Player SDK's BrightcovePlayerActivity (com.brightcove.player.appcompat),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.appcompat;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

/**
 * An AppCompatActivity that pauses its video view when it leaves the foreground and stops it when
 * destroyed. The view is the one a subclass assigns to {@link #brightcoveVideoView}, or else the
 * first one found in the content view.
 */
public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BrightcoveExoPlayerVideoView brightcoveVideoView;

    @Override
    protected void onPause() {
        super.onPause();
        BrightcoveExoPlayerVideoView view = videoView();
        if (view != null && view.isPlaying()) {
            view.pause();
        }
    }

    @Override
    protected void onDestroy() {
        BrightcoveExoPlayerVideoView view = videoView();
        if (view != null) {
            view.stopPlayback();
        }
        super.onDestroy();
    }

    private BrightcoveExoPlayerVideoView videoView() {
        if (brightcoveVideoView == null) {
            brightcoveVideoView = find(findViewById(android.R.id.content));
        }
        return brightcoveVideoView;
    }

    private static BrightcoveExoPlayerVideoView find(View view) {
        if (view instanceof BrightcoveExoPlayerVideoView) {
            return (BrightcoveExoPlayerVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveExoPlayerVideoView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
