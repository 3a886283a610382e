/*
 * Provides shared user-facing messages and a builder for locally made error responses.
 */
@file:JvmName("ErrorResponseKt")

package com.bravazo.online.data.network

import java.util.Date

const val CANNOT_CONNECT_TO_SERVICE_MSG = "Tidak dapat terhubung dengan layanan."
const val SESSION_EXPIRED_MSG = "Sesi login Anda sudah berakhir, silahkan coba login kembali"

/**
 * Stamps the current time and copies one message into both error and message, with code defaulting
 * to 0.
 */
fun defaultError(
    path: String,
    code: Long = 0,
    message: String = "Internal Server Error"
): ErrorResponse = ErrorResponse(
    timestamp = Date(),
    code = code,
    error = message,
    message = message,
    path = path,
)
