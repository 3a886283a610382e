/*
 * Mutable request holding a provider access token; redirect_url defaults to empty string but may
 * be null.
 */
package com.bravazo.online.data.login.model

data class LoginSocmedRequest(
    var access_token: String,
    var redirect_url: String? = "",
    var provider: String,
    var request_type: String
)
