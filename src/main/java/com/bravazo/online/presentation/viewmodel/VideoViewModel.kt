/*
 * Makes video data available to the UI as LiveData by delegating each request to VideoRepository.
 * The data covers details, offline manifests and logs, genres, search, popular titles, resume
 * points and the onboarding showcase. Every method forwards its arguments unchanged and converts
 * the returned Flow with asLiveData under viewModelScope's coroutine context. That ties collection
 * to this ViewModel's lifetime. The class holds no state, and every call returns a new LiveData
 * that the caller must observe.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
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
import com.bravazo.online.data.repository.VideoRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

class VideoViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : ViewModel() {

    fun getVideoDetail(hashedId: String): LiveData<BaseUiResponse<DataResponse<VideoDetailResponse>>> {
        return videoRepository.getVideoDetail(hashedId).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Takes a JsonObject body and returns the raw ResponseBody, so any reading of the reply
     * happens in the observer.
     */
    fun getVideoOfflineLog(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> {
        return videoRepository.getVideoOfflineLog(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getVideoOfflineManifest(hashedId: String): LiveData<BaseUiResponse<DataResponse<OfflineManifestResponse>>> {
        return videoRepository.getVideoOfflineManifest(hashedId).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * orderBy and orderDir are free strings passed without validation. An unsupported value
     * reaches the repository as given.
     */
    fun getVideoGenre(orderBy: String, orderDir: String): LiveData<BaseUiResponse<DataArrayResponse<GenreResponse>>> {
        return videoRepository.getVideoGenre(orderBy,orderDir).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getVideoGenreDetail(hashedId:String): LiveData<BaseUiResponse<DataArrayResponse<VideoSearchResponse>>>{
        return videoRepository.getVideoGenreDetail(hashedId).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * keyword defaults to null, so getVideoSearch(10) forwards limit 10 and a null keyword.
     */
    fun getVideoSearch(limit:Int,keyword:String? = null): LiveData<BaseUiResponse<DataArrayResponse<VideoSearchResponse>>> {
        return videoRepository.getVideoSearch(limit,keyword).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * keyword, sessionToken and appVersion are all nullable Strings defaulting to null and passed
     * by position. Named arguments keep a caller from shifting one into another's slot.
     */
    fun getVideoSearchAll(limit:Int,keyword:String? = null,sessionToken:String?=null,appVersion:String?=null): LiveData<BaseUiResponse<DataArrayResponse<VideoSearchAllResponse>>>{
        return videoRepository.getVideoSearchAll(limit,keyword,sessionToken,appVersion).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getVideoPopular(): LiveData<BaseUiResponse<DataArrayResponse<VideoPopularResponse>>>{
        return videoRepository.getVideoPopular().asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * videoId defaults to null, so calling with only viewerId passes null for the video.
     */
    fun getResumeDb(viewerId:Int,videoId:String?=null): LiveData<BaseUiResponse<DataArrayResponse<ResumeDbResponse>>> {
        return videoRepository.getResumeDb(viewerId,videoId).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Same parameters, defaults and ResumeDbResponse result type as getResumeDb, but routed to the
     * repository's legacy resume call.
     */
    fun getResumeLegacy(viewerId:Int,videoId:String? = null):LiveData<BaseUiResponse<DataArrayResponse<ResumeDbResponse>>>{
        return videoRepository.getResumeLegacy(viewerId,videoId).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getOnBoardingShowcase():LiveData<BaseUiResponse<DataResponse<OnBoardingResponse>>> {
        return videoRepository.getOnBoardingShowcase().asLiveData(this.viewModelScope.coroutineContext)
    }

}
