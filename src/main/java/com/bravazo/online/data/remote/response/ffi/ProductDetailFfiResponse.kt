/*
 * Defines the JSON shape of a product detail payload so Gson can build Kotlin objects from it,
 * with each @SerializedName tying a snake_case key to a property. The outer class holds the
 * product fields, one image record and an optional list of content entries. Each content entry
 * nests optional lists of sources, crew and production houses. No logic runs here: Gson fills the
 * objects by reflection during parsing.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

/**
 * Price, tags and release date arrive as plain strings, so any numeric, list or date parsing has
 * to happen after deserialization. Content is nullable, so a payload can carry no content list at
 * all.
 */
data class ProductDetailFfiResponse(
    @SerializedName("hashed_id")
    val hashedId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("release_date")
    val releaseDate: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("image")
    val image: ImageFfiDetail,
    @SerializedName("category")
    val category: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("content")
    val content: List<ProductContentDetailFfiResponse>?
){
    /**
     * Each image variant is nullable, so a product may carry any subset of the portrait, spotlight
     * and thumbnail URLs.
     */
    data class ImageFfiDetail(
        @SerializedName("image_portrait")
        var imagePortrait: String?,
        @SerializedName("image_spotlight")
        var imageSpotlight: String?,
        @SerializedName("image_thumbnail")
        var imageThumbnail: String?,
        @SerializedName("image_thumbnail_landscape")
        var imageThumbnailLandscape: String?,
        @SerializedName("image_thumbnail_portrait")
        var imageThumbnailPortrait: String?
    )

    data class ProductContentDetailFfiResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("genre")
        val genre: String,
        @SerializedName("age_group")
        val ageGroup: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("source")
        val source: List<SourceFfiDetail>?,
        @SerializedName("crew")
        val crew: List<CrewFfiDetail>?,
        @SerializedName("production_house")
        val productionHouse: List<ProductionHouseFfiDetail>?,

        ){
        /**
         * Duration is kept as text, not a number, next to the optional movie, VFX and trailer
         * URLs.
         */
        data class SourceFfiDetail(
            @SerializedName("movie_url")
            var movieUrl: String?,
            @SerializedName("vfx_url")
            var vfxUrl: String?,
            @SerializedName("trailer_url")
            var trailerUrl: String?,
            @SerializedName("script")
            var script: String?,
            @SerializedName("duration")
            var duration: String?,

            )
        data class ProductionHouseFfiDetail(
            @SerializedName("id_hashed")
            var idHashed: String?,
            @SerializedName("title")
            var title: String?,

            )
        /**
         * Every parameter has a default, so Kotlin generates a no-argument constructor, which Gson
         * uses. Keys missing from the JSON therefore keep these defaults: 0 for the ids, null for
         * the strings and false for isNominee.
         */
        data class CrewFfiDetail(
            @SerializedName("crew_id")
            var crewId: Int? = 0,
            @SerializedName("crew_id_hashed")
            var crewIdHashed: String? = null,
            @SerializedName("crew_name")
            var crewName: String? = null,
            @SerializedName("crew_position_id")
            var crewPositionId: Int? = 0,
            @SerializedName("crew_position_id_hashed")
            var crewPositionIdHashed: String? = null,
            @SerializedName("crew_position")
            var crewPosition: String? = null,
            @SerializedName("is_nominee")
            var isNominee: Boolean? = false,
        )
    }
}
