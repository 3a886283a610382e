/*
 * Carries an optional, mutable password that defaults to null when omitted.
 */
package com.bravazo.online.data.profile.model

data class RemoveAccountRequest(
    var password: String? = null
)
