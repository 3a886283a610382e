package com.bravazo.online.data.detail.model.series

//Kelas untuk menyimpan genre
data class Genre(
    val genre: String
)
