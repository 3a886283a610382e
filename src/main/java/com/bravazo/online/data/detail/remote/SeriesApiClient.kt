/*
 * Declares Retrofit endpoints that walk series data from the full list down to episodes. A series
 * is looked up by hashed id, its integer id then fetches seasons, and a series and season id pair
 * fetches episodes. Paths have no leading slash, so Retrofit appends them to the base URL's path.
 */
package com.bravazo.online.data.detail.remote

import com.bravazo.online.data.detail.model.series.EpisodesResponse
import com.bravazo.online.data.detail.model.series.SeasonResponse
import com.bravazo.online.data.detail.model.series.SeriesAllResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SeriesApiClient {
    @GET("series")
    suspend fun getAllSeries(): SeriesAllResponse

    @GET("series-hashed/{hashId}")
    suspend fun getSeries(
        @Path("hashId") hashId: String
    ): SeriesResponse

    @GET("series/{id}/seasons")
    suspend fun getSeason(
        @Path("id") id: Int,
    ): SeasonResponse

    @GET("series/{seriesId}/seasons/{seasonId}/episodes")
    suspend fun getEpisode(
        @Path("seriesId") seriesId: Int,
        @Path("seasonId") seasonId: Int
    ): EpisodesResponse
}
