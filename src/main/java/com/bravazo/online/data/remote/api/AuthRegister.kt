package com.bravazo.online.data.remote.api

import com.bravazo.online.di.NetworkModule
import com.google.gson.JsonObject
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody

/**
 * The e-mail subscription of the signed-in account (the resubscribe call that
 * ResubscribeActivity makes), for ProfileViewModel.postSubscription after a sign-up that asked for it.
 */
suspend fun postEmailSubscription(email: String?): ApiResponse<ResponseBody> =
    NetworkModule.provideAppService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        .postResubscribe(JsonObject().apply { addProperty("target_email", email) })
