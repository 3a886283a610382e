/*
 * Models the outcome of a network call as one of four states: Ok carrying non-null data, Error for
 * an HTTP failure or a given message, Exception wrapping any other throwable, and the shared
 * Loading object. Error's first constructor reads and parses the failed response itself, while its
 * second takes values that are already built.
 */
package com.bravazo.online.data.network

import com.google.gson.Gson
import retrofit2.HttpException

sealed class Result<out T> {
    class Ok<out T : Any>(val data: T) : Result<T>() {
        override fun toString() = "Result.Ok{data=$data}"
    }

    class Error : Result<Nothing> {
        val exception: HttpException?
        val httpCode: Int
        val errorResponse: ErrorResponse
        val errorMessage: String
        var errorBody: String?

        constructor(
            exception: HttpException? = null,
            errMessage: String? = null,
        ) : super() {
            this.exception = exception
            // The raw body is read first because parsing below needs it, and it is replaced only
            // after parsing.
            errorBody = exception?.response()?.errorBody()?.string()
            // Falls back to a generic error when the body is missing or not valid JSON
            errorResponse = try {
                Gson().fromJson(errorBody, ErrorResponse::class.java)
            } catch (e: Throwable) {
                defaultError(exception?.response()?.raw()?.request?.url?.encodedPath.orEmpty())
            }
            // Without an exception the code falls back to 404.
            httpCode = exception?.code() ?: 404
            errorMessage = errMessage
                ?: "Terjadi gangguan, coba lagi beberapa saat!"
            // A caller-supplied message overrides the raw body text.
            errorBody = errMessage ?: errorBody
        }

        constructor(
            httpCode: Int,
            errorResponse: ErrorResponse,
            errMessage: String,
            errorBody: String?,
        ) : super() {
            exception = null
            this.httpCode = httpCode
            this.errorResponse = errorResponse
            errorMessage = errMessage
            this.errorBody = errorBody
        }

        override fun toString() = "Result.Error{httpCode=$httpCode, error=$errorResponse, $exception}"
    }

    class Exception(
        val exception: Throwable?
    ) : Result<Nothing>() {
        /**
         * Empty when the throwable or its message is null.
         */
        val errorMessage
            get() = exception?.message ?: ""

        override fun toString() = "Result.Exception{message=$errorMessage,$exception}"
    }

    object Loading : Result<Nothing>()
}
