/*
 * Serializable record of one named content item with its state, optional file path, timestamps,
 * URL and download reference, plus a converter into MediaContent.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable

data class Content(
    val name: String,
    val state: ContentState,
    val filepath: String?,
    val created: String? = null,
    val updated: String? = null,
    val url: String? = null,
    val downloadReference: Long?
) : Serializable{
    companion object{
        fun toMediaContent(entity: Content): MediaContent {
            val title = entity.name
            val created = entity.created
            // A missing updated time falls back to the current time in whole seconds, e.g.
            // 1700000000123 ms becomes "1700000000".
            val updated = entity.updated ?: (System.currentTimeMillis() / 1000).toString()
            val url = entity.url
            return MediaContent(
                file_name = title,
                URL = url,
                created = created,
                updated = updated
            )
        }
    }
}
