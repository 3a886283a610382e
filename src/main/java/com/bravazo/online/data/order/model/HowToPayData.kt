/*
 * Pairs an Int image value with a description; both are mutable.
 */
package com.bravazo.online.data.order.model

data class HowToPayData(
	var image : Int,
	var description : String
)
