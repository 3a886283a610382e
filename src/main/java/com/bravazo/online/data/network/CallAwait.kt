/*
 * Turns Retrofit Call callbacks into suspend functions that return the app's Result type. Each
 * helper enqueues the call inside suspendCancellableCoroutine. It maps onResponse or onFailure to
 * Result.Ok, Result.Error or Result.Exception, and it registers a hook that cancels the Call when
 * the coroutine is cancelled. In every helper a 401 becomes
 * Result.Exception(NotLoggedInException). The helpers differ in what counts as success: the plain
 * awaitResultAny trusts the HTTP status, awaitResult also needs the body's own code to be 2xx, and
 * the transforming awaitResultAny maps the body and reads a message out of JSON error bodies.
 */
package com.bravazo.online.data.network

import android.util.Log
import com.bravazo.online.base.BaseResponseImpl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Any 2xx status with a non-null body succeeds, and the body is not inspected. A 2xx reply whose
 * body is null gives Result.Exception with a NullPointerException.
 */
suspend fun <T : Any> Call<T>.awaitResultAny(): Result<T> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // runCatching produces a Kotlin Result. resumeWith therefore delivers the mapped
                // value, or, if the mapping itself throws, rethrows that exception in the awaiting
                // coroutine.
                continuation.resumeWith(runCatching {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            Result.Ok(body)
                        } ?: Result.Exception(NullPointerException("Response body is null"))
                    } else {
                        // A 401 maps to the shared NotLoggedInException object. Every other
                        // non-2xx status becomes Result.Error wrapping an HttpException, which
                        // keeps the Response.
                        if (response.code() == 401) {
                            Result.Exception(NotLoggedInException)
                        } else {
                            Result.Error(HttpException(response))
                        }
                    }
                })
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Cancelling the coroutine cancels the Call, and the Call then reports here as a
                // failure. Returning early skips logging and resuming a continuation that has
                // already ended.
                if (continuation.isCancelled) return
                t.printStackTrace()
                continuation.resume(
                    value = if (t is HttpException) {
                        val code = t.response()?.code()
                        if (code != null && code == 401) {
                            Result.Exception(NotLoggedInException)
                        } else {
                            Result.Exception(t)
                        }
                    } else {
                        Result.Exception(t)
                    },
                    onCancellation = null
                )
            }
        })

        // Runs after enqueue, so cancelling the coroutine also cancels the Call that is in flight.
        registerOnCompletion(this, continuation)
    }
}

/**
 * Suspend extension that allows suspend [Call] inside coroutine
 */
suspend fun <T : BaseResponseImpl> Call<T>.awaitResult(): Result<T> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resumeWith(runCatching {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            if (body.code in 200L..299L) {
                                Result.Ok(body)
                            } else {
                                // encodedPath is the request's URL path without host or query, for
                                // example /auth/password/otp, and it tags the error.
                                val encodedPath = response
                                    .raw()
                                    .request
                                    .url
                                    .encodedPath
                                Result.Error(
                                    response.code(),
                                    defaultError(
                                        path = encodedPath,
                                        code = body.code,
                                        message = body.message,
                                    ),
                                    body.message,
                                    response.errorBody()?.string()
                                )
                            }
                        } ?: Result.Exception(NullPointerException("Response body is null"))
                    } else {
                        if (response.code() == 401) {
                            Result.Exception(NotLoggedInException)
                        } else {
                            Result.Error(HttpException(response))
                        }
                    }
                })
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Same early return as in the other helpers, because a cancelled Call also ends up
                // in onFailure.
                if (continuation.isCancelled) return
                continuation.resume(
                    value = if (t is HttpException) {

                        val code = t.response()?.code()
                        if (code != null && code == 401) {
                            Result.Exception(NotLoggedInException)
                        } else {
                            Result.Exception(t)
                        }
                    } else {
                        Result.Exception(t)
                    },
                    onCancellation = null
                )
            }
        })

        registerOnCompletion(this, continuation)
    }
}


/**
 * Runs transform on a successful body before wrapping it. If transform throws, runCatching passes
 * the exception to the caller instead of returning a Result.
 */
suspend fun <T : Any, R : Any> Call<T>.awaitResultAny(
    transform: (T) -> R
): Result<R> {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resumeWith(runCatching {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            Result.Ok(transform(body))
                        } ?: Result.Exception(NullPointerException("Response body is null"))
                    } else {
                        if (response.code() == 401) {
                            Result.Exception(NotLoggedInException)
                        } else {
                            // string() consumes the body stream, so the text is read once and kept
                            // in rawError for the Result.
                            val rawError = response.errorBody()?.string()
                            try {
                                // With no error body, the !! throws a NullPointerException, which
                                // is not a JSONException. It escapes this catch, and runCatching
                                // makes the awaiting call throw it.
                                val jObjError = JSONObject(rawError!!)
                                // The message is looked up in order: top-level message, then
                                // meta.error, then fixed fallback text. For example,
                                // {"meta":{"error":"x"}} yields x.
                                val message = try {
                                    jObjError.getString("message")
                                } catch (e: JSONException) {
                                    try {
                                        jObjError.getJSONObject("meta").getString("error")
                                    } catch (e: JSONException) {
                                        "Terjadi kesalahan dari server"
                                    }
                                }
                                Result.Error(
                                    response.code(),
                                    defaultError(
                                        response.raw().request.url.encodedPath,
                                        response.code().toLong(),
                                        message
                                    ),
                                    message,
                                    rawError
                                )
                            } catch (e: JSONException) {
                                // Reached when the error body is not a JSON object, for example an
                                // HTML page. The Result then uses the HTTP reason phrase, and
                                // defaultError gets no message argument.
                                e.printStackTrace()
                                Result.Error(
                                    response.code(),
                                    defaultError(
                                        response.raw().request.url.encodedPath,
                                        response.code().toLong()
                                    ),
                                    response.message(),
                                    rawError
                                )
                            }
                        }
                    }
                })
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (continuation.isCancelled) return
                t.printStackTrace()
                // Unlike the other helpers, a non-401 HttpException that has an error body becomes
                // Result.Error built from the exception message. A missing code falls back to 500,
                // and a missing path falls back to an empty string.
                val invalidException = if (t is HttpException) {
                    val code = t.response()?.code()
                    val errBody = t.response()?.errorBody()
                    if (code != null && code == 401) {
                        Result.Exception(NotLoggedInException)
                    } else if (errBody != null) {
                        // The body can only be read once, so the same text is logged and then
                        // stored as the raw error.
                        val errText = errBody.string()
                        Log.e("LoginViewModel", "errbody : $errText")
                        Result.Error(
                            code ?: 500,
                            defaultError(
                                path = t.response()?.raw()?.request?.url
                                    ?.encodedPath ?: "",
                                code = code?.toLong() ?: 500L,
                                message = t.message(),
                            ),
                            t.message(),
                            errText
                        )
                    } else {
                        Result.Exception(t)
                    }
                } else {
                    Result.Exception(t)
                }
                continuation.resume(invalidException, null)
            }
        })

        registerOnCompletion(this, continuation)
    }
}

/**
 * Links cancellation of the coroutine to the Call. Anything thrown by cancel is swallowed, so the
 * cancellation handler never throws.
 */
private fun registerOnCompletion(call: Call<*>, continuation: CancellableContinuation<*>) {
    continuation.invokeOnCancellation {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}
