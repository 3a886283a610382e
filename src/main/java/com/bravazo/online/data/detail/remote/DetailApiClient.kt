/*
 * Declares the Retrofit endpoints behind a title's detail screen. They cover title info, view
 * history, series access, user profile, package detail, wishlist state, vouchers and adding or
 * removing wishlist entries. The suspend methods return parsed models directly, so Retrofit throws
 * on network or non-success HTTP errors and callers must catch them. The methods returning Call do
 * nothing until the caller executes or enqueues them. Every path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path in the base URL.
 */
package com.bravazo.online.data.detail.remote

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.WhistListResponse
import com.bravazo.online.data.detail.model.payment.VoucherValidateResponse
import com.bravazo.online.data.detail.model.series.AccessSeriesResponse
import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DetailApiClient {

    @GET("/video/title")
    suspend fun getTitleDetail(
        @Query("hashed_id") hashId: String,
        @Query("referral") referral: String
    ): TitleDetailResponse


    @GET("/history/view/{hashId}")
    suspend fun getHistoryView(
        @Path("hashId") hashId: String
    ): HistoryViewResponse

    @GET("/video/series/access")
    suspend fun getSeriesAccess(
        @Query("hashed_id") hashId: String
    ): AccessSeriesResponse

    @GET("/user/profile")
    suspend fun getUser(): UserResponse

    @GET("/video/package/detail")
    suspend fun getPackageDetail(
        @Query("hashed_id") hashId: String
    ): TagDetailResponse

    @GET("/history/wishlist/{hashId}")
    suspend fun checkWhistList(
        @Path("hashId") hashId: String,
    ): WhistListResponse

    @POST("/voucher/validate")
    fun postVoucherValidate(
        @Body body: RequestBody
    ): Call<VoucherValidateResponse>


    /**
     * Returns the raw ResponseBody, so the caller parses it and must close it to free the
     * connection.
     */
    @GET("/voucher/voucher")
    fun getVoucher(
        @Query("code") code: String
    ): Call<ResponseBody>


    @POST("/history/wishlist")
    fun postAddDaftar(
        @Body body: RequestBody
    ): Call<BaseResponseImpl>

    /**
     * Shares its path with checkWhistList, and only the HTTP verb decides between reading and
     * removing the entry; adding instead posts a body to the bare wishlist path.
     */
    @DELETE("/history/wishlist/{hashId}")
    fun deleteWhistList(
        @Path("hashId") hashId: String,
    ): Call<BaseResponseImpl>
}
