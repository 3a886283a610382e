/*
 * Turns the three kinds of failure into an ErrorResponse whose data is always null. An HTTP error
 * keeps its status code and takes the message from the error body's JSON. A Sandwich exception
 * gets code 0 and a fixed connection-problem message. A plain exception gets code 0 and its own
 * message.
 */
package com.bravazo.online.data.remote

import com.bravazo.online.data.remote.response.ErrorResponse
import com.google.gson.Gson
import com.skydoves.sandwich.ApiResponse
import timber.log.Timber

class ErrorResponseMapper<T> {
    fun map(apiErrorResponse: ApiResponse.Failure.Error<*>): ErrorResponse<T> {
        val gson = Gson()
        // A missing error body leaves response null, so the message passed on is null.
        val response = apiErrorResponse.errorBody?.charStream()?.let {
            gson.fromJson(
                it,
                ErrorResponse::class.java
            )
        }
        Timber.d("Error Map 1: ${response?.data}")
        return ErrorResponse(apiErrorResponse.statusCode.code, response?.message, null)
    }

    fun map(apiErrorResponse: ApiResponse.Failure.Exception<*>): ErrorResponse<T> {
        Timber.e(apiErrorResponse.message)
        Timber.d("Error Map 2: ${apiErrorResponse.message}")
        // The exception's own message is only logged; callers always see this fixed text.
        return ErrorResponse(0, "Terjadi Masalah pada koneksi anda", null)
    }

    fun map(exception: Exception): ErrorResponse<T> {
        Timber.d("Error Map 3: ${exception.message}")
        return ErrorResponse(0, exception.message, null)
    }
}
