/*
 * Retrofit declaration of the single version-check request, returning the parsed body.
 */
package com.bravazo.online.data.version

import com.bravazo.online.data.home.model.VersionCheckResponse
import retrofit2.http.GET

interface VersionApiClient {
    @GET("/version")
    suspend fun getVersionCheck(): VersionCheckResponse
}
