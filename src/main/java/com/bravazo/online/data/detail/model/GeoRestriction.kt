/*
 * Holds a restriction type, its country list, a message and a fallback restriction flag.
 */
package com.bravazo.online.data.detail.model

import java.util.ArrayList

data class GeoRestriction(
	val fallback_restricted: Boolean,
	val restriction_type: String,
	val restriction_country: ArrayList<String>,
	val restriction_message: String
)
