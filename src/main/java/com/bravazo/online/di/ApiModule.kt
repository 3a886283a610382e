/*
 * Wires the app's HTTP stack into Koin: one shared OkHttpClient with header, parameter and logging
 * interceptors, one shared Retrofit, and a Retrofit interface proxy for each API client. Koin
 * resolves each get() by the parameter type of the provider it feeds. Providers that take Retrofit
 * reuse the shared instance and its base URL. Providers that take OkHttpClient build a fresh
 * Retrofit on their own base URL every time they are resolved. Every base URL goes through
 * backendUrl before Retrofit sees it.
 */
package com.bravazo.online.di

import com.bravazo.online.BuildConfig
import com.bravazo.online.data.detail.remote.DetailApiClient
import com.bravazo.online.data.detail.remote.SeriesApiClient
import com.bravazo.online.data.film.remote.FilmApiClient
import com.bravazo.online.data.film.remote.PlayerApiClient
import com.bravazo.online.data.home.remote.HomeApiClient
import com.bravazo.online.data.lib.HeaderInterceptor
import com.bravazo.online.data.lib.ParameterInterceptor
import com.bravazo.online.data.location.LocationApiClient
import com.bravazo.online.data.login.remote.DeeplinkApiClient
import com.bravazo.online.data.login.remote.LoginApiClient
import com.bravazo.online.data.login.remote.LoginOtpClient
import com.bravazo.online.data.login.remote.LoginOtpV2Client
import com.bravazo.online.data.notif.NotificationApiClient
import com.bravazo.online.data.order.remote.NewPaymentApiClient
import com.bravazo.online.data.order.remote.OrderApiClient
import com.bravazo.online.data.order.remote.PaymentApiClient
import com.bravazo.online.data.profile.remote.ProfileApiClient
import com.bravazo.online.data.register.remote.RegisterApiClient
import com.bravazo.online.data.search.remote.SearchApiClient
import com.bravazo.online.data.version.VersionApiClient
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.backendUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Only the client and the base Retrofit are singletons; every API is a factory, so each injection
 * creates a new proxy, and for OkHttpClient-based providers also a new Retrofit, all sharing the
 * single client and its connection pool.
 */
val apiModule = module {

    // Resolving this needs a PrefManager definition registered in some loaded Koin module, or the
    // first injection fails.
    single { provideOkHttpClient(get()) }
    single { provideBaseRetrofit(get()) }
    // These get() calls resolve the Retrofit singleton, because the providers here take Retrofit.
    factory { provideLoginApi(get()) }
    factory { provideRegisterApi(get())}
    factory { provideHomeApi(get()) }
    factory { provideDetailApi(get())}
    factory { provideProfileApi(get())}
    factory { provideSearchApi(get())}
    // From here down, mixed with the Retrofit-based ones, get() resolves to the OkHttpClient
    // singleton wherever the provider's parameter is OkHttpClient.
    factory { provideSeriesApi(get()) }
    factory { provideAuthOtpApi(get()) }
    factory { provideAuthOtpApiV2(get()) }
    factory { provideVersionApi(get()) }
    factory { providePaymentApi(get())}
    factory {  provideNewPaymentApi(get()) }
    factory {  providePlayerApi(get()) }
    factory { provideLocationApi(get()) }
    factory { provideNotificationApi(get()) }
    factory { provideOrderApi(get())}
    factory { provideFilmhApi(get())}
    factory { provideDeeplinkAPi(get())}
}



/**
 * Application interceptors run in the order added, so the logger sees requests after the header
 * and parameter interceptors have changed them. cache(null) turns off response caching. Connect,
 * read and write each get 100 seconds.
 */
fun provideOkHttpClient(preferenceManager: PrefManager): OkHttpClient {
    return OkHttpClient()
        .newBuilder()
        .cache(null)
        .addInterceptor(getHeaderInterceptor(preferenceManager))
        .addInterceptor(getParameterInterceptor(preferenceManager))
        .addInterceptor(provideLoggingInterceptor())
        .retryOnConnectionFailure(true)
        .readTimeout(100, TimeUnit.SECONDS)
        .connectTimeout(100, TimeUnit.SECONDS)
        .writeTimeout(100, TimeUnit.SECONDS)
        .build()
}

/**
 * Retrofit uses the first converter factory that accepts a type, so String and primitive bodies go
 * through scalars as plain text and everything else falls through to Gson.
 */
fun provideBaseRetrofit(okHttpClient: OkHttpClient) : Retrofit {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://v1-api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(scalarConverFactory())
        .addConverterFactory(provideGsonConverter())
        .build()
}

fun provideGsonConverter(): GsonConverterFactory = GsonConverterFactory.create()

fun scalarConverFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

/**
 * BODY logs full headers and bodies in debug builds. Release builds log nothing.
 */
private fun provideLoggingInterceptor(): HttpLoggingInterceptor =
    HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }


/**
 * The map is passed empty. The PrefManager is handed over as well.
 */
private fun getParameterInterceptor(preferenceManager: PrefManager): Interceptor {
    val params = HashMap<String, String>()
    return ParameterInterceptor(params, preferenceManager)
}

/**
 * These two headers are fixed for every request. The version value is a literal here and is not
 * read from BuildConfig.
 */
private fun getHeaderInterceptor(preferenceManager: PrefManager): Interceptor {
    val headers = HashMap<String, String>()
    headers["platform"] = "android"
    headers["X-App-Version"] = "1.3.453"
    return HeaderInterceptor(headers, preferenceManager)
}

/**
 * retrofit.create returns a proxy whose endpoint paths resolve against the shared Retrofit's base
 * URL.
 */
fun provideLoginApi(retrofit: Retrofit): LoginApiClient {
    return retrofit.create(LoginApiClient::class.java)
}

fun provideRegisterApi(retrofit: Retrofit): RegisterApiClient {
    return retrofit.create(RegisterApiClient::class.java)
}

fun provideHomeApi(retrofit: Retrofit): HomeApiClient {
    return retrofit.create(HomeApiClient::class.java)
}

fun provideDetailApi(retrofit: Retrofit): DetailApiClient {
    return retrofit.create(DetailApiClient::class.java)
}

fun provideProfileApi(retrofit: Retrofit): ProfileApiClient {
    return retrofit.create(ProfileApiClient::class.java)
}

fun provideSearchApi(retrofit: Retrofit): SearchApiClient {
    return retrofit.create(SearchApiClient::class.java)
}

/**
 * Same shared Retrofit as the login, home and search clients, so it uses the same base host and
 * converters.
 */
fun provideFilmhApi(retrofit: Retrofit): FilmApiClient {
    return retrofit.create(FilmApiClient::class.java)
}

fun provideOrderApi(retrofit: Retrofit): OrderApiClient {
    return retrofit.create(OrderApiClient::class.java)
}

/**
 * The base carries a path, so relative endpoint paths resolve beneath it. A path that starts with
 * a slash resolves from the host root and drops that path part. Only Gson is registered, with no
 * scalars converter.
 */
fun provideDeeplinkAPi(okHttpClient: OkHttpClient):  DeeplinkApiClient{
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://v1-api.movieapp.example/auth/confirm-email/"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(DeeplinkApiClient::class.java)
}


/**
 * This builds a separate Retrofit on another host but reuses the singleton client, so the same
 * interceptors and timeouts apply.
 */
fun provideSeriesApi(okHttpClient: OkHttpClient): SeriesApiClient {
   return Retrofit.Builder()
        .baseUrl(backendUrl("https://series-api.movieapp.example/"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(SeriesApiClient::class.java)
}

/**
 * Same host as the OTP, payment, location and notification clients, yet each gets its own Retrofit
 * instance.
 */
fun provideVersionApi(okHttpClient: OkHttpClient): VersionApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(VersionApiClient::class.java)
}

fun provideAuthOtpApi(okHttpClient: OkHttpClient): LoginOtpClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(LoginOtpClient::class.java)
}

/**
 * The base path ends in a slash, so relative endpoint paths append under it.
 */
fun provideAuthOtpApiV2(okHttpClient: OkHttpClient): LoginOtpV2Client {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://v2-api-production.movieapp.example/auths/api/"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(LoginOtpV2Client::class.java)
}

fun providePaymentApi(okHttpClient: OkHttpClient): PaymentApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(PaymentApiClient::class.java)
}

/**
 * Gson is the only converter here, unlike the base Retrofit.
 */
fun provideNewPaymentApi(okHttpClient: OkHttpClient): NewPaymentApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://apiv2.movieapp.example/api/"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(NewPaymentApiClient::class.java)
}

/**
 * This shares the production host with the OTP V2 client but uses a different path prefix.
 */
fun providePlayerApi(okHttpClient: OkHttpClient): PlayerApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://v2-api-production.movieapp.example/contents/api/"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(PlayerApiClient::class.java)
}

/**
 * Built the same way as the version client, on the same host.
 */
fun provideLocationApi(okHttpClient: OkHttpClient): LocationApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(LocationApiClient::class.java)
}

/**
 * Each resolution of this factory builds a new Retrofit and proxy on the shared client.
 */
fun provideNotificationApi(okHttpClient: OkHttpClient): NotificationApiClient {
    return Retrofit.Builder()
        .baseUrl(backendUrl("https://api.movieapp.example"))
        .client(okHttpClient)
        .addConverterFactory(provideGsonConverter())
        .build()
        .create(NotificationApiClient::class.java)
}
