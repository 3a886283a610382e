/*
 * Stand-in for the Spotlight library's SpotlightMessage (com.matadesigns.spotlight.abstraction),
 * used because the matadesigns Spotlight library is not served by Maven Central. Only what this app calls.
 */
package com.matadesigns.spotlight.abstraction;

import com.matadesigns.spotlight.SpotlightView;
import com.matadesigns.spotlight.config.SpotlightMessageGravity;

/** Implemented by the root of a message layout; the spotlight hands itself and the gravity over. */
public interface SpotlightMessage {
    SpotlightMessageGravity getSpotlightGravity();

    void setSpotlightGravity(SpotlightMessageGravity spotlightGravity);

    SpotlightView getSpotlightView();

    void setSpotlightView(SpotlightView spotlightView);
}
