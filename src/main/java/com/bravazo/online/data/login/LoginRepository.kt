/*
 * Contract for the login, OTP and password-reset calls. Some methods return MutableLiveData for
 * the caller to observe, while the rest are suspend functions that return the parsed response
 * directly; postPhoneLoginRefresh alone wraps its result in the app's Result type.
 */
package com.bravazo.online.data.login

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.login.model.EmailVerifyResponse
import com.bravazo.online.data.login.model.LoginOtpResponse
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.data.login.model.LoginResponse
import com.bravazo.online.data.login.model.LoginSocmedRequest
import com.bravazo.online.data.login.model.LoginSocmedResponse
import com.bravazo.online.data.login.model.OtpLoginResponse
import com.bravazo.online.data.login.model.OtpLoginV2Response
import com.bravazo.online.data.login.model.OtpResponse
import com.bravazo.online.data.login.model.ResetResponse
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.profile.model.BaseResponse

interface LoginRepository {
    fun requestOtpPhone(): MutableLiveData<OtpResponse>

    fun postResetPasswordChange(
        newPassword: String
    ): MutableLiveData<BaseResponse>

    fun postReset(email: String): MutableLiveData<ResetResponse>

    suspend fun getEmailVerif(url : String) : EmailVerifyResponse

    suspend fun postResetByPhone(
        phone: String
    ): ResetResponse

    /**
     * Returns LoginOtpResponse, which reports status rather than code, unlike LoginResponse.
     */
    suspend fun phoneVerify(phone : String , code : String): LoginOtpResponse

    fun getOtp(codeOtp: String): MutableLiveData<OtpResponse>

    suspend fun postPhone(phone : String , whatsapp : Boolean): OtpLoginResponse

    /**
     * postForgotPasswordToken returns a LoginResponse whose LoginData may carry a token, and
     * postForgotPasswordUpdate takes a token string together with the new password.
     */
    suspend fun postForgotPasswordOtp(phone: String , whatsapp : Boolean): BaseResponse
    suspend fun postForgotPasswordToken(phone: String , code : String): LoginResponse
    suspend fun postForgotPasswordUpdate(token : String , password : String): BaseResponse
    suspend fun postLogin(loginRequest: LoginRequest): LoginResponse

    suspend fun postPhonePasswordLogin(loginRequest: LoginRequest): LoginResponse
    suspend fun postPhoneLoginRefresh(): Result<BaseResponseImpl>

    suspend fun postAuthSocialMedia(request: LoginSocmedRequest): LoginSocmedResponse
    /**
     * Unlike the phone calls, this OTP request is keyed by email and carries a requestCase string
     * and the password.
     */
    suspend fun postOtpV2(email: String, requestCase: String , password : String) : OtpLoginV2Response
}
