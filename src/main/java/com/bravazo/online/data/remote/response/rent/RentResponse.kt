/*
 * Models a rental record's JSON as nested Kotlin data classes, which Gson fills by matching each
 * @SerializedName key to its property. RentResponse carries the rental's id, its time stamps and
 * one ItemDetail. ItemDetail in turn nests image strings, a single movie, and lists of genres and
 * cutscenes. The classes hold no logic, and every date and time field stays a raw String, so
 * callers parse them themselves.
 */
package com.bravazo.online.data.remote.response.rent

import com.google.gson.annotations.SerializedName

/**
 * hashedId is the only non-nullable property here. The "currentDateTime" key is camelCase, unlike
 * the snake_case keys around it, so the annotation must keep that exact spelling to match.
 */
data class RentResponse(
        @SerializedName("hashed_id")
        var hashedId: String,
        @SerializedName("expired_at")
        var expiredAt: String?,
        @SerializedName("available_start")
        var availableStart: String?,
        @SerializedName("currentDateTime")
        var currentDateTime: String?,
        @SerializedName("items")
        var items: ItemDetail?,
) {
    /**
     * The plural "items" key maps to this single object, not to a list. Of the scalar fields, only
     * price is typed as Int and only paid and wishlist as Boolean. The genre and cutscene lists
     * come out null when their key is absent and empty when the JSON array is empty.
     */
    data class ItemDetail(
            @SerializedName("hashed_id")
            var hashedId: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("currentDateTime")
            var currentDateTime: String?,
            @SerializedName("images")
            var images: ImageDetail?,
            @SerializedName("label")
            var label: String?,
            @SerializedName("limit")
            var limit: String?,
            @SerializedName("layout")
            var layout: String?,
            @SerializedName("paid")
            var paid: Boolean?,
            @SerializedName("price")
            var price: Int?,
            @SerializedName("movies")
            var movies: MoviesDetail?,
            @SerializedName("note")
            var note: String?,
            @SerializedName("rating")
            var rating: String?,
            @SerializedName("type")
            var type: String?,
            @SerializedName("genre")
            var genre: List<GenreDetail>?,
            @SerializedName("cutscene")
            var cutscene: List<CutsceneDetail>?,
            @SerializedName("available_start")
            var availableStart: String?,
            @SerializedName("available_end")
            var availableEnd: String?,
            @SerializedName("due_date")
            var dueDate: String?,
            @SerializedName("wishlist")
            var wishlist: Boolean?,
    ) {
        // Holds one string per image variant, and each may be null independently of the others.
        data class ImageDetail(
                @SerializedName("thumbnail")
                var thumbnail: String?,
                @SerializedName("spotlight")
                var spotlight: String?,
                @SerializedName("logo")
                var logo: String?,
                @SerializedName("portrait")
                var portrait: String?,
                @SerializedName("thumbnail_portrait")
                var thumbnailPortrait: String?,
        )

        // The skip_intro and skip_credit properties keep snake_case Kotlin names. Like duration,
        // they are strings, so any arithmetic on them needs a conversion first.
        data class MoviesDetail(
                @SerializedName("hashed_id")
                var hashedId: String?,
                @SerializedName("url")
                var url: String?,
                @SerializedName("description")
                var description: String?,
                @SerializedName("duration")
                var duration: String?,
                @SerializedName("release")
                var release: String?,
                @SerializedName("skip_intro_start")
                var skip_intro_start: String?,
                @SerializedName("skip_intro_end")
                var skip_intro_end: String?,
                @SerializedName("skip_credit")
                var skip_credit: String?,
        )

        data class GenreDetail(
                @SerializedName("hashed_id")
                var hashedId: String?,
                @SerializedName("name")
                var name: String?,
        )

        // duration is an Int here, while MoviesDetail.duration is a String, so comparing the two
        // needs a conversion.
        data class CutsceneDetail(
                @SerializedName("hashed_id")
                var hashedId: String,
                @SerializedName("description")
                var description: String?,
                @SerializedName("url")
                var url: String?,
                @SerializedName("duration")
                var duration: Int,
                @SerializedName("thumbnail")
                var thumbnail: String?,
        )
    }
}
