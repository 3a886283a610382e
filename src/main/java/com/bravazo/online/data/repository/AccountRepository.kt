/*
 * Exposes account and registration calls as cold flows, each wrapping one RemoteDataSource
 * request. Every method follows the same path when collected. First, onStart emits a loading state
 * with null data. Then the flow block makes the request and passes its own collector to
 * resultBaseResponse, which emits the outcome. Because flowOn comes after onStart, both the
 * loading emission and the request run on Dispatchers.IO, while the collector keeps its own
 * context. The repository holds no state beyond the injected data source.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.account.ProfileResponse
import com.bravazo.online.data.remote.response.auth.PhoneEmailVerifiedResponse
import com.bravazo.online.data.remote.response.auth.UserVerifiedStatusResponse
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * The data source is injected, and no response is cached, so each collection of a returned flow
 * sends a fresh request.
 */
class AccountRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : Repository {

    /**
     * Calling this only builds the flow: the profile request runs when the flow is collected, and
     * again on every later collection.
     */
    fun getUserProfile(): Flow<BaseUiResponse<DataResponse<ProfileResponse>>> = flow {
        val response = remoteDataSource.getUserProfile()
        // `this` is the flow's collector, so the helper emits straight into the stream the caller
        // reads.
        response.resultBaseResponse(this)
    }.onStart {
        // This runs before the flow block, so a collector sees loading first, even when the
        // request that follows fails at once.
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserUpdate(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        // The JSON body is forwarded as given, and its fields are not checked here.
        val response = remoteDataSource.postUserUpdate(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserAccountConsolidate(
        firstName: String,
        email: String,
        phone: String,
        password: String,
        birthdate: String? = null,
        gender: String? = null,
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        // Birthdate and gender default to null and are forwarded unchanged, so callers may leave
        // them out.
        val response = remoteDataSource.postUserAccountConsolidate(firstName, email, phone, password, birthdate, gender)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * Phone, email or both may be null: the repository forwards them as given and does not require
     * either one.
     */
    fun getUserVerifiedStatus(
        phone: String? = null,
        email: String? = null,
    ): Flow<BaseUiResponse<DataResponse<UserVerifiedStatusResponse>>> = flow {
        val response = remoteDataSource.getUserVerifiedStatus(phone, email)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getUserEmailVerified(email: String): Flow<BaseUiResponse<DataResponse<PhoneEmailVerifiedResponse>>> = flow {
        val response = remoteDataSource.getUserEmailVerified(email)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserEmailUpdate(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        val response = remoteDataSource.postUserEmailUpdate(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun getUserPhonePasswordReady(phone: String): Flow<BaseUiResponse<DataResponse<PhoneEmailVerifiedResponse>>> = flow {
        val response = remoteDataSource.getUserPhonePasswordReady(phone)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserPhoneUpdate(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        val response = remoteDataSource.postUserPhoneUpdate(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserDelete(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        val response = remoteDataSource.postUserDelete(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postUserEmailResend(
        body: JsonObject
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        val response = remoteDataSource.postUserEmailResend(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    /**
     * The request's fields go out as one JSON object; Gson leaves out the null ones.
     */
    fun registerUser(
        registerRequest: RegisterRequest
    ): Flow<BaseUiResponse<ResponseBody>> = flow {
        // A new Gson instance is built on each collection, and asJsonObject throws if the request
        // does not serialize to a JSON object.
        val response = remoteDataSource.postRegister(Gson().toJsonTree(registerRequest).asJsonObject)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

}
