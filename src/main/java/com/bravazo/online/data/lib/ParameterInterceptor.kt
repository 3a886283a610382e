/*
 * Swaps each request's URL for the one built by mapParameters, then passes the request on down the
 * chain.
 */
package com.bravazo.online.data.lib

import com.bravazo.online.utils.PrefManager

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ParameterInterceptor(
    private val params: HashMap<String, String>,
    private val preferenceManager: PrefManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().url(mapParameters(chain)).build()
        return chain.proceed(request)
    }

    /**
     * As written, this copies the original URL into a builder and builds it again with no query
     * parameters added, so the request goes out with its URL unchanged.
     */
    private fun mapParameters(chain: Interceptor.Chain): HttpUrl {
        val original = chain.request()
        val originalHttpUrl = original.url
        val host = originalHttpUrl.host
        val urlBuilder = originalHttpUrl.newBuilder()

        return urlBuilder.build()
    }
}
