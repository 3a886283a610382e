/*
 * Wraps each remote call in a cold Flow that first runs a start action, then calls one
 * RemoteDataSource method and passes the result to resultBaseResponse together with the flow's
 * collector. Every flow is moved to Dispatchers.IO with flowOn, so the start action, the request
 * and resultBaseResponse run there, while collectors keep their own context. Nothing is cached,
 * and no state is shared beyond the injected data source, so each new collection sends its request
 * again.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.api.RemoteDataSource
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
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Holds only the injected RemoteDataSource, so each method below builds an independent flow and
 * the order of calls does not matter.
 */
class FfiRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : Repository {

    /**
     * The key is forwarded unchanged, and configFfiShowLoading() runs in onStart, so it happens
     * before the request on every collection.
     */
    fun getConfigFfiShow(key: String): Flow<BaseUiResponse<DataResponse<ConfigFfiResponse>>> = flow {
        val listData = remoteDataSource.getConfigFfiShow(key)
        // Passing this, the flow's collector, lets resultBaseResponse emit into this flow, so
        // collectors get whatever it emits after the start action.
        listData.resultBaseResponse(this)
    }.onStart { configFfiShowLoading() }.flowOn(Dispatchers.IO)

    /**
     * Unlike the methods that call a named loading helper, this one emits BaseUiResponse.Loading()
     * itself before the request.
     */
    fun getUserProfileFfi(): Flow<BaseUiResponse<DataResponse<UserProfileFfiResponse>>> = flow {
        val listData = remoteDataSource.getUserProfileFfi()
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * Only limit, title, genre, sort, sortDir, isActive and user are required. page, ffiTag,
     * phase, watchStatus and watchStatusId default to null.
     */
    fun getProductFfi(
        page: Int? = null,
        limit: Int,
        ffiTag: Int? = null,
        title: String,
        genre: String,
        sort: String,
        sortDir: String,
        isActive: String,
        phase: String? = null,
        user: Int,
        watchStatus: String? = null,
        watchStatusId: String? = null
    ): Flow<BaseUiResponse<DataArrayResponse<ProductFfiResponse>>> = flow {
        // Named arguments forward every filter exactly as given, including null optional values,
        // so any omission or default handling is left to RemoteDataSource.
        val listData = remoteDataSource.getProductFfi(
            page = page,
            limit = limit,
            ffiTag = ffiTag,
            title = title,
            genre = genre,
            sort = sort,
            sortDir = sortDir,
            isActive = isActive,
            phase = phase,
            user = user,
            watchStatus = watchStatus,
            watchStatusId = watchStatusId
        )
        listData.resultBaseResponse(this)
    }.onStart { productFfiLoading() }.flowOn(Dispatchers.IO)

    fun getProductDetailFfi(id: String): Flow<BaseUiResponse<DataResponse<ProductDetailFfiResponse>>> = flow {
        val listData = remoteDataSource.getProductDetailFfi(id = id)
        listData.resultBaseResponse(this)
    }.onStart { productDetailFfiLoading() }.flowOn(Dispatchers.IO)

    /**
     * The JsonObject body is sent as built by the caller, and the result is typed as a raw
     * ResponseBody instead of a DataResponse wrapper.
     */
    fun postProductWatchFfi(productId: String, body: JsonObject): Flow<BaseUiResponse<ResponseBody>> = flow {
        val listData = remoteDataSource.postProductWatchFfi(productId = productId, body = body)
        listData.resultBaseResponse(this)
    }.onStart { emitProductWatchLoading() }.flowOn(Dispatchers.IO)

    fun getProductWatchFfi(productId: String): Flow<BaseUiResponse<DataArrayResponse<WatchFfiResponse>>> = flow {
        val listData = remoteDataSource.getProductWatchFfi(productId = productId)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * productId is an Int here, while the other watch calls take it as a String.
     */
    fun getProductWatchCountFfi(productId: Int): Flow<BaseUiResponse<DataResponse<Int>>> = flow {
        val listData = remoteDataSource.getProductWatchCountFfi(productId = productId)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * The crew positions list needs no arguments, and positionLoading() runs before the request.
     */
    fun getPosition(): Flow<BaseUiResponse<DataArrayResponse<CrewResponse>>> = flow {
        val listData = remoteDataSource.getPosition()
        listData.resultBaseResponse(this)
    }.onStart { positionLoading() }.flowOn(Dispatchers.IO)

    fun getResourceFfi(): Flow<BaseUiResponse<DataArrayResponse<ResourceFfiResponse>>> = flow {
        val listData = remoteDataSource.getResourceFfi()
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * Takes the same key-style String lookup as getConfigFfiShow but returns a single
     * ResourceFfiResponse.
     */
    fun getResourceDetailFfi(key: String): Flow<BaseUiResponse<DataResponse<ResourceFfiResponse>>> = flow {
        val listData = remoteDataSource.getResourceDetailFfi(key = key)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    fun getGenre(): Flow<BaseUiResponse<DataArrayResponse<GenreFfiResponse>>> = flow {
        val listData = remoteDataSource.getGenre()
        listData.resultBaseResponse(this)
    }.onStart { genreLoading() }.flowOn(Dispatchers.IO)

    fun getQuestionFfi(): Flow<BaseUiResponse<DataArrayResponse<QuestionResponse>>> = flow {
        val listData = remoteDataSource.getQuestionFfi()
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    fun getQuestionDetailFfi(id: String): Flow<BaseUiResponse<DataResponse<QuestionResponse>>> = flow {
        val listData = remoteDataSource.getQuestionDetailFfi(id = id)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * questionId filters the nomination list. nominationFfiLoading() runs before the request, and
     * nominationDetailFfiLoading() does the same for the detail call below.
     */
    fun getNominationFfi(questionId: Int): Flow<BaseUiResponse<DataArrayResponse<NominationResponse>>> = flow {
        val listData = remoteDataSource.getNominationFfi(questionId = questionId)
        listData.resultBaseResponse(this)
    }.onStart { nominationFfiLoading() }.flowOn(Dispatchers.IO)

    fun getNominationDetailFfi(id: String): Flow<BaseUiResponse<DataResponse<NominationResponse>>> = flow {
        val listData = remoteDataSource.getNominationDetailFfi(id = id)
        listData.resultBaseResponse(this)
    }.onStart { nominationDetailFfiLoading() }.flowOn(Dispatchers.IO)

    fun getViewingScheduleFfi(): Flow<BaseUiResponse<DataArrayResponse<ScheduleFfiResponse>>> = flow {
        val listData = remoteDataSource.getViewingScheduleFfi()
        listData.resultBaseResponse(this)
    }.onStart { emitViewingScheduleLoading() }.flowOn(Dispatchers.IO)

    fun getViewingScheduleDetailFfi(id: String): Flow<BaseUiResponse<DataResponse<ScheduleFfiResponse>>> = flow {
        val listData = remoteDataSource.getViewingScheduleDetailFfi(id = id)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * Watch time is sent as a PUT with a caller-built JsonObject, and emitWatchTimeLoading() runs
     * first.
     */
    fun putWatchTimeFfi(body: JsonObject): Flow<BaseUiResponse<ResponseBody>> = flow {
        val listData = remoteDataSource.putWatchTimeFfi(body = body)
        listData.resultBaseResponse(this)
    }.onStart { emitWatchTimeLoading() }.flowOn(Dispatchers.IO)

    /**
     * page is required and search defaults to null, so a call with only a page passes no search
     * term to the data source.
     */
    fun getUserVoteStatusesFfi(
        page: Int,
        search: String? = null
    ): Flow<BaseUiResponse<DataArrayResponse<UserVoteStatusesFfiResponse>>> = flow {
        val listData = remoteDataSource.getUserVoteStatusesFfi(page = page, search = search)
        listData.resultBaseResponse(this)
    }.onStart { emit(BaseUiResponse.Loading()) }.flowOn(Dispatchers.IO)

    /**
     * Both questionId and userId go to the data source, so the answers returned are selected by
     * that question and user together.
     */
    fun getAnswerFfi(questionId: Int, userId: Int): Flow<BaseUiResponse<DataArrayResponse<AnswerFfiResponse>>> = flow {
        val listData =
            remoteDataSource.getAnswerFfi(questionId = questionId, userId = userId)
        listData.resultBaseResponse(this)
    }.onStart { answerFfiLoading() }.flowOn(Dispatchers.IO)

    /**
     * The whole list of NominationRequest is sent in one request, and an empty list is forwarded
     * as it is.
     */
    fun postAnswerBulkFfi(body: List<NominationRequest>): Flow<BaseUiResponse<ResponseBody>> = flow {
        val listData = remoteDataSource.postAnswerBulkFfi(body = body)
        listData.resultBaseResponse(this)
    }.onStart { emitAnswerBulkLoading() }.flowOn(Dispatchers.IO)

    /**
     * Sends only idUsers and yields a raw ResponseBody. The flowOn call is split over several
     * lines but still moves this flow to Dispatchers.IO like the others.
     */
    fun getAnswerRecapEmailSendFfi(idUsers: Int): Flow<BaseUiResponse<ResponseBody>> = flow {
        val listData = remoteDataSource.getAnswerRecapEmailSendFfi(idUsers = idUsers)
        listData.resultBaseResponse(this)
    }.onStart { answerRecapEmailSendFfiLoading() }.flowOn(
        Dispatchers.IO
    )
}
