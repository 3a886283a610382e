/*
 * Bridges FfiRepository to the UI for config, user profile, product lists and details, watch
 * tracking, positions, resources, genres, questions, nominations, viewing schedules, vote statuses
 * and answers. Every method forwards its arguments unchanged and wraps the returned Flow with
 * asLiveData in viewModelScope's context. Collection therefore begins only when observed and ends
 * when the ViewModel is cleared. This class keeps no state, so screens that need a result twice
 * must keep the LiveData rather than call again.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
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
import com.bravazo.online.data.repository.FfiRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

class FfiViewModel @Inject constructor(private val ffiRepository: FfiRepository) : ViewModel() {
    fun getConfigFfiShow(key: String): LiveData<BaseUiResponse<DataResponse<ConfigFfiResponse>>> = ffiRepository.getConfigFfiShow(key).asLiveData(viewModelScope.coroutineContext)
    fun getUserProfileFfi(): LiveData<BaseUiResponse<DataResponse<UserProfileFfiResponse>>> = ffiRepository.getUserProfileFfi().asLiveData(viewModelScope.coroutineContext)
    /**
     * Seven parameters are required and five default to null. All twelve go positionally to the
     * repository, so reordering same-typed parameters such as title, genre, sort and sortDir on
     * one side only would silently swap them.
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
    ): LiveData<BaseUiResponse<DataArrayResponse<ProductFfiResponse>>> = ffiRepository.getProductFfi(
        page, limit, ffiTag, title, genre, sort, sortDir, isActive, phase, user, watchStatus, watchStatusId
    ).asLiveData(viewModelScope.coroutineContext)
    fun getProductDetailFfi(id: String): LiveData<BaseUiResponse<DataResponse<ProductDetailFfiResponse>>> = ffiRepository.getProductDetailFfi(id).asLiveData(viewModelScope.coroutineContext)
    /**
     * productId selects the product and body carries the payload. Both are passed through without
     * checks.
     */
    fun postProductWatchFfi(productId: String, body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = ffiRepository.postProductWatchFfi(
        productId, body
    ).asLiveData(viewModelScope.coroutineContext)
    fun getProductWatchFfi(productId: String): LiveData<BaseUiResponse<DataArrayResponse<WatchFfiResponse>>> = ffiRepository.getProductWatchFfi(productId)
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * The count takes an Int productId, while the watch-list and watch-post calls take a String
     * id, so callers may need to convert between them.
     */
    fun getProductWatchCountFfi(productId: Int): LiveData<BaseUiResponse<DataResponse<Int>>> = ffiRepository.getProductWatchCountFfi(productId).asLiveData(viewModelScope.coroutineContext)
    fun getPosition(): LiveData<BaseUiResponse<DataArrayResponse<CrewResponse>>> = ffiRepository.getPosition().asLiveData(viewModelScope.coroutineContext)
    fun getResourceFfi(): LiveData<BaseUiResponse<DataArrayResponse<ResourceFfiResponse>>> = ffiRepository.getResourceFfi().asLiveData(viewModelScope.coroutineContext)
    fun getResourceDetailFfi(key: String): LiveData<BaseUiResponse<DataResponse<ResourceFfiResponse>>> = ffiRepository.getResourceDetailFfi(key).asLiveData(viewModelScope.coroutineContext)
    fun getGenre(): LiveData<BaseUiResponse<DataArrayResponse<GenreFfiResponse>>> = ffiRepository.getGenre().asLiveData(viewModelScope.coroutineContext)
    fun getQuestionFfi(): LiveData<BaseUiResponse<DataArrayResponse<QuestionResponse>>> = ffiRepository.getQuestionFfi().asLiveData(viewModelScope.coroutineContext)
    fun getQuestionDetailFfi(id: String): LiveData<BaseUiResponse<DataResponse<QuestionResponse>>> = ffiRepository.getQuestionDetailFfi(id).asLiveData(viewModelScope.coroutineContext)
    fun getNominationFfi(questionId: Int): LiveData<BaseUiResponse<DataArrayResponse<NominationResponse>>> = ffiRepository.getNominationFfi(questionId).asLiveData(viewModelScope.coroutineContext)
    fun getNominationDetailFfi(id: String): LiveData<BaseUiResponse<DataResponse<NominationResponse>>> = ffiRepository.getNominationDetailFfi(id).asLiveData(viewModelScope.coroutineContext)
    fun getViewingScheduleFfi(): LiveData<BaseUiResponse<DataArrayResponse<ScheduleFfiResponse>>> = ffiRepository.getViewingScheduleFfi().asLiveData(viewModelScope.coroutineContext)
    fun getViewingScheduleDetailFfi(id: String): LiveData<BaseUiResponse<DataResponse<ScheduleFfiResponse>>> = ffiRepository.getViewingScheduleDetailFfi(id).asLiveData(viewModelScope.coroutineContext)
    /**
     * Sends the JsonObject as given. Nothing here limits how often watch time is put, so each call
     * issues its own request LiveData.
     */
    fun putWatchTimeFfi(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = ffiRepository.putWatchTimeFfi(body).asLiveData(viewModelScope.coroutineContext)
    /**
     * page is required and search defaults to null, which is forwarded as null, not as an empty
     * string.
     */
    fun getUserVoteStatusesFfi(
        page: Int,
        search: String? = null
    ): LiveData<BaseUiResponse<DataArrayResponse<UserVoteStatusesFfiResponse>>> = ffiRepository.getUserVoteStatusesFfi(page, search).asLiveData(viewModelScope.coroutineContext)
    /**
     * Both ids are Ints and are forwarded in question-then-user order.
     */
    fun getAnswerFfi(
        questionId: Int, userId: Int
    ): LiveData<BaseUiResponse<DataArrayResponse<AnswerFfiResponse>>> = ffiRepository.getAnswerFfi(questionId, userId).asLiveData(viewModelScope.coroutineContext)
    /**
     * The list is handed over as is with no size or content check, so an empty list is forwarded
     * too.
     */
    fun postAnswerBulkFfi(body: MutableList<NominationRequest>): LiveData<BaseUiResponse<ResponseBody>> = ffiRepository.postAnswerBulkFfi(body).asLiveData(viewModelScope.coroutineContext)
    /**
     * idUsers is passed unchanged. The result is a raw ResponseBody that the observer must
     * interpret.
     */
    fun getAnswerRecapEmailSendFfi(idUsers: Int): LiveData<BaseUiResponse<ResponseBody>> = ffiRepository.getAnswerRecapEmailSendFfi(idUsers).asLiveData(viewModelScope.coroutineContext)
}
