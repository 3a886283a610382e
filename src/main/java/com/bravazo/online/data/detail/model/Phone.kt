/*
 * Holds a nullable phone number and whether it is verified.
 */
package com.bravazo.online.data.detail.model

data class Phone (
        val number : String?,
        val verified: Boolean
)
