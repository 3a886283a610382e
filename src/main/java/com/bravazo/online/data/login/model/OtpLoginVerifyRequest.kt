/*
 * Mutable request pairing a phone number with a code, both required strings.
 */
package com.bravazo.online.data.login.model

data class OtpLoginVerifyRequest(
    var phone: String,
    var code: String
)
