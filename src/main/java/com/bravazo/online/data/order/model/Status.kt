/*
 * Holds a code and a message, either of which may be null.
 */
package com.bravazo.online.data.order.model

data class Status (
    val code: Int?,
    val message: String?
)
