package com.bravazo.online.data.location.model

/**
 * One country, region or city of the address lists: its id and its name.
 */
data class LocationData(
    val id: String,
    val name: String
)
