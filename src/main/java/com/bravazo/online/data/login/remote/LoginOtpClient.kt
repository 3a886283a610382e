/*
 * Declares the phone OTP login endpoints under /auth/phone/login. One call requests a code, one
 * verifies it and one refreshes it.
 */
package com.bravazo.online.data.login.remote

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.login.model.LoginOtpResponse
import com.bravazo.online.data.login.model.OtpLoginResponse
import com.bravazo.online.data.login.model.OtpLoginVerifyRequest
import com.bravazo.online.data.login.model.OtpPhoneRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginOtpClient {
    @POST("/auth/phone/login")
    suspend fun postPhoneLogin(@Body body: OtpPhoneRequest): OtpLoginResponse

    @POST("/auth/phone/login/verify")
    suspend fun postPhoneVerify(@Body body: OtpLoginVerifyRequest): LoginOtpResponse

    /**
     * Has no body, and it returns a Call with a BaseResponseImpl body, so awaitResult can await it
     * and also check the body code.
     */
    @POST("/auth/phone/login/refresh")
    fun postPhoneLoginRefresh(): Call<BaseResponseImpl>

}
