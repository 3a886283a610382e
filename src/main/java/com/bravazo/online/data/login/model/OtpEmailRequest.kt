/*
 * Mutable request bundling requester, case, platform and password, all required strings.
 */
package com.bravazo.online.data.login.model

data class OtpEmailRequest(
    var requester: String,
    var request_case: String,
    var request_platform: String,
    var password: String
)
