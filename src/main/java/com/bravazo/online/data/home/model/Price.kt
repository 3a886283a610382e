/*
 * Holds a normal price and an optional promo price that defaults to null.
 */
package com.bravazo.online.data.home.model

import java.io.Serializable

data class Price(
    val normal: Long,
    val promo: Long? = null
): Serializable
