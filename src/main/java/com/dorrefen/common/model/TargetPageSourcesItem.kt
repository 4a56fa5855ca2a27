/*
 * Serializable page source item whose equality deliberately covers only some of its fields.
 */
package com.dorrefen.common.model

import java.io.Serializable
import java.util.Objects

data class TargetPageSourcesItem (
    val eventName: String,
    val imageUrl: String,
    val galleryImageUrl: String,
    val title: String,
    val videoSize: String,
    val subtitle: String?,
    val videoUrl: String,
    val type: String?,
    val ignoreLanguage: Boolean = false
) : Serializable {

    /**
     * Equality skips galleryImageUrl and ignoreLanguage, so two items differing only there compare
     * equal, for example in sets or distinct().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TargetPageSourcesItem
        if (eventName != other.eventName) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (videoSize != other.videoSize) return false
        if (subtitle != other.subtitle) return false
        if (videoUrl != other.videoUrl) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes exactly the seven fields equals compares, keeping equal items in the same hash
     * bucket; adding a field to one requires adding it to the other.
     */
    override fun hashCode() = Objects.hash(eventName, imageUrl, title, videoSize, subtitle, videoUrl, type)
}
