/*
 * Wraps a single non-null string as the whole data payload.
 */
package com.bravazo.online.data.profile.model

data class BaseUrlPaymentResponse(
    val data: String
)
