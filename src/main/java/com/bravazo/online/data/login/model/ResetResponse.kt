/*
 * Wraps a reset result as a numeric code, a message and a DataReset payload.
 */
package com.bravazo.online.data.login.model

data class ResetResponse(
    val code : Int,
    val message : String,
    val data : DataReset
)
