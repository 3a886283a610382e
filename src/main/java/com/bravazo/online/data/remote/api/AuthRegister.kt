package com.bravazo.online.data.remote.api

import com.bravazo.online.di.NetworkModule
import com.google.gson.JsonObject
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * AUTH area: the sign-up call of the Hilt stack (AccountViewModel.registerUser), which AppService
 * does not declare. It goes to the same host and client as AppService. Once AppService and
 * RemoteDataSource declare postRegister, their member is called instead and this file can go.
 */
internal interface AuthRegisterService {
    @POST("auth/register")
    suspend fun postRegister(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.withoutAuthHeader
    ): ApiResponse<ResponseBody>
}

suspend fun RemoteDataSource.postRegister(body: JsonObject): ApiResponse<ResponseBody> =
    NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())
        .create(AuthRegisterService::class.java)
        .postRegister(body)

/**
 * AUTH area: the e-mail subscription of the signed-in account (the resubscribe call that
 * ResubscribeActivity makes), for ProfileViewModel.postSubscription after a sign-up that asked for it.
 */
suspend fun postEmailSubscription(email: String?): ApiResponse<ResponseBody> =
    NetworkModule.provideAppService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        .postResubscribe(JsonObject().apply { addProperty("target_email", email) })
