/*
 * Implements SearchRepository by passing each request straight to SearchApiClient. Only
 * getSearchAll goes through runIfConnectedOrResultException and awaitResultAny to produce a
 * Result; the other methods return whatever the API methods return.
 */
package com.bravazo.online.data.search

import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.data.search.model.SearchResponse
import com.bravazo.online.data.search.remote.SearchApiClient
import com.bravazo.online.utils.runIfConnectedOrResultException

class SearchDataStore(
        private val searchApi: SearchApiClient
) : SearchRepository {
    /**
     * Always sends the fixed values 1 and 100 ahead of the keyword, so callers cannot change them.
     */
    override suspend fun getSeacrh(keyword: String) = searchApi.searchFilm(1, 100, keyword)

    override suspend fun getGenre() = searchApi.getGenre()

    override suspend fun getGenre(id:String) = searchApi.getGenreFromId(id)

    /**
     * Unlike getSeacrh, this forwards the caller's page, keeps the same fixed 100 in second
     * position, and sends the hash id last.
     */
    override suspend fun getGenreList(hashId: String, page: Int) = searchApi.getGenreList(page, 100, hashId)

    override suspend fun getSearchAll(keyword: String?): Result<SearchResponse> = runIfConnectedOrResultException { searchApi.getSearchAll(keyword).awaitResultAny() }
}
