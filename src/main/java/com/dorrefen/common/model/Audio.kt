/*
 * Describes one audio file and turns it into a MediaContent for a given language. Equality and
 * hashing ignore product_id, so two entries that differ only there count as the same in sets and
 * maps.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable
import java.util.Objects

data class Audio(
    val fileName: String,
    val needLangCode: Int,
    val url: String,
    val product_id: String?
) : Serializable {
    fun toMediaContent(language: String): MediaContent {
        // A needLangCode of 1 puts the language segment in the path, so url "a/", language "en"
        // and fileName "b.mp3" give "a/en/b.mp3". Any other value gives "a/Common/b.mp3".
        val audioPath = if (needLangCode == 1) {
            "${url}${language}/${fileName}"
        } else {
            "${url}Common/${fileName}"
        }

        // The updated field is stamped with the epoch milliseconds at the time of the call.
        return MediaContent(
            file_name = fileName,
            URL = audioPath,
            updated = System.currentTimeMillis().toString()
        )
    }

    override fun hashCode(): Int {
        // Hashes exactly the three fields that equals compares, which keeps equal objects on equal
        // hashes.
        return Objects.hash(fileName, needLangCode, url)
    }

    // product_id is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Audio
        if (fileName != other.fileName) return false
        if (needLangCode != other.needLangCode) return false
        if (url != other.url) return false
        return true
    }
}
