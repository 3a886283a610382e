/*
 * Records a video's playhead position in seconds, its duration, finished flag and timestamp.
 */
package com.bravazo.online.data.film.model

data class ResumePlayItem(
    val timestamp: Long,
    val video_id: String,
    val playhead_seconds: Int,
    val duration: Int,
    val finished: Boolean,
)
