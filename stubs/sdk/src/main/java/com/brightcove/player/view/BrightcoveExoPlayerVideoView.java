/*
 * Stand-in for the Brightcove Player SDK's BrightcoveExoPlayerVideoView (com.brightcove.player.view),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A video surface that decodes nothing: it keeps a playhead that advances one second per second
 * of (main-looper) time while playing. On PLAY it emits BUFFERING_STARTED, then, on the next
 * main-loop turn, BUFFERING_COMPLETED and DID_PLAY; PROGRESS every second; COMPLETED at the end.
 * PAUSE answers DID_PAUSE, ENTER_FULL_SCREEN answers DID_ENTER_FULL_SCREEN, add() of the first
 * video emits DID_SET_VIDEO. With {@link #stallForTests} set, PLAY emits BUFFERING_STARTED and
 * buffering never finishes.
 */
public class BrightcoveExoPlayerVideoView extends FrameLayout {
    /** When true, playback buffers for ever: BUFFERING_STARTED with no BUFFERING_COMPLETED. */
    public static volatile boolean stallForTests = false;

    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final Analytics analytics = new Analytics();
    private final List<Video> playlist = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BrightcoveMediaController mediaController;
    private Video current;
    private int position;
    private boolean playing;
    private boolean buffering;
    private boolean closedCaptioningEnabled = true;
    /** Bumped by clear(), so work posted for an earlier video is dropped. */
    private int generation;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
        init();
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        eventEmitter.on(EventType.PLAY, new EventListener() {
            @Override
            public void processEvent(Event event) {
                play();
            }
        });
        eventEmitter.on(EventType.PAUSE, new EventListener() {
            @Override
            public void processEvent(Event event) {
                doPause();
            }
        });
        eventEmitter.on(EventType.ENTER_FULL_SCREEN, new EventListener() {
            @Override
            public void processEvent(Event event) {
                eventEmitter.emit(EventType.DID_ENTER_FULL_SCREEN);
            }
        });
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setMediaController(BrightcoveMediaController controller) {
        mediaController = controller;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    /** Adds a video to the playlist; the first one becomes the current video (DID_SET_VIDEO). */
    public void add(Video video) {
        playlist.add(video);
        if (current == null) {
            current = video;
            position = 0;
            Map<String, Object> properties = new HashMap<>();
            properties.put(EventType.VIDEO, video);
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
            invalidate();
        }
    }

    /** Stops playback and empties the playlist. */
    public void clear() {
        stopPlayback();
        generation++;
        playlist.clear();
        current = null;
        position = 0;
        invalidate();
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE);
    }

    /** Stops the playhead without emitting anything (the host is going away). */
    public void stopPlayback() {
        handler.removeCallbacks(tick);
        playing = false;
        buffering = false;
    }

    public void seekTo(int positionMs) {
        int duration = getDuration();
        position = Math.max(0, Math.min(positionMs, duration));
        Map<String, Object> properties = new HashMap<>();
        properties.put(EventType.PLAYHEAD_POSITION, position);
        properties.put(EventType.DURATION, duration);
        eventEmitter.emit(EventType.DID_SEEK_TO, properties);
        invalidate();
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return current == null ? 0 : (int) current.getDuration();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void toggleMediaControlsVisibility() {
        if (mediaController == null) {
            return;
        }
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    /**
     * The flag is only stored and nothing here reads it, so captions never change; the SDK's view
     * uses this call to turn caption display on or off.
     */
    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    private void play() {
        if (current == null || playing || buffering) {
            return;
        }
        if (position >= getDuration()) {
            position = 0;
        }
        buffering = true;
        eventEmitter.emit(EventType.BUFFERING_STARTED);
        if (stallForTests) {
            return;
        }
        final int startedIn = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (startedIn != generation || !buffering) {
                    return;
                }
                buffering = false;
                eventEmitter.emit(EventType.BUFFERING_COMPLETED);
                playing = true;
                eventEmitter.emit(EventType.DID_PLAY);
                handler.removeCallbacks(tick);
                handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
            }
        });
    }

    private void doPause() {
        if (!playing && !buffering) {
            return;
        }
        handler.removeCallbacks(tick);
        playing = false;
        buffering = false;
        eventEmitter.emit(EventType.DID_PAUSE);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        int duration = getDuration();
        position = Math.min(position + PROGRESS_INTERVAL_MS, duration);
        Map<String, Object> properties = new HashMap<>();
        properties.put(EventType.PLAYHEAD_POSITION, position);
        properties.put(EventType.DURATION, duration);
        eventEmitter.emit(EventType.PROGRESS, properties);
        invalidate();
        if (position >= duration) {
            playing = false;
            eventEmitter.emit(EventType.COMPLETED);
        } else if (playing) {
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlayback();
        super.onDetachedFromWindow();
    }

    /**
     * Where the SDK's view shows the decoded picture, this stub only draws a grey text line
     * centred on the black background, giving the id, the playhead and the length. For example, at
     * a position of 75 000 ms in a 60 000 ms default-length video the line reads "video 42  01:15
     * / 01:00" (the id here is an example).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current == null) {
            return;
        }
        int seconds = position / 1000;
        int total = getDuration() / 1000;
        String label = String.format(Locale.US, "video %s  %02d:%02d / %02d:%02d",
                current.getId(), seconds / 60, seconds % 60, total / 60, total % 60);
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
