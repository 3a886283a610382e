/*
 * Declares the app's HTTP API as a single Retrofit interface for accounts, locations, history,
 * payments, video catalogue and login. Each method maps one endpoint and is a suspend function
 * whose result comes back wrapped in a Sandwich ApiResponse, so callers check that wrapper for
 * success or failure. Most methods take a header map parameter that defaults to
 * NetworkUtil.authHeader or NetworkUtil.withoutAuthHeader. Kotlin evaluates such a default on
 * every call that omits it, so the current value of that property is sent at request time. Some
 * methods also set an X-API-Version header.
 */
package com.bravazo.online.data.remote.api

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentCalculateResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentMethodResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentPaymentResponse

import com.bravazo.online.data.remote.response.DataAnyResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.account.ProfileResponse
import com.bravazo.online.data.remote.response.auth.LoginResponse
import com.bravazo.online.data.remote.response.auth.PhoneEmailVerifiedResponse
import com.bravazo.online.data.remote.response.auth.PhoneOtpRequestResponse
import com.bravazo.online.data.remote.response.auth.SessionResponse
import com.bravazo.online.data.remote.response.auth.UserVerifiedStatusResponse
import com.bravazo.online.data.remote.response.brticket.HistoryBrTicketResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceDetailResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceResponse
import com.bravazo.online.data.remote.response.location.AutoLocationFetchResponse
import com.bravazo.online.data.remote.response.location.LocationResponse
import com.bravazo.online.data.remote.response.onboarding.OnBoardingResponse
import com.bravazo.online.data.remote.response.rent.RentResponse
import com.bravazo.online.data.remote.response.video.GenreResponse
import com.bravazo.online.data.remote.response.video.OfflineManifestResponse
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.bravazo.online.data.remote.response.video.VideoDetailResponse
import com.bravazo.online.data.remote.response.video.VideoPopularResponse
import com.bravazo.online.data.remote.response.video.VideoSearchAllResponse
import com.bravazo.online.data.remote.response.video.VideoSearchResponse
import com.google.gson.JsonObject
import com.skydoves.sandwich.ApiResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, so each path, verb and parameter annotation here is the
 * whole request definition. Replies come in four shapes: raw ResponseBody, DataResponse for one
 * object, DataArrayResponse for lists, and DataAnyResponse. The X-API-Version default differs per
 * endpoint: most use 1.1.0, invoice detail uses 1.2.0 and resubscribe uses 1.1.1. In
 * getVideoSearchAll the version and session token default to null, and Retrofit leaves out null
 * headers and null query values. Page is typed String for history calls and Int for video calls,
 * but either way page 2 becomes page=2. Three methods hit video/searchAll, each parsing the reply
 * into a different response type.
 */
interface AppService {

    /* Account */
    // user update
    @POST("user/update")
    suspend fun postUserUpdate(
        @Body body: JsonObject,
        @Header("X-API-Version") appVersion: String = "1.1.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // resend email
    @POST("user/email/resend")
    suspend fun postUserEmailResend(
        @Body body: JsonObject
    ): ApiResponse<ResponseBody>

    // profile
    @GET("user/profile")
    suspend fun getUserProfile(
        @Header("X-API-Version") appVersion: String = "1.1.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<ProfileResponse>>

    // location
    @GET("user/address/countries")
    suspend fun getUserAddressCountries(
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<DataArrayResponse<LocationResponse>>

    // location Id Region
    @GET("user/address/countries/{countryId}/regions")
    suspend fun getUserAddressCountriesIdRegion(
        @Path("countryId") countryId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<DataArrayResponse<LocationResponse>>

    // location Id Region Id City
    @GET("user/address/countries/{countryId}/regions/{regionId}/cities")
    suspend fun getUserAddressCountriesIdRegionIdCities(
        @Path("countryId") countryId: String,
        @Path("regionId") regionId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<DataArrayResponse<LocationResponse>>

    // auto location composite
    @GET("user/auto-location/fetch-id/composite")
    suspend fun getUserAutoLocationFetchIdComposite(
        @Query("country") country: String,
        @Query("administrative") administrative: String,
        @Query("sub_administrative") subAdministrative: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<AutoLocationFetchResponse>>

    // Update auto location sync
    @PUT("user/auto-location/sync")
    suspend fun putUserAutoLocationSync(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // user verified status
    @GET("user/verified-status")
    suspend fun getUserVerifiedStatus(
        @Query("phone") phone: String? = null,
        @Query("email") email: String? = null
    ): ApiResponse<DataResponse<UserVerifiedStatusResponse>>

    // user phone password ready status
    @GET("user/phone/{phone}/password-ready")
    suspend fun getUserPhonePasswordReady(
        @Path("phone") phone: String
    ): ApiResponse<DataResponse<PhoneEmailVerifiedResponse>>

    // user email verified status
    @GET("user/email/verified")
    suspend fun getUserEmailVerified(
        @Query("email") email: String
    ): ApiResponse<DataResponse<PhoneEmailVerifiedResponse>>

    // create history wishlist
    @POST("history/wishlist")
    suspend fun postHistoryWishlist(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // history/wishlist
    @GET("history/wishlist")
    suspend fun getHistoryWishlist(
        @Query("page") page: String,
        @Query("limit") limit: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<RentResponse.ItemDetail>>

    // delete History Wishlist
    @DELETE("history/wishlist/{hashedId}")
    suspend fun deleteHistoryWishlist(
        @Path("hashedId") hashedId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // history/wishlist/<id>
    @GET("history/wishlist/{hashedId}")
    suspend fun getHistoryWishlistDetail(
        @Path("hashedId") hashedId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataAnyResponse>

    // history/br-tickets - (BRTicket history)
    @GET("history/br-tickets")
    suspend fun getHistoryBrTicket(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<HistoryBrTicketResponse>>

    // history/rent
    @GET("history/rent")
    suspend fun getHistoryRent(
        @Query("page") page: String,
        @Query("limit") limit: Int,
        @Header("X-API-Version") appVersion: String = "1.1.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<RentResponse>>

    // invoice
    @GET("history/invoice")
    suspend fun getHistoryInvoice(
        @Query("page") page: String,
        @Query("limit") limit: Int,
        @Header("X-API-Version") appVersion: String = "1.1.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<HistoryInvoiceResponse>>

    // invoice detail
    @GET("payment/process/{invoiceId}")
    suspend fun getHistoryInvoiceDetail(
        @Path("invoiceId") invoiceId: String,
        @Header("X-API-Version") appVersion: String = "1.2.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<HistoryInvoiceDetailResponse>>

    // check status
    @GET("payment/status/{invoiceId}")
    suspend fun getPaymentStatus(
        @Path("invoiceId") invoiceId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataAnyResponse>

    // consolidate account
    @FormUrlEncoded
    @POST("user/account/consolidate")
    suspend fun postUserAccountConsolidate(
        @Query("first_name") firstName: String,
        @Query("email") email: String,
        @Query("phone") phone: String,
        @Field("password") password: String,
        @Query("birthdate") birthdate: String? = null,
        @Query("gender") gender: String? = null,
        @Header("X-API-Version") appVersion: String = "1.1.0",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // delete account
    @POST("user/delete")
    suspend fun postUserDelete(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // update email
    @POST("user/email/update")
    suspend fun postUserEmailUpdate(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // update phone
    @POST("user/phone/update")
    suspend fun postUserPhoneUpdate(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // payment method
    @GET("payment/payment-method")
    suspend fun getPaymentMethod(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<PaymentMethodResponse>>

    // unsubscribe clevertap
    @POST("user/subscription/unsubscribe-clevertap")
    suspend fun postUnsubscribe(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // sign up (AccountViewModel.registerUser)
    @POST("auth/register")
    suspend fun postRegister(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<ResponseBody>

    // resubscribe clevertap
    @POST("user/subscription/resubscribe-clevertap")
    suspend fun postResubscribe(
        @Body body: JsonObject,
        @Header("X-API-Version") appVersion: String = "1.1.1",
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    /* Video */
    // get video detail
    @GET("video/title")
    suspend fun getVideoDetail(
        @Query("hashed_id") hashedId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<VideoDetailResponse>>

    // get video offline manifest
    @GET("video/title/offline-manifest")
    suspend fun getVideoOfflineManifest(
        @Query("hashed_id") hashedId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<OfflineManifestResponse>>

    // set video offline access log
    @PUT("video/title/offline-access-log")
    suspend fun getVideoOfflineLog(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<ResponseBody>

    // get video genre
    @GET("video/genre")
    suspend fun getVideoGenre(
        @Query("orderBy") orderBy: String,
        @Query("orderDir") orderDir: String,
        @Query("limit") limit: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<GenreResponse>>

    // get video genre detail
    @GET("video/searchAll")
    suspend fun getVideoGenreDetail(
        @Query("limit") limit: Int,
        @Query("genre") genre: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<VideoSearchResponse>>

    // get video popular
    @GET("video/popular-items")
    suspend fun getVideoPopular(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<VideoPopularResponse>>

    // get video search all
    @GET("video/searchAll")
    suspend fun getVideoSearchAll(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String? = null,
        @Header("x-session-token") sessionToken: String? = null,
        @Header("X-API-Version") appVersion: String? = null,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<VideoSearchAllResponse>>

    // get video search
    @GET("video/searchAll")
    suspend fun getVideoSearch(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String? = null,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<VideoSearchResponse>>

    // claim
    @POST("payment/claim")
    suspend fun postPaymentClaim(
        @Body body: JsonObject
    ): ApiResponse<ResponseBody>

    // payment
    @POST("payment/payment")
    suspend fun postPaymentPayment(
        @Body body: RequestBody,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentPaymentResponse>>

    // payment calculate
    @POST("payment/calculate")
    suspend fun postPaymentCalculate(
        @Body body: RequestBody,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentCalculateResponse>>

    // verify phone login OTP
    @POST("auth/phone/login/otp/verify")
    suspend fun postAuthPhoneLoginOtpVerify(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PhoneOtpRequestResponse>>

    // request phone login OTP
    @POST("auth/phone/login/otp/request")
    suspend fun postAuthPhoneLoginOtpRequest(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PhoneOtpRequestResponse>>

    // Onboarding Show Case
    @GET("user/general/onboarding/showcase")
    suspend fun getOnBoardingShowcase(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<OnBoardingResponse>>

    /**
     * Reads resume records from the contents/api/resume/legacy path, which differs from the user,
     * history and video prefixes used elsewhere. viewer_id is required as an Int. video_id
     * defaults to null, and in that case Retrofit drops it from the query, so the request carries
     * only viewer_id. With video_id "abc" the query is viewer_id=7&video_id=abc for viewer 7. The
     * reply is parsed as a list of ResumeDbResponse even when a single video_id is passed, so
     * callers read from an array that may hold zero, one or more entries.
     */
    @GET("contents/api/resume/legacy")
    suspend fun getResumeLegacy(
        @Query("viewer_id") viewerId: Int,
        @Query("video_id") videoId: String? = null,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataArrayResponse<ResumeDbResponse>>

    /**
     * Phone login defaults to withoutAuthHeader, as email login and registration do. The phone OTP
     * request and verify calls, which return PhoneOtpRequestResponse, default to authHeader
     * instead. Both login calls parse the reply as DataResponse<LoginResponse> and take a prebuilt
     * JsonObject body. The field names inside that body are therefore set by the caller and not
     * checked here. A caller that overrides the header map replaces the whole default map, so
     * every header the server expects must be included in the map passed in.
     */
    @POST("auth/phone/login")
    suspend fun postAuthPhoneLogin(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<DataResponse<LoginResponse>>

    // email login
    @POST("auth/login")
    suspend fun postAuthLogin(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<DataResponse<LoginResponse>>

    // auth session
    @GET("auth/session")
    suspend fun getAuthSession(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<SessionResponse>>

}
