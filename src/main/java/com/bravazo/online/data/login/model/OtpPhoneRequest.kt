/*
 * Mutable request with a phone number and a required whatsapp boolean flag.
 */
package com.bravazo.online.data.login.model

data class OtpPhoneRequest(
    var phone: String,
    var whatsapp: Boolean
)
