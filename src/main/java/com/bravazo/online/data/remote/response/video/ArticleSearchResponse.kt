/*
 * Gson maps one article search result from snake_case JSON keys onto these properties. Every field
 * is a nullable var, so callers must null-check each one, including the nested image and meta
 * objects.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

data class ArticleSearchResponse(
    @SerializedName("hashed_id") var hashedId: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("images") var images: ImageDetail?,
    @SerializedName("meta") var meta: MetaDetail?,
) {
    /**
     * Holds three image variants nested under the "images" key, and any of them may be null.
     */
    data class ImageDetail(
        @SerializedName("thumbnail") var thumbnail: String?,
        @SerializedName("portrait") var portrait: String?,
        @SerializedName("thumbnail_portrait") var thumbnailPortrait: String?,
    )
    /**
     * Keeps the link target and release time as raw strings, with no date parsing.
     */
    data class MetaDetail(
        @SerializedName("target_url") var targetUrl: String?,
        @SerializedName("released_at") var releasedAt: String?,
    )
}
