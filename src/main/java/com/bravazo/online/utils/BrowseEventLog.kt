/*
 * Reports a genre opened from search to three analytics sinks, each carrying the genre name.
 * AppsFlyer and EventFirebaseAnalytics get it under SEARCH_GENRE, and CleverTap gets it as "Search
 * Genre" with a "Genre" attribute.
 */
package com.bravazo.online.utils

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI

const val SEARCH_GENRE = "SEARCH_GENRE"

//Event When User Open A Genre From The Search
fun Context.searchGenreEventLog(name : String) {
    var eventMap = HashMap<String, Any>()
    eventMap[SEARCH_GENRE] = name
    AppsFlyerLib
        .getInstance()
        .logEvent(this, SEARCH_GENRE,
            eventMap
        )
    val eventArray = mapOf("Genre" to name)
    // Skipped when CleverTap has no default instance.
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Search Genre", eventArray)
    EventFirebaseAnalytics().logEvent(SEARCH_GENRE, Bundle().apply {
        putString(SEARCH_GENRE, name)})
}
