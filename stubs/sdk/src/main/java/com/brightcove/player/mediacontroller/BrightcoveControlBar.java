/*
 * Stand-in for the Brightcove Player SDK's BrightcoveControlBar (com.brightcove.player.mediacontroller),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of player controls; a plain LinearLayout that layouts can name. */
public class BrightcoveControlBar extends LinearLayout {
    public BrightcoveControlBar(Context context) {
        super(context);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
