/*
 * Defines search data access: keyword search, the genre list, one genre by id, paged entries for a
 * genre, and an all-results search. Only getSearchAll wraps its response in a Result.
 */
package com.bravazo.online.data.search

import com.bravazo.online.data.network.Result
import com.bravazo.online.data.search.model.GenreDataResponse
import com.bravazo.online.data.search.model.GenreListResponse
import com.bravazo.online.data.search.model.GenreResponse
import com.bravazo.online.data.search.model.SearchResponse

interface SearchRepository {
    suspend fun getSeacrh(keyword :String) : SearchResponse

    suspend fun getGenre(): GenreResponse

    suspend fun getGenre(id:String): GenreDataResponse

    suspend fun getGenreList(hashId: String, page: Int): GenreListResponse

    /**
     * keyword defaults to null, and the implementation passes it unchanged to the API.
     */
    suspend fun getSearchAll(keyword: String? = null): Result<SearchResponse>
}
