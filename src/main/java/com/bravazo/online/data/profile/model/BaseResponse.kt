/*
 * Carries a minimal reply: a required integer code and an optional message.
 */
package com.bravazo.online.data.profile.model

data class BaseResponse(
    val code: Int,
    val message: String?
)
