/*
 * Models one search-result group: a type, a preferred display style and a list of content.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

data class VideoSearchAllResponse(

        @SerializedName("type")
        var type: String?,

        @SerializedName("preferred_display_style")
        var preferredDisplayStyle: String?,

        @SerializedName("content")
        var content: List<Any>?,
)
