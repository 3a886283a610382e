/*
 * Hilt singleton module that builds one shared OkHttpClient and three Retrofit instances on top of
 * it, each with a Gson converter and Sandwich's coroutine call adapter. The Named qualifiers pair
 * each Retrofit with one service interface: mainRetrofit feeds AppService, mainRetrofitV2 feeds
 * AppServiceV2 and ffiRetrofit feeds AppServiceFfi. The three services are then combined into a
 * single RemoteDataSource. Each base URL passes through backendUrl first.
 */
package com.bravazo.online.di

import com.bravazo.online.data.remote.api.AppService
import com.bravazo.online.data.remote.api.AppServiceFfi
import com.bravazo.online.data.remote.api.AppServiceV2
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.utils.backendUrl
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        return OkHttpClient.Builder().apply {
            // Force every Content-Type header to JSON, keep the other headers as they are
            addNetworkInterceptor { chain ->
                val originalRequest = chain.request()
                // A map keyed by header name holds one value per name, so repeated headers
                // collapse to the last one read and their original order is lost.
                val headersMap = HashMap<String, String>()
                val originalHeaders = originalRequest.headers
                if (originalHeaders.size > 0) {
                    for (i in 0 until originalHeaders.size) {
                        // The name match is case-sensitive, so a header spelled in another case
                        // keeps its original value.
                        if (originalHeaders.name(i) == "Content-Type"){
                            headersMap[originalHeaders.name(i)] = "application/json"
                        }else{
                            headersMap[originalHeaders.name(i)] = originalHeaders.value(i)
                        }
                    }
                }

                val modifyHeaders = headersMap.toHeaders()
                // headers() replaces the whole header set, so only what the map holds is sent.
                val newRequest = originalRequest.newBuilder().headers(modifyHeaders).build()
                // The response comes back unchanged from the rest of the chain.
                val builder = chain.proceed(newRequest).newBuilder()
                builder.build()
            }
            // Connect and read each time out after 60 seconds, while the write timeout stays at
            // OkHttp's default.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            // As an application interceptor, this runs before the network interceptor on requests
            // and after it on responses.
            addInterceptor(EmptyBodyInterceptor)
        }.build()
    }

    @Singleton
    @Named("mainRetrofit")
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://v1-api.movie-service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Named("mainRetrofitV2")
    @Provides
    fun provideRetrofitV2(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://v2-api-production.movie-service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Named("ffiRetrofit")
    @Provides
    fun provideRetrofitFfi(okHttpClient: OkHttpClient): Retrofit {
        // Uses the same base URL as provideRetrofitV2 but is a separate singleton, reached only
        // through its own qualifier.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://v2-api-production.movie-service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideAppService(@Named("mainRetrofit") retrofit: Retrofit): AppService {
        // Returns a Retrofit-generated implementation of AppService bound to mainRetrofit.
        return retrofit.create(AppService::class.java)
    }

    @Singleton
    @Provides
    fun provideAppServiceV2(@Named("mainRetrofitV2") retrofit: Retrofit): AppServiceV2 {
        return retrofit.create(AppServiceV2::class.java)
    }

    @Singleton
    @Provides
    fun provideAppServiceFfi(@Named("ffiRetrofit") retrofit: Retrofit): AppServiceFfi {
        return retrofit.create(AppServiceFfi::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteDataSource(
        appService: AppService,
        appServiceFfi: AppServiceFfi,
        appServiceV2: AppServiceV2
    ): RemoteDataSource {
        // The constructor takes the services in this order: AppService, then AppServiceFfi, then
        // AppServiceV2.
        return RemoteDataSource(appService, appServiceFfi, appServiceV2)
    }
}
