package com.bravazo.online.data.profile.model

/**
 * Only first_name and last_name are required. The other fields default to null and can be left
 * out.
 */
data class UserRequest(
    var first_name: String,
    var last_name: String,
    var birthdate: String? = null,
    var gender: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var password: String? = null,
    var location: String? = null,
)
