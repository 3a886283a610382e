/*
 * Adds a fixed set of headers to each outgoing OkHttp request, plus a bearer token read from
 * PrefManager on every call. The shared headers map is updated and then copied onto the request
 * under one lock.
 */
package com.bravazo.online.data.lib

import com.bravazo.online.utils.PrefManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val headers: HashMap<String, String>,
    private val preferenceManager: PrefManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Locking the map keeps a concurrent request from changing Authorization between the write
        // and the copy.
        val newRequest = synchronized(headers) {
            mapAccessToken()
            mapHeaders(chain)
        }
        return chain.proceed(newRequest)
    }

    private fun mapAccessToken() {
        val token = preferenceManager.getCurrentUserToken()
        headers["Authorization"] = "Bearer $token"
    }

    private fun mapHeaders(chain: Interceptor.Chain): Request {
        val original = chain.request()
        val host = original.url.host
        val requestBuilder = original.newBuilder()

        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }

        return requestBuilder.build()
    }
}
