/*
 * Fetches resume-play data by passing userId and videoId to PlayerApiClient, wrapping the call in
 * runIfConnectedOrResultException and converting it with awaitResultAny.
 */
package com.bravazo.online.data.film

import com.bravazo.online.data.film.model.ResumePlayResponse
import com.bravazo.online.data.film.remote.PlayerApiClient
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.utils.runIfConnectedOrResultException

class PlayerRepositoryImpl(private val apiClient: PlayerApiClient) : PlayerRepository {

    override suspend fun getPlayResume(
        userId: String,
        videoId: String?
    ): Result<ResumePlayResponse> {
        return runIfConnectedOrResultException {
            // A null videoId is forwarded as is, and the identity lambda keeps ResumePlayResponse
            // as the Result's value.
            apiClient.getResumePlayApi(userId, videoId).awaitResultAny { it }
        }
    }
}
