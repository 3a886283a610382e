/*
 * Holds the sign-up fields as mutable properties; gender, birthdate and location are optional and
 * default to null.
 */
package com.bravazo.online.data.register.model

data class RegisterRequest (
    var first_name: String,
    var last_name: String,
    var email: String,
    var password: String,
    var phone: String,
    var platform: String,
    var gender:String? = null,
    var birthdate:String? = null,
    var location:String? = null,
)
