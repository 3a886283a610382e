/*
 * Only id and name are required; address, region and country default to null, and region and
 * country are LocationData.
 */
package com.bravazo.online.data.detail.model

import com.bravazo.online.data.location.model.LocationData

data class Location(
    val id: String,
    val name: String,
    val address: String? = null,
    val region: LocationData? = null,
    val country: LocationData? = null,
)
