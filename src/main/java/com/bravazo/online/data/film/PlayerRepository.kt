/*
 * Abstracts fetching the saved playback position for a user and video.
 */
package com.bravazo.online.data.film

import com.bravazo.online.data.film.model.ResumePlayResponse
import com.bravazo.online.data.network.Result

interface PlayerRepository {
    suspend fun getPlayResume(userId: String,videoId: String?): Result<ResumePlayResponse>
}
