/*
 * Stand-in for the Spotlight library's SpotlightListener (com.matadesigns.spotlight.abstraction),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight.abstraction;

import android.view.View;

public interface SpotlightListener {
    /** The spotlight on targetView is showing. */
    void onStart(View targetView);

    /** The spotlight on targetView moved on (next, or a tap on the target); not called on skip. */
    void onEnd(View targetView);
}
