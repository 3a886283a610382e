/*
 * Declares the profile and account operations: reading and editing the profile, verification
 * checks, vouchers, web content, transaction history, logout, subscription, account removal, and
 * credential updates. Return styles differ by method. Result-wrapped methods let callers branch on
 * the wrapper, while the others hand back the response model directly. updatePassword is the only
 * non-suspending member, and it delivers its outcome later.
 */
package com.bravazo.online.data.profile

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.payment.MyVoucherResponse
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.profile.model.InvoiceResponse
import com.bravazo.online.data.profile.model.PhoneEmailVerifiedCheckResponse
import com.bravazo.online.data.profile.model.RemoveAccountRequest
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.data.profile.model.WebViewResponse

interface ProfilRepository {


    suspend fun getProfile(): Result<UserResponse>

    /**
     * Takes the phone number alone and returns the verified-check model rather than a Result.
     */
    suspend fun checkPhonePassword(phone: String): PhoneEmailVerifiedCheckResponse

    suspend fun checkEmailPassword(email: String): PhoneEmailVerifiedCheckResponse

    suspend fun postProfile(
        userRequest: UserRequest
    ): UserResponse

    /**
     * Takes the same UserRequest and returns the same UserResponse type as postProfile.
     */
    suspend fun postAccountConsolidate(
        userRequest: UserRequest
    ): UserResponse

    suspend fun getMyVoucher(): Result<MyVoucherResponse>


    /**
     * The from argument picks which page is requested, and the outcome comes back wrapped in a
     * Result.
     */
    suspend fun getHtmlWebView(from: String): Result<WebViewResponse>


    suspend fun getHistoryTransaction(): InvoiceResponse


    suspend fun postLogout(): BaseResponse

    /** Subscribes the e-mail address to the app's messages. */
    suspend fun postSubscription(email: String): BaseResponse
    /**
     * Unlike most mutating calls here, this one returns a Result, so callers branch on the wrapper
     * instead of reading a BaseResponse.
     */
    suspend fun removeAccount(request: RemoveAccountRequest): Result<BaseResponseImpl>

    suspend fun updatePhone(phone: String): BaseResponse


    suspend fun updateEmail(email: String): BaseResponse


    /**
     * Sends the new e-mail together with a password in one call, unlike updateEmail, which takes
     * only the address.
     */
    suspend fun updateEmailPassword(email: String, password: String): BaseResponse


    /**
     * Not suspending: the result arrives later through the returned LiveData, which callers
     * observe.
     */
    fun updatePassword(oldPassword: String, newPassword: String): MutableLiveData<BaseResponse>

}
