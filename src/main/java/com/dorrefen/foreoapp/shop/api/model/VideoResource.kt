/*
 * Maps a video entry's JSON, where "video" fills url and "alt" fills description, next to the
 * thumbnail.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class VideoResource(
    @SerializedName("video")
    val url: String,

    @SerializedName("thumbnail")
    val thumbnail: String,

    @SerializedName("alt")
    val description: String

)
