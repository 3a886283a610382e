/*
 * Fetches an email verification status with a GET whose whole path comes from the caller at call
 * time.
 */
package com.bravazo.online.data.login.remote

import com.bravazo.online.data.login.model.EmailVerifyResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DeeplinkApiClient {

    @GET("{url}")
    suspend fun getVerifStatus(
        @Path("url") url: String
    ): EmailVerifyResponse

}
