/*
 * Converts a serializable audio record into MediaContent stamped with the current time.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

data class Audio(
    val fileName: String,
    val needLangCode: Int,
    val url: String
) : Serializable {

    fun toMediaContent(language: String): MediaContent {

        // Only needLangCode 1 puts the language folder in the path; any other value uses Common.
        val requestUrl = if (needLangCode == 1) {
            "$url$language/$fileName"
        } else {
            "${url}Common/$fileName"
        }

        return MediaContent(
            file_name = fileName,
            URL = requestUrl,
            updated = System.currentTimeMillis().toString()
        )
    }
}
