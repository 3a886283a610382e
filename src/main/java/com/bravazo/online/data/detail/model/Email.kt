/*
 * Pairs an address that may be null with a required verified flag.
 */
package com.bravazo.online.data.detail.model

data class Email(
    val mail: String?,
    val verified: Boolean
)
