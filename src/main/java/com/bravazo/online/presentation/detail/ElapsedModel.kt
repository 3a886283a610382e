/*
 * Holds four Long counts for elapsed days, hours, minutes and seconds.
 */
package com.bravazo.online.presentation.detail

data class ElapsedModel(
    val elapsedDay : Long,
    val elapsedHour : Long,
    val elapsedMinute : Long,
    val elapsedSecond : Long
)
