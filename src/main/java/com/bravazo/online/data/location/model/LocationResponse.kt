/*
 * Shared response shape for countries, regions and cities: code, message, entry list.
 */
package com.bravazo.online.data.location.model

class LocationResponse(
    val code: Int,
    val message: String,
    val data: List<LocationData>
)
