/*
 * A parcelable sealed pair of gallery entries: an image or a video, each with a required URL; a
 * video may also carry a thumbnail.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Media : Parcelable {

    @Parcelize
    data class Image(
        val description: String? = null,
        val url: String
    ) : Media()

    @Parcelize
    data class Video(
        val description: String? = null,
        val url: String,
        val thumbnail: String? = null
    ) : Media()
}
