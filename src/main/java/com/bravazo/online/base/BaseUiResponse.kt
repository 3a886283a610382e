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

        fun <T> success(data: T?, code: Int = 200): BaseUiResponse<T> {
            return BaseUiResponse(Status.SUCCESS, data, "success", code)
        }

        /**
         * A null msg stays null instead of taking the default message; code 0 matches loading.
         */
        fun <T> error(msg: String?, data: T? = null, code: Int = 0): BaseUiResponse<T> {
            return BaseUiResponse(Status.ERROR, data, msg, code)
        }

    }

}
