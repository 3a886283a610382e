/*
 * Declares the Retrofit endpoints for registration, verification-status lookup, and resending
 * email or phone verification. Each method returns an unexecuted Call that the caller must execute
 * or enqueue.
 */
package com.bravazo.online.data.register.remote

import com.bravazo.online.data.register.model.VerifyStatusResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterApiClient {
    /**
     * The leading slash makes every path resolve from the host root, dropping any path segment in
     * the base URL.
     */
    @POST("/auth/register")
    fun postRegister(@Body body: RequestBody): Call<ResponseBody>

    @GET("/user/verified-status")
    fun verifyStatus(@Query("phone") phone: String, @Query("email") email: String): Call<VerifyStatusResponse>

    @POST("/user/email/resend")
    fun verifyEmail(@Body body: RequestBody): Call<ResponseBody>

    @POST("/user/phone/resend")
    fun verifyPhone(@Body body: RequestBody): Call<ResponseBody>
}
