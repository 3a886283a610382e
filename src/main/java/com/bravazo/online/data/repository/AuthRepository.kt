/*
 * Wraps each authentication and subscription call of the remote data source in a cold Flow for the
 * UI layer to collect. Every method takes the same path: onStart first emits a loading state with
 * no payload, then the flow body makes the remote call and hands the result, with its own
 * collector, to resultBaseResponse, which emits into that same flow. flowOn(Dispatchers.IO) moves
 * both the call and the loading emission onto the IO dispatcher. Nothing is cached, so each
 * collection starts a fresh request.
 */
package com.bravazo.online.data.repository

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.auth.LoginResponse
import com.bravazo.online.data.remote.response.auth.PhoneOtpRequestResponse
import com.bravazo.online.data.remote.response.auth.SessionResponse
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import javax.inject.Inject

class AuthRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) : Repository {
    // == Auth
    fun getAuthSession(): Flow<BaseUiResponse<DataResponse<SessionResponse>>> = flow {
        val response = remoteDataSource.getAuthSession()
        // Passing this gives resultBaseResponse the collector, so whatever it makes of the
        // response is emitted downstream after the loading state.
        response.resultBaseResponse(this)
    }.onStart {
        // onStart runs before the flow body on every collection, so collectors see loading first;
        // null stands for the absent payload.
        emit(BaseUiResponse.loading(null))
    }.flowOn(Dispatchers.IO)

    fun postAuthLogin(body: JsonObject): Flow<BaseUiResponse<DataResponse<LoginResponse>>> =
        flow {
            val response = remoteDataSource.postAuthLogin(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)

    fun postAuthPhoneLogin(body: JsonObject): Flow<BaseUiResponse<DataResponse<LoginResponse>>> =
        flow {
            val response = remoteDataSource.postAuthPhoneLogin(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)

    fun postAuthPhoneLoginOtpRequest(body: JsonObject): Flow<BaseUiResponse<DataResponse<PhoneOtpRequestResponse>>> =
        flow {
            val response = remoteDataSource.postAuthPhoneLoginOtpRequest(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)

    fun postAuthPhoneLoginOtpVerify(body: JsonObject): Flow<BaseUiResponse<DataResponse<PhoneOtpRequestResponse>>> =
        flow {
            val response = remoteDataSource.postAuthPhoneLoginOtpVerify(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)

    /**
     * The result is typed as a raw ResponseBody instead of a DataResponse wrapper, so the caller
     * must read the body itself.
     */
    fun postUnsubscribe(body: JsonObject): Flow<BaseUiResponse<ResponseBody>> =
        flow {
            val response = remoteDataSource.postUnsubscribe(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)

    fun postResubscribe(body: JsonObject): Flow<BaseUiResponse<ResponseBody>> =
        flow {
            val response = remoteDataSource.postResubscribe(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.loading(null))
        }.flowOn(Dispatchers.IO)
}
