/*
 * Wraps AuthRepository calls for session lookup, email and phone login, phone OTP request and
 * verification, and unsubscribe/resubscribe as LiveData. asLiveData collects only while observed.
 * If observers leave for its timeout (five seconds by default) before the flow finishes,
 * collection is cancelled and is restarted from the beginning when an observer returns.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.auth.LoginResponse
import com.bravazo.online.data.remote.response.auth.PhoneOtpRequestResponse
import com.bravazo.online.data.remote.response.auth.SessionResponse
import com.bravazo.online.data.repository.AuthRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Holds no state beyond the injected repository. Each method is a one-line pass-through.
 */
class AuthViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {
    fun getAuthSession(): LiveData<BaseUiResponse<DataResponse<SessionResponse>>> = authRepository.getAuthSession().asLiveData(viewModelScope.coroutineContext)
    fun postAuthLogin(body: JsonObject): LiveData<BaseUiResponse<DataResponse<LoginResponse>>> = authRepository.postAuthLogin(body).asLiveData(viewModelScope.coroutineContext)
    fun postAuthPhoneLogin(body: JsonObject): LiveData<BaseUiResponse<DataResponse<LoginResponse>>> = authRepository.postAuthPhoneLogin(body).asLiveData(viewModelScope.coroutineContext)
    /**
     * The OTP request and verify calls both yield PhoneOtpRequestResponse. This class enforces no
     * order between them.
     */
    fun postAuthPhoneLoginOtpRequest(body: JsonObject): LiveData<BaseUiResponse<DataResponse<PhoneOtpRequestResponse>>> = authRepository.postAuthPhoneLoginOtpRequest(body)
        .asLiveData(viewModelScope.coroutineContext)
    fun postAuthPhoneLoginOtpVerify(body: JsonObject): LiveData<BaseUiResponse<DataResponse<PhoneOtpRequestResponse>>> = authRepository.postAuthPhoneLoginOtpVerify(body)
        .asLiveData(viewModelScope.coroutineContext)
    /**
     * Unsubscribe and resubscribe return the raw ResponseBody, which the observer must read
     * itself.
     */
    fun postUnsubscribe(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = authRepository.postUnsubscribe(body).asLiveData(viewModelScope.coroutineContext)
    fun postResubscribe(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = authRepository.postResubscribe(body).asLiveData(viewModelScope.coroutineContext)
}
