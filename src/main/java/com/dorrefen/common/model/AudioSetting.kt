/*
 * Serializable audio setting that Gson fills from the named JSON keys. All fields are optional and
 * default to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class AudioSetting(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("titleKey")
    val titleKey: String? = null,
    @SerializedName("defaultVolume")
    val defaultVolume: Int? = null
) : Serializable {
    /**
     * Hashes the same three fields that equals checks, and Objects.hash handles null values.
     */
    override fun hashCode(): Int {
        return Objects.hash(type, titleKey, defaultVolume)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AudioSetting
        // Fields are compared with Kotlin ==, so two null values count as equal.
        if (type != other.type) return false
        if (titleKey != other.titleKey) return false
        if (defaultVolume != other.defaultVolume) return false
        return true
    }
}
