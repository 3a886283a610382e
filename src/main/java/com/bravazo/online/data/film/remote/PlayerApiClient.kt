/*
 * Fetches resume-playback data for a viewer; a null video_id drops that query parameter, so the
 * request names only the viewer.
 */
package com.bravazo.online.data.film.remote

import com.bravazo.online.data.film.model.ResumePlayResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PlayerApiClient {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, not the host
     * root.
     */
    @GET("resume/legacy")
    fun getResumePlayApi(
        @Query("viewer_id") viewer_id : String,
        @Query("video_id") video_id : String? = null
    ): Call<ResumePlayResponse>
}
