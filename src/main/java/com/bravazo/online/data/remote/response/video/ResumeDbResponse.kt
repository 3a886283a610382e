/*
 * Holds a playback-resume record that Gson builds from JSON, matching each snake_case key to a
 * property through SerializedName.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

/**
 * The time fields are Long, so a fractional value such as 12.5 makes Gson parsing fail.
 */
data class ResumeDbResponse(
    @SerializedName("duration") val duration : Long,
    @SerializedName("playhead_seconds") val playheadSeconds : Long,
    @SerializedName("playhead_furthest_seconds") val playheadFurthestSeconds : Long,
    @SerializedName("video_id") val videoId : String,
    @SerializedName("video_title") val videoTitle : String,
    @SerializedName("watch_status_id") val watchStatusId : Int,
    @SerializedName("watch_status_text") val watchStatusText : String
)
