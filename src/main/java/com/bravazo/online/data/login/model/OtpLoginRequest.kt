/*
 * Mutable request wrapper holding only a single required phone number string.
 */
package com.bravazo.online.data.login.model

data class OtpLoginRequest(
    var phone: String
)
