/*
 * Declares the Retrofit endpoints for products, configuration, resources, viewing schedules,
 * genres, voting, watch tracking, the user profile and resume data. Each call is a suspend
 * function returning a Sandwich ApiResponse, so HTTP and network failures come back as failure
 * values that callers must branch on instead of catching. Single records arrive wrapped in
 * DataResponse, lists in DataArrayResponse, and write calls return the raw ResponseBody unparsed.
 * Every method takes a header map whose default, NetworkUtil.authHeader, is read at each call, so
 * callers normally omit it and a header change made between calls is picked up.
 */
package com.bravazo.online.data.remote.api

import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.ffi.AnswerFfiResponse
import com.bravazo.online.data.remote.response.ffi.ConfigFfiResponse
import com.bravazo.online.data.remote.response.ffi.NominationRequest
import com.bravazo.online.data.remote.response.ffi.NominationResponse
import com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse
import com.bravazo.online.data.remote.response.ffi.ProductFfiResponse
import com.bravazo.online.data.remote.response.ffi.QuestionResponse
import com.bravazo.online.data.remote.response.ffi.ResourceFfiResponse
import com.bravazo.online.data.remote.response.ffi.ScheduleFfiResponse
import com.bravazo.online.data.remote.response.ffi.UserProfileFfiResponse
import com.bravazo.online.data.remote.response.ffi.UserVoteStatusesFfiResponse
import com.bravazo.online.data.remote.response.ffi.WatchFfiResponse
import com.bravazo.online.data.remote.response.video.CrewResponse
import com.bravazo.online.data.remote.response.video.GenreFfiResponse
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.google.gson.JsonObject
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL including any path
 * segment it carries; adding a leading slash would drop that segment.
 */
interface AppServiceFfi {

    /**
     * Nullable query parameters left as null are left out of the URL by Retrofit, so page,
     * ffi_tag, phase, watch_status and watch_status_id are sent only when given. The non-null
     * strings are always sent, even when empty. For example, a call with only limit=10 still sends
     * title, genre, sort, sort_dir, is_active and user.
     */
    @GET("contents/api/products")
    suspend fun getProductFfi(
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int,
        @Query("ffi_tag") ffiTag: Int? = null,
        @Query("title") title: String,
        @Query("genre") genre: String,
        @Query("sort") sort: String,
        @Query("sort_dir") sortDir: String,
        @Query("is_active") isActive: String,
        @Query("phase") phase: String? = null,
        @Query("user") user: Int,
        @Query("watch_status") watchStatus: String? = null,
        @Query("watch_status_id") watchStatusId: String? = null,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<ProductFfiResponse>>

    /**
     * The id is placed into the path and URL-encoded by Retrofit, so a value containing a slash
     * cannot reach a different route.
     */
    @GET("contents/api/products/{id}")
    suspend fun getProductDetailFfi(
        @Path("id") id: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<ProductDetailFfiResponse>>

    /* Crew position */

    @GET("contents/api/position")
    suspend fun getPosition(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<CrewResponse>>

    /* Configuration */

    @GET("contents/api/ffi-config")
    suspend fun getConfigFfiShow(
        @Query("key") key: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<ConfigFfiResponse>>

    /* Resource */
    @GET("contents/api/ffi-resource")
    suspend fun getResourceFfi(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<ResourceFfiResponse>>

    /**
     * Fetches one resource by its key, where the list call above returns every resource in a
     * DataArrayResponse.
     */
    @GET("contents/api/ffi-resource/{key}")
    suspend fun getResourceDetailFfi(
        @Path("key") key: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<ResourceFfiResponse>>

    /* Viewing Schedule */
    @GET("contents/api/ffi-viewing-schedules")
    suspend fun getViewingScheduleFfi(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<ScheduleFfiResponse>>

    /**
     * Same ScheduleFfiResponse type as the list call, but wrapped as a single DataResponse.
     */
    @GET("contents/api/ffi-viewing-schedules/{id}")
    suspend fun getViewingScheduleDetailFfi(
        @Path("id") id: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<ScheduleFfiResponse>>


    /* Genre */
    @GET("contents/api/genre")
    suspend fun getGenre(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<GenreFfiResponse>>

    /* Question */
    @GET("votes/api/questions")
    suspend fun getQuestionFfi(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<QuestionResponse>>

    /**
     * Detail lookup for one question; the nominations for it are fetched separately by
     * question_id.
     */
    @GET("votes/api/questions/{id}")
    suspend fun getQuestionDetailFfi(
        @Path("id") id: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<QuestionResponse>>

    /* Nominations */
    @GET("votes/api/nominations")
    suspend fun getNominationFfi(
        @Query("question_id") questionId: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<NominationResponse>>

    /**
     * Unlike the nomination list, this takes the id as a path segment and as a String.
     */
    @GET("votes/api/nominations/{id}")
    suspend fun getNominationDetailFfi(
        @Path("id") id: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<NominationResponse>>

    /* Answer */
    @GET("votes/api/answers")
    suspend fun getAnswerFfi(
        @Query("question_id") questionId: Int,
        @Query("user_id") userId: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<AnswerFfiResponse>>

    /**
     * The whole list is serialized by the configured converter as one JSON array, so all answers
     * go out in a single request; the reply is left as a raw body for the caller to read or
     * discard.
     */
    @POST("votes/api/answers/bulk")
    suspend fun postAnswerBulkFfi(
        @Body body: List<NominationRequest>,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<ResponseBody>

    /**
     * A GET call that takes the user id as the id_users query value; its result is the unparsed
     * body.
     */
    @GET("votes/api/answers/recap/email/send")
    suspend fun getAnswerRecapEmailSendFfi(
        @Query("id_users") idUsers: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<ResponseBody>


    /* Watch */
    @GET("contents/api/products/{productId}/watch")
    suspend fun getProductWatchFfi(
        @Path("productId") productId: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<WatchFfiResponse>>

    /**
     * The JsonObject is sent as built by the caller, with no typed request model checking its
     * fields.
     */
    @POST("contents/api/products/{productId}/watch")
    suspend fun postProductWatchFfi(
        @Path("productId") productId: String,
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<ResponseBody>

    /**
     * Takes the product id as an Int, whereas the other watch calls take a String, and returns the
     * count as the data field of a DataResponse.
     */
    @GET("contents/api/products/{productId}/watch/count")
    suspend fun getProductWatchCountFfi(
        @Path("productId") productId: Int,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<Int>>

    /* User */
    @GET("auths/api/user/profile")
    suspend fun getUserProfileFfi(
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataResponse<UserProfileFfiResponse>>

    /**
     * Uses PUT with a caller-built JsonObject, so the JSON field names are set wherever the object
     * is built.
     */
    @PUT("auths/api/user/watch-time")
    suspend fun putWatchTimeFfi(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<ResponseBody>

    /**
     * The page is always sent, while search is omitted when null, giving an unfiltered page.
     */
    @GET("auths/api/user/vote-statuses")
    suspend fun getUserVoteStatusesFfi(
        @Query("page") page: Int,
        @Query("search") search: String? = null,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<UserVoteStatusesFfiResponse>>

    /* Resume */


    @GET("contents/api/resume/db")
    suspend fun getResumeDb(
        @Query("viewer_id") viewerId: Int,
        @Query("video_id") videoId: String? = null,
        @Query("limit") limit: Int = 999,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader,
    ): ApiResponse<DataArrayResponse<ResumeDbResponse>>

}
