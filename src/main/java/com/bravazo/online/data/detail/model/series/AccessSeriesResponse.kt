package com.bravazo.online.data.detail.model.series

//Kelas untuk menyimpan response access API Access Series
data class AccessSeriesResponse(
    val code: Int,
    val message: String,
    val data: Boolean
)
