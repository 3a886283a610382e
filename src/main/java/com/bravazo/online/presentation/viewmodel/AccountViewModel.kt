/*
 * Exposes account operations to the UI as LiveData: profile reads and updates, consolidation,
 * verification checks, email and phone changes, deletion, email resends and registration. Each
 * method calls one AccountRepository function and turns the returned Flow into LiveData with
 * asLiveData. Passing the viewModelScope context makes the collection a child of the ViewModel's
 * job, so it stops when the ViewModel is cleared. Each call builds a new LiveData and nothing is
 * cached, so calling a method again calls the repository again.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.account.ProfileResponse
import com.bravazo.online.data.remote.response.auth.PhoneEmailVerifiedResponse
import com.bravazo.online.data.remote.response.auth.UserVerifiedStatusResponse
import com.bravazo.online.data.repository.AccountRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * The injected repository is the only state. Every method passes its arguments straight through,
 * so validation and request building happen in the repository, not here.
 */
class AccountViewModel @Inject constructor(private val accountRepository: AccountRepository) : ViewModel() {
    fun getUserProfile(): LiveData<BaseUiResponse<DataResponse<ProfileResponse>>> = accountRepository.getUserProfile().asLiveData(viewModelScope.coroutineContext)
    fun postUserUpdate(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserUpdate(body).asLiveData(viewModelScope.coroutineContext)
    /**
     * birthdate and gender default to null and are forwarded unchanged. The four required strings
     * go positionally in the repository's order, so swapping two of them would compile and send
     * wrong values.
     */
    fun postUserAccountConsolidate(
        firstName: String, email: String, phone: String, password: String,
        birthdate: String? = null, gender: String? = null
    ): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserAccountConsolidate(
        firstName, email, phone, password, birthdate, gender
    ).asLiveData(viewModelScope.coroutineContext)
    /**
     * Both identifiers are optional and nothing here checks that one is given. A call with neither
     * passes two nulls to the repository.
     */
    fun getUserVerifiedStatus(
        phone: String? = null,
        email: String? = null
    ): LiveData<BaseUiResponse<DataResponse<UserVerifiedStatusResponse>>> = accountRepository.getUserVerifiedStatus(
        phone,
        email
    ).asLiveData(viewModelScope.coroutineContext)
    fun getUserEmailVerified(email: String): LiveData<BaseUiResponse<DataResponse<PhoneEmailVerifiedResponse>>> = accountRepository.getUserEmailVerified(email)
        .asLiveData(viewModelScope.coroutineContext)
    fun postUserEmailUpdate(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserEmailUpdate(body).asLiveData(viewModelScope.coroutineContext)
    fun getUserPhonePasswordReady(phone: String): LiveData<BaseUiResponse<DataResponse<PhoneEmailVerifiedResponse>>> = accountRepository.getUserPhonePasswordReady(phone)
        .asLiveData(viewModelScope.coroutineContext)
    fun postUserPhoneUpdate(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserPhoneUpdate(body).asLiveData(viewModelScope.coroutineContext)
    fun postUserDelete(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserDelete(body).asLiveData(viewModelScope.coroutineContext)
    fun postUserEmailResend(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.postUserEmailResend(body).asLiveData(viewModelScope.coroutineContext)
    /**
     * Registration takes a typed RegisterRequest, while the other write calls here take a raw
     * JsonObject.
     */
    fun registerUser(registerRequest: RegisterRequest): LiveData<BaseUiResponse<ResponseBody>> = accountRepository.registerUser(registerRequest).asLiveData(viewModelScope.coroutineContext)
}
