/*
 * User profile fields where first and last names are required and all others default to null.
 */
package com.bravazo.online.data.profile.model

data class UserRequest(
    val first_name: String,
    val last_name: String,
    val birthdate: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val location: String? = null,
)
