/*
 * Stand-in for the Spotlight library's SpotlightView (com.matadesigns.spotlight),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.matadesigns.spotlight.abstraction.SpotlightListener;
import com.matadesigns.spotlight.abstraction.SpotlightMessage;
import com.matadesigns.spotlight.config.SpotlightDismissType;
import com.matadesigns.spotlight.config.SpotlightMessageGravity;

/**
 * A full-screen overlay that dims everything but a hole around the target view (a circle, or a
 * rounded rectangle) and shows the message layout next to it: below the target when it fits,
 * above otherwise. nextSpotlight() closes it and tells the listener onEnd(target);
 * skipSpotlight() closes it without telling the listener, so a sequence driven from onEnd stops.
 */
public class SpotlightView extends FrameLayout {
    private static final int DIM_COLOR = 0xB3000000;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();

    private View targetView;
    private int inset;
    private SpotlightDismissType dismissType;
    private boolean endStep;
    private CharSequence title;
    private int messageLayout;
    private boolean passThrough;
    private SpotlightListener listener;

    private View messageView;
    private boolean roundRect;
    private boolean started;
    private boolean ended;

    public SpotlightView(Context context) {
        super(context);
        setWillNotDraw(false);
        dimPaint.setColor(DIM_COLOR);
    }

    void configure(View targetView, int inset, SpotlightDismissType dismissType, boolean endStep,
            CharSequence title, int messageLayout, boolean passThrough, SpotlightListener listener) {
        this.targetView = targetView;
        this.inset = inset;
        this.dismissType = dismissType;
        this.endStep = endStep;
        this.title = title;
        this.messageLayout = messageLayout;
        this.passThrough = passThrough;
        this.listener = listener;
    }

    /**
     * Shows the spotlight over container, or over the activity's decor view when container is
     * null. animate fades it in; roundRect cuts a rounded rectangle instead of a circle.
     */
    public void startSpotlight(ViewGroup container, boolean animate, boolean roundRect) {
        if (started) {
            return;
        }
        started = true;
        this.roundRect = roundRect;
        ViewGroup parent = container != null ? container : decorViewOf(getContext());
        if (parent == null) {
            throw new IllegalStateException("SpotlightView needs a container or an Activity context");
        }
        if (messageLayout != 0) {
            messageView = LayoutInflater.from(getContext()).inflate(messageLayout, this, false);
            addView(messageView);
            if (messageView instanceof SpotlightMessage) {
                ((SpotlightMessage) messageView).setSpotlightView(this);
            }
            TextView titleView = titleViewOf(messageView);
            if (titleView != null && title != null) {
                titleView.setText(title);
            }
        }
        parent.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
        if (listener != null && targetView != null) {
            listener.onStart(targetView);
        }
    }

    /** Closes this spotlight and tells the listener it ended, so it can show the next one. */
    public void nextSpotlight() {
        close(true);
    }

    /** Closes this spotlight without telling the listener. */
    public void skipSpotlight() {
        close(false);
    }

    private void close(boolean notify) {
        if (ended) {
            return;
        }
        ended = true;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (notify && listener != null && targetView != null) {
            listener.onEnd(targetView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeHole();
        if (messageView == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int w = messageView.getMeasuredWidth();
        int h = messageView.getMeasuredHeight();
        boolean below = hole.isEmpty() || hole.bottom + inset + h <= height || hole.centerY() < height / 2f;
        int y = below ? Math.round(hole.bottom + inset) : Math.round(hole.top - inset - h);
        if (hole.isEmpty()) {
            y = (height - h) / 2;
        }
        y = Math.max(0, Math.min(y, height - h));
        int x = hole.isEmpty() ? (width - w) / 2 : Math.round(hole.centerX() - w / 2f);
        x = Math.max(0, Math.min(x, width - w));
        messageView.layout(x, y, x + w, y + h);
        if (messageView instanceof SpotlightMessage) {
            SpotlightMessageGravity gravity = below ? SpotlightMessageGravity.bottom : SpotlightMessageGravity.top;
            SpotlightMessage message = (SpotlightMessage) messageView;
            if (message.getSpotlightGravity() != gravity) {
                message.setSpotlightGravity(gravity);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeHole();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!hole.isEmpty()) {
            if (roundRect) {
                float radius = Math.min(hole.width(), hole.height()) / 4f;
                path.addRoundRect(hole, radius, radius, Path.Direction.CW);
            } else {
                float radius = Math.max(hole.width(), hole.height()) / 2f;
                path.addCircle(hole.centerX(), hole.centerY(), radius, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, dimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        computeHole();
        if (!hole.isEmpty() && hole.contains(event.getX(), event.getY())) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && dismissType == SpotlightDismissType.targetView) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        nextSpotlight();
                    }
                });
            }
            return !passThrough;
        }
        return true;
    }

    private void computeHole() {
        if (targetView == null || targetView.getWidth() == 0 && targetView.getHeight() == 0) {
            hole.setEmpty();
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float x = target[0] - self[0];
        float y = target[1] - self[1];
        hole.set(x - inset, y - inset, x + targetView.getWidth() + inset, y + targetView.getHeight() + inset);
    }

    private TextView titleViewOf(View message) {
        int id = getResources().getIdentifier("spotlight_title", "id", getContext().getPackageName());
        if (id != 0) {
            View found = message.findViewById(id);
            if (found instanceof TextView) {
                return (TextView) found;
            }
        }
        return firstPlainTextView(message);
    }

    private static TextView firstPlainTextView(View view) {
        if (view instanceof TextView && !(view instanceof Button)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstPlainTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ViewGroup decorViewOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
