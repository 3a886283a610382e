/*
 * User profile record: hashed_id, first_name, email, phone and social are non-null; every other
 * field is nullable, most defaulting to null.
 */
package com.bravazo.online.data.detail.model

data class UserData (
    val hashed_id: String,
    val first_name : String,
    val last_name : String?,
    val email: Email,
    val password: Boolean? = null,
    val phone: Phone,
    val birthdate: String? = null,
    val gender: String? = null,
    val pending_email : String? = null,
    val social: Boolean,
    val pasToken: String? = null,
    val location: Location? = null
)
