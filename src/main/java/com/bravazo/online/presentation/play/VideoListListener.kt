/*
 * Callbacks through which a video list asks its host to download, pause, resume or delete a
 * Brightcove video.
 */
package com.bravazo.online.presentation.play

import com.brightcove.player.model.Video

interface VideoListListener {
    fun downloadVideo(video: Video)
    fun pauseVideoDownload(video: Video)
    fun resumeVideoDownload(video: Video)
    fun deleteVideo(video: Video, absoluteAdapterPosition: Int)
}
