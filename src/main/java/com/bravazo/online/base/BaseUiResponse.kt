package com.bravazo.online.base

import com.bravazo.online.data.remote.Status

/**
 * loading passes a null message and code 0, so the default message only applies when the
 * constructor is called directly.
 */
data class BaseUiResponse<out T>(
    val status: Status,
    val data: T?,
    val message: String? = "Terjadi kesalahan",
    val code: Int
) {
    companion object {

        fun <T> loading(data: T? = null): BaseUiResponse<T>{
            return BaseUiResponse(Status.LOADING, data, null, 0)
        }

        fun <T> success(data: T?, statusCode: Int = 200): BaseUiResponse<T> {
            return BaseUiResponse(Status.SUCCESS, data, "success", statusCode)
        }

        /**
         * A null message stays null instead of taking the default message; code 0 matches loading.
         */
        fun <T> error(message: String?, data: T? = null, statusCode: Int = 0): BaseUiResponse<T> {
            return BaseUiResponse(Status.ERROR, data, message, statusCode)
        }

        /** The repositories' first value, before their request answers. */
        fun <T> Loading(isLoading: Boolean = true): BaseUiResponse<T> = loading()

    }

}
