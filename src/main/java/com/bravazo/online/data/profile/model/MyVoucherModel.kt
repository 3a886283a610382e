/*
 * Holds a voucher's display text in var fields, so they can change after construction.
 */
package com.bravazo.online.data.profile.model

data class MyVoucherModel(
    var hashed_id: String,
    var image: String,
    var title: String,
    var descriptionDiscount: String,
    var expiredInfo: String,
)
