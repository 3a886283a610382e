/*
 * Groups content items under a titled section; contents is nullable and reassignable.
 */
package com.bravazo.online.data.home.model

data class DataVideoContentResponse(
    val hashed_id: String,
    val slug: String,
    val type: String,
    val title: String,
    var contents: List<ContentResponse>?
)
