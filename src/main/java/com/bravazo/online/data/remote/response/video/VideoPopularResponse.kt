/*
 * Describes one popular-video entry that Gson builds from JSON, mapping its snake_case keys to
 * camelCase properties.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change an entry after parsing.
 */
data class VideoPopularResponse(

    @SerializedName("hashed_id")
    var hashedId: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("display_style")
    var displayStyle : String,

    @SerializedName("display_asset")
    var displayAsset : String?//ini ga selalu ada

)
