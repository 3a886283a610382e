/*
 * Holds a status, a message and optional version check data; only the status is mutable.
 */
package com.bravazo.online.data.home.model

data class VersionCheckResponse(
    var status:Int,
    val message: String,
    val data: VersionCheckData?
)
