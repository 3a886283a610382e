/*
 * Stand-in for the Brightcove Player SDK's BrightcoveMediaController (com.brightcove.player.mediacontroller),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import java.util.Locale;

/**
 * Inflates the given control layout over the bottom of the video view, starting hidden. It shows
 * on "showMediaControls" and hides on "hideMediaControls" (emitting DID_SHOW/DID_HIDE_MEDIA_CONTROLS),
 * hides by itself after the show/hide timeout while the video plays, and keeps the seek bar and
 * time labels in step with PROGRESS. Its play, rewind, fast-forward and seek bar drive the view.
 */
public class BrightcoveMediaController {
    private static final int DEFAULT_SEEK_STEP_MS = 10_000;

    private final BrightcoveExoPlayerVideoView videoView;
    private final View root;
    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;
    private final TextView currentTime;
    private final TextView endTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private boolean showing;
    private boolean dragging;
    private int showHideTimeout = 3000;

    public BrightcoveMediaController(BrightcoveExoPlayerVideoView videoView, int layoutId) {
        this.videoView = videoView;
        root = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams
                && ((FrameLayout.LayoutParams) params).gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
        }
        videoView.addView(root);
        root.setVisibility(View.GONE);

        controlBar = findFirst(root, BrightcoveControlBar.class);
        seekBar = findFirst(root, BrightcoveSeekBar.class);
        currentTime = root.findViewById(com.brightcove.cast.R.id.current_time);
        endTime = root.findViewById(com.brightcove.cast.R.id.end_time);
        wireControls();
        listen();
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowHideTimeout(int timeoutMs) {
        showHideTimeout = timeoutMs;
        scheduleAutoHide();
    }

    public void show() {
        if (!showing) {
            showing = true;
            root.setVisibility(View.VISIBLE);
            videoView.getEventEmitter().emit(EventType.DID_SHOW_MEDIA_CONTROLS);
        }
        scheduleAutoHide();
    }

    public void hide() {
        handler.removeCallbacks(autoHide);
        if (showing) {
            showing = false;
            root.setVisibility(View.GONE);
            videoView.getEventEmitter().emit(EventType.DID_HIDE_MEDIA_CONTROLS);
        }
    }

    private void scheduleAutoHide() {
        handler.removeCallbacks(autoHide);
        if (showing && videoView.isPlaying() && showHideTimeout > 0 && showHideTimeout != Integer.MAX_VALUE) {
            handler.postDelayed(autoHide, showHideTimeout);
        }
    }

    private void wireControls() {
        View play = root.findViewById(com.brightcove.cast.R.id.play);
        if (play != null) {
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.getEventEmitter().emit(videoView.isPlaying() ? EventType.PAUSE : EventType.PLAY);
                }
            });
        }
        View rewind = root.findViewById(com.brightcove.cast.R.id.rewind);
        if (rewind != null) {
            rewind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.seekTo(videoView.getCurrentPosition() - DEFAULT_SEEK_STEP_MS);
                }
            });
        }
        View fastForward = root.findViewById(com.brightcove.cast.R.id.fast_forward);
        if (fastForward != null) {
            fastForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.seekTo(videoView.getCurrentPosition() + DEFAULT_SEEK_STEP_MS);
                }
            });
        }
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser && currentTime != null) {
                        currentTime.setText(format(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    dragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    dragging = false;
                    videoView.seekTo(bar.getProgress());
                }
            });
        }
    }

    private void listen() {
        videoView.getEventEmitter().on(EventType.SHOW_MEDIA_CONTROLS, new EventListener() {
            @Override
            public void processEvent(Event event) {
                show();
            }
        });
        videoView.getEventEmitter().on(EventType.HIDE_MEDIA_CONTROLS, new EventListener() {
            @Override
            public void processEvent(Event event) {
                hide();
            }
        });
        EventListener refresh = new EventListener() {
            @Override
            public void processEvent(Event event) {
                updateTimes();
            }
        };
        videoView.getEventEmitter().on(EventType.DID_SET_VIDEO, refresh);
        videoView.getEventEmitter().on(EventType.PROGRESS, refresh);
        videoView.getEventEmitter().on(EventType.DID_SEEK_TO, refresh);
        videoView.getEventEmitter().on(EventType.DID_PLAY, new EventListener() {
            @Override
            public void processEvent(Event event) {
                scheduleAutoHide();
            }
        });
        videoView.getEventEmitter().on(EventType.DID_PAUSE, new EventListener() {
            @Override
            public void processEvent(Event event) {
                handler.removeCallbacks(autoHide);
            }
        });
    }

    private void updateTimes() {
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();
        if (seekBar != null && !dragging) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
        if (currentTime != null && !dragging) {
            currentTime.setText(format(position));
        }
        if (endTime != null) {
            endTime.setText(format(duration));
        }
    }

    private static String format(int ms) {
        int seconds = Math.max(0, ms) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
