/*
 * Pairs each invoice state with a display label; constant names match InvoiceStatus.
 */
package com.bravazo.online.data.profile.model

enum class InvoiceStatusString(val status: String) {
    UNPAID("Unpaid"),
    PAID("Paid"),
    EXPIRE("Expired"),
    USER_CANCEL("User Cancel"),
    PROVIDER_CANCEL("Provider Cancel")
}
