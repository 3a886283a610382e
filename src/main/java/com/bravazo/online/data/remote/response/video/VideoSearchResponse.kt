/*
 * Models a single search hit parsed by Gson, with its image variants kept in a nested class.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves that property null.
 */
data class VideoSearchResponse(

        @SerializedName("hashed_id")
        var hashedId: String?,

        @SerializedName("name")
        var name: String?,
        
        @SerializedName("images")
        var images: ImageDetail?,

) {
        /**
         * Built from the nested images JSON object, with three separate image keys.
         */
        data class ImageDetail(
                @SerializedName("thumbnail")
                var thumbnail: String?,

                @SerializedName("portrait")
                var portrait: String?,

                @SerializedName("thumbnail_portrait")
                var thumbnailPortrait: String?
        )
}
