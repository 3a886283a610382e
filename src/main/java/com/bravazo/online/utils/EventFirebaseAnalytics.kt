/*
 * Holds the Firebase Analytics instance and forwards named events to it.
 */
package com.bravazo.online.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class EventFirebaseAnalytics {
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The bundle carries event parameters and may be null for events without any.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
