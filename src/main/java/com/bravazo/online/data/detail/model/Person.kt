/*
 * Immutable value pairing a hashed_id with a name and type string.
 */
package com.bravazo.online.data.detail.model

data class Person (
    val hashed_id : String,
    val name: String,
    val type:String
)
