/*
 * Pairs normal and promo amounts, both stored as Long values.
 */
package com.bravazo.online.data.detail.model

data class Price (
    val normal: Long,
    val promo:Long
)
