/*
 * Validates an email OTP through one POST endpoint.
 */
package com.bravazo.online.data.login.remote

import com.bravazo.online.data.login.model.OtpEmailRequest
import com.bravazo.online.data.login.model.OtpLoginV2Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginOtpV2Client {
    /**
     * This path has no leading slash, so it is appended to the path of the base URL, while the
     * absolute /auth paths replace that path.
     */
    @POST("otp/validate")
    suspend fun postOtpV2(@Body body: OtpEmailRequest): OtpLoginV2Response
}
