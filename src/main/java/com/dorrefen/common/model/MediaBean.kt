/*
 * Describes a media file by base URL, file name and a language flag, and turns it into a
 * MediaContent stamped with the current time; equality and hashing cover all three fields.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable
import java.util.Objects

data class MediaBean(
    val fileName: String?,
    val needLangCode: Int,
    val url: String?
) : Serializable {
    fun toMediaContent(language: String): MediaContent? {
        // Only needLangCode 1 picks the language folder, any other value picks Common; url is
        // joined with no separator, e.g. "a/", "en", "x.mp4" gives "a/en/x.mp4".
        val media = if (needLangCode == 1) {
            "${url}$language/$fileName"
        } else {
            "${url}Common/$fileName"
        }
        // A null or empty name or URL yields null.
        if (!fileName.isNullOrEmpty() && !url.isNullOrEmpty()) {
            return MediaContent(
                file_name = fileName ?: "",
                URL = media,
                updated = System.currentTimeMillis().toString()
            )
        }
        return null
    }

    override fun hashCode(): Int {
        return Objects.hash(fileName, needLangCode, url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MediaBean
        if (fileName != other.fileName) return false
        if (needLangCode != other.needLangCode) return false
        if (url != other.url) return false
        return true
    }
}
