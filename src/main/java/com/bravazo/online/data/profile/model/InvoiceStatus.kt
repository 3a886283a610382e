/*
 * Each status number equals the constant's ordinal, from 0 through 4.
 */
package com.bravazo.online.data.profile.model

enum class InvoiceStatus(val status: Int) {
    UNPAID(0),
    PAID(1),
    EXPIRE(2),
    USER_CANCEL(3),
    PROVIDER_CANCEL(4)
}
