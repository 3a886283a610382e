/*
 * Declares Retrofit endpoints for login by password, phone or social account, for password reset
 * by email, OTP or phone, and for OTP resend and verification. Suspend methods return the parsed
 * body directly, and Retrofit throws on a non-2xx status. Methods that return a Call do nothing
 * until they are enqueued, for example through the await helpers in CallAwait, which turn the
 * outcome into a Result.
 */
package com.bravazo.online.data.login.remote

import com.bravazo.online.data.login.model.LoginResponse
import com.bravazo.online.data.login.model.LoginSocmedRequest
import com.bravazo.online.data.login.model.LoginSocmedResponse
import com.bravazo.online.data.login.model.ResetResponse
import com.bravazo.online.data.profile.model.BaseResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginApiClient {
    @POST("/auth/login")
    suspend fun postLogin(
        @Body body: RequestBody
    ): LoginResponse

    /**
     * Uses the same path as LoginOtpClient.postPhoneLogin, but this one sends a raw RequestBody
     * and parses the reply as LoginResponse.
     */
    @POST("/auth/phone/login")
    suspend fun postPhonePasswordLogin(
        @Body body: RequestBody
    ): LoginResponse

    @POST("/auth/social")
    suspend fun postLoginSosmed(
        @Body body: LoginSocmedRequest
    ): LoginSocmedResponse

    /**
     * The email goes in the query string and no body is sent, and Retrofit leaves the parameter
     * out when email is null.
     */
    @POST("/auth/password/reset")
    fun postResetPassword(
        @Query("email") email: String?
    ): Call<ResponseBody>

    @POST("/auth/password/otp")
    fun postResetPasswordOtp(
        @Body body: RequestBody
    ): Call<BaseResponse>

    @POST("/auth/password/phone-reset")
    suspend fun postResetPasswordByPhone(
        @Body body: RequestBody
    ): ResetResponse

    @POST("/auth/password/change")
    fun postResetPasswordChange(
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Unlike the other reset calls, this one expects a LoginResponse body.
     */
    @POST("/auth/password/token")
    fun postResetPasswordToken(
        @Body body: RequestBody
    ): Call<LoginResponse>

    @POST("/auth/password/update")
    fun postResetPasswordUpdate(
        @Body body: RequestBody
    ): Call<BaseResponse>

    @GET("/auth/otp/resend")
    fun requestOtpPhone(): Call<ResponseBody>

    /**
     * The OTP code fills a URL path segment, so Retrofit percent-encodes it instead of sending it
     * in a body.
     */
    @GET("/auth/otp/verify/{Id}")
    fun verifyOtp(@Path("Id") codeOtp: String): Call<ResponseBody>

    @POST("/auth/phone/verify")
    fun phoneVerif(
        @Body body: RequestBody
    ):Call<ResponseBody>

}
