/*
 * Response keyed by code rather than status, with nullable OtpV2Data payload defaulting to null.
 */
package com.bravazo.online.data.login.model

data class OtpLoginV2Response(
    val error: Boolean? = false,
    val code: Int,
    val message: String,
    val data: OtpV2Data? = null
)
