/*
 * Exposes video, genre, search, resume-position and onboarding requests as cold Flows of
 * BaseUiResponse. Every method uses the same chain. The flow builder calls the matching
 * RemoteDataSource method and passes its own collector to resultBaseResponse, which emits into
 * this flow. onStart puts a loading state with null data ahead of that, and flowOn runs both on
 * the IO dispatcher. Nothing is requested until a collector subscribes, and each new collection
 * repeats the request, since the injected data source is the only state held.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.onboarding.OnBoardingResponse
import com.bravazo.online.data.remote.response.video.GenreResponse
import com.bravazo.online.data.remote.response.video.OfflineManifestResponse
import com.bravazo.online.data.remote.response.video.ResumeDbResponse
import com.bravazo.online.data.remote.response.video.VideoDetailResponse
import com.bravazo.online.data.remote.response.video.VideoPopularResponse
import com.bravazo.online.data.remote.response.video.VideoSearchAllResponse
import com.bravazo.online.data.remote.response.video.VideoSearchResponse
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Holds no cache or in-flight tracking, so collecting the same returned flow twice sends two
 * requests.
 */
class VideoRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : Repository {
    /**
     * flowOn below moves both the builder body and onStart onto Dispatchers.IO, while the
     * collector keeps running in its own context.
     */
    fun getVideoDetail(hashedId: String): Flow<BaseUiResponse<DataResponse<VideoDetailResponse>>> = flow {
        // Passing this, the FlowCollector, lets resultBaseResponse emit the outcome into this same
        // flow, after the loading state.
        remoteDataSource.getVideoDetail(hashedId).resultBaseResponse(this)
    }.onStart {
        // onStart runs before the builder body, so collectors receive loading first, before any
        // request is made.
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * The JsonObject body is forwarded as given, and the result is a raw ResponseBody rather than
     * a parsed DataResponse.
     */
    fun getVideoOfflineLog(body: JsonObject): Flow<BaseUiResponse<ResponseBody>> = flow {
        remoteDataSource.getVideoOfflineLog(body).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getVideoOfflineManifest(hashedId: String): Flow<BaseUiResponse<DataResponse<OfflineManifestResponse>>> = flow {
        remoteDataSource.getVideoOfflineManifest(hashedId).resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getVideoGenre(
        orderBy: String,
        orderDir: String,
    ): Flow<BaseUiResponse<DataArrayResponse<GenreResponse>>> = flow {
        // orderBy and orderDir are passed through unchanged, with no validation at this layer.
        remoteDataSource.getVideoGenre(orderBy, orderDir).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getVideoGenreDetail(hashedId: String): Flow<BaseUiResponse<DataArrayResponse<VideoSearchResponse>>> = flow {
        remoteDataSource.getVideoGenreDetail(hashedId).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * keyword defaults to null, so callers can request by limit alone; the null is forwarded
     * unchanged.
     */
    fun getVideoSearch(
        limit: Int,
        keyword: String? = null,
    ): Flow<BaseUiResponse<DataArrayResponse<VideoSearchResponse>>> = flow {
        remoteDataSource.getVideoSearch(limit, keyword).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getVideoSearchAll(
        limit: Int,
        keyword: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    ): Flow<BaseUiResponse<DataArrayResponse<VideoSearchAllResponse>>> = flow {
        // All three optional strings default to null and go to the data source unchanged, in this
        // order, after limit.
        remoteDataSource.getVideoSearchAll(limit, keyword, sessionToken, appVersion).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getVideoPopular(): Flow<BaseUiResponse<DataArrayResponse<VideoPopularResponse>>> = flow {
        remoteDataSource.getVideoPopular().resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getResumeDb(
        viewerId: Int,
        videoId: String? = null,
    ): Flow<BaseUiResponse<DataArrayResponse<ResumeDbResponse>>> = flow {
        remoteDataSource.getResumeDb(viewerId, videoId).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * Same parameters and ResumeDbResponse result type as getResumeDb; only the data-source method
     * called differs.
     */
    fun getResumeLegacy(
        viewerId: Int,
        videoId: String? = null,
    ): Flow<BaseUiResponse<DataArrayResponse<ResumeDbResponse>>> = flow {
        remoteDataSource.getResumeLegacy(viewerId, videoId).resultBaseResponse(
            this
        )
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike most calls here, this yields a single DataResponse rather than a DataArrayResponse.
     */
    fun getOnBoardingShowcase(): Flow<BaseUiResponse<DataResponse<OnBoardingResponse>>> = flow {
        remoteDataSource.getOnBoardingShowcase().resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)
}
