/*
 * One search result item, whose hashed_id property matches its JSON key directly; genres and label
 * are nullable.
 */
package com.bravazo.online.data.search.model

data class SearcData(
    val hashed_id: String,
    val name: String,
    val images: Images,
    val genres: List<Genre>? = null,
    val label: String? = null
)
