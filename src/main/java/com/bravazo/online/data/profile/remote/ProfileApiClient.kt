/*
 * Declares the Retrofit endpoints for the user's profile, phone, email and password changes,
 * static web pages, vouchers, invoice history, logout, subscription and account removal. Methods
 * returning Call do nothing until the caller runs enqueue or execute. The suspend methods run when
 * awaited in a coroutine and, as Retrofit does, throw on a non-2xx status. Each path starts with a
 * slash, so it resolves from the host root of the base URL.
 */
package com.bravazo.online.data.profile.remote

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.payment.MyVoucherResponse
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.profile.model.InvoiceResponse
import com.bravazo.online.data.profile.model.PhoneEmailVerifiedCheckResponse
import com.bravazo.online.data.profile.model.RemoveAccountRequest
import com.bravazo.online.data.profile.model.WebViewResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApiClient {
    @GET("/user/profile")
    fun getProfile(): Call<UserResponse>

    @POST("/user/update")
    suspend fun postProfile(@Body body: RequestBody): UserResponse

    @POST("/user/phone/update")
    suspend fun updatePhone(@Body body: RequestBody): BaseResponse

    @POST("/user/email/update")
    suspend fun updateEmail(@Body body: RequestBody): BaseResponse

    @POST("/user/email-password/update")
    suspend fun updateEmailPassword(@Body body: RequestBody): BaseResponse

    /**
     * Unlike the other updates, this returns the raw ResponseBody, so the caller must read it,
     * close it and parse any result itself.
     */
    @POST("/user/password/update")
    fun updatePassword(@Body body: RequestBody): Call<ResponseBody>

    @GET("/page/tentang-kami")
    fun getAboutPage(): Call<WebViewResponse>

    @GET("/page/persyaratan")
    fun getTermConditionPage(): Call<WebViewResponse>

    @GET("/page/privasi")
    fun getPrivacyPage(): Call<WebViewResponse>

    @GET("/voucher/owned")
    fun getMyVoucher(): Call<MyVoucherResponse>

    /**
     * Paging is fixed in the path: only page 1 with limit 100 is requested, and there is no
     * parameter for later pages.
     */
    @GET("/history/invoice?page=1&limit=100")
    suspend fun getHistoryTransaction(): InvoiceResponse

    @POST("/auth/logout")
    suspend fun postLogout(): BaseResponse

    @POST("/user/subscription/resubscribe-clevertap")
    suspend fun postSubscription(@Body body: RequestBody): BaseResponse

    @GET("/user/email/verified")
    suspend fun getCheckEmailVerified(@Query("email") email: String): PhoneEmailVerifiedCheckResponse

    @POST("/user/account/consolidate")
    suspend fun postAccountConsolidate(@Body body: RequestBody): UserResponse

    /**
     * Retrofit URL-encodes the phone value before placing it in the path segment.
     */
    @GET("/user/phone/{phone}/password-ready")
    suspend fun checkPhoneForPassword(@Path("phone") phone: String): PhoneEmailVerifiedCheckResponse

    @POST("/user/delete")
    fun removeAccount(@Body body: RemoveAccountRequest): Call<BaseResponseImpl>
}
