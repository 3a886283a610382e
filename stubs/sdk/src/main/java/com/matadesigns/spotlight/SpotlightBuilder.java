/*
 * Stand-in for the Spotlight library's SpotlightBuilder (com.matadesigns.spotlight),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight;

import android.content.Context;
import android.view.View;

import com.matadesigns.spotlight.abstraction.SpotlightListener;
import com.matadesigns.spotlight.config.SpotlightDismissType;

/** Collects one spotlight's settings; each build() makes a new SpotlightView from the current ones. */
public class SpotlightBuilder {
    private final Context context;
    private View targetView;
    private int inset;
    private SpotlightDismissType dismissType;
    private boolean endStep;
    private CharSequence title;
    private int messageLayout;
    private boolean passThrough;
    private SpotlightListener listener;

    public SpotlightBuilder(Context context) {
        this.context = context;
    }

    public SpotlightBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** Space in pixels between the target and the edge of its highlight, and before the message. */
    public SpotlightBuilder setInset(int inset) {
        this.inset = inset;
        return this;
    }

    public SpotlightBuilder setDismissType(SpotlightDismissType dismissType) {
        this.dismissType = dismissType;
        return this;
    }

    /** Marks the spotlight as the last of a sequence. */
    public SpotlightBuilder setEndStep(boolean endStep) {
        this.endStep = endStep;
        return this;
    }

    /** Text for the message layout's title view (id spotlight_title, else its first plain TextView). */
    public SpotlightBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public SpotlightBuilder setMessageLayout(int layoutRes) {
        this.messageLayout = layoutRes;
        return this;
    }

    /** true: touches on the highlighted target reach the target; false: the overlay takes them. */
    public SpotlightBuilder setPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
        return this;
    }

    public SpotlightBuilder setListener(SpotlightListener listener) {
        this.listener = listener;
        return this;
    }

    public SpotlightView build() {
        SpotlightView view = new SpotlightView(context);
        view.configure(targetView, inset, dismissType, endStep, title, messageLayout, passThrough, listener);
        return view;
    }
}
