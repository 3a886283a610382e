/*
 * Pairs an integer status code with a message for a registration result.
 */
package com.bravazo.online.data.register.model

data class RegisterResponse(
    val code: Int,
    val message: String
)
