/*
 * Retrofit endpoint declarations for genres and video search, each path resolved against the
 * client's base URL. All calls except getSearchAll are suspend functions that return the parsed
 * body directly.
 */
package com.bravazo.online.data.search.remote

import com.bravazo.online.data.search.model.GenreDataResponse
import com.bravazo.online.data.search.model.GenreListResponse
import com.bravazo.online.data.search.model.GenreResponse
import com.bravazo.online.data.search.model.SearchResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApiClient {

    @GET("/video/genre?limit=-1")
    suspend fun getGenre(): GenreResponse

    @GET("/video/genre/{id}")
    suspend fun getGenreFromId(
        @Path("id") genre: String
    ): GenreDataResponse

    /**
     * page and limit are sent as query parameters alongside hashed_id to select the genre.
     */
    @GET("/video/genre/detail")
    suspend fun getGenreList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("hashed_id") hashId: String
    ): GenreListResponse

    @GET("/video/search")
    suspend fun searchFilm(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String
    ): SearchResponse

    /**
     * Not a suspend function, so the caller must execute or enqueue the returned Call; when
     * keyword is null, Retrofit leaves the parameter out of the URL.
     */
    @GET("/video/searchAll")
    fun getSearchAll(@Query("keyword") keyword: String? = null): Call<SearchResponse>
}
