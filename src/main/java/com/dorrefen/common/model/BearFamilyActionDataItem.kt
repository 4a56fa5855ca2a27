/*
 * A serializable treatment item with audio, steps, timing and repeat settings; toMediaContent
 * turns its title and video URL into a MediaContent.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable

data class BearFamilyActionDataItem(
    val audio: Audio?,
    val description: String,
    val image: String,
    val sort: Int,
    val steps: List<Step>,
    val time: Int,
    val title: String,
    val titleKey: String,
    val video: String,
    val introTime: Int,
    val mainColor: String,
    val pauseTimeDuringRepeat: Int,
    val repeatCount: Int
) : ActionDataItem(), Serializable {
    fun toMediaContent(): MediaContent {
        var url = video
        if (url.isNotEmpty()) {
            // Keeps only the text after the last slash, so "media/v/clip.mp4" becomes "clip.mp4";
            // without a slash, or when empty, the URL stays as it is.
            val index = url.lastIndexOf("/")
            if (index != -1) {
                url = url.substring(index + 1)
            }
        }
        // updated is stamped with the current epoch time in milliseconds, as text.
        return MediaContent(title,
            file_name = url,
            URL = video,
            updated = System.currentTimeMillis().toString())
    }
}
