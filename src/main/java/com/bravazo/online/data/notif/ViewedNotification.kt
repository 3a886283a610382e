/*
 * Immutable data class holding one integer field, affected.
 */
package com.bravazo.online.data.notif

data class ViewedNotification(
    val affected: Int
)
