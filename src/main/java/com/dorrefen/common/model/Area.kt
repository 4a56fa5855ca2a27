/*
 * Describes a region with its muscles and media, and builds a MediaContent from its video path.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent

data class Area(
    val createTime: Long?,
    val desc: String?,
    val id: String?,
    val muscle: List<Muscle>?,
    var regionEdge: String?,
    val regionImage: String?,
    val regionVideo: String?,
    val regionKey: String?,
    val showName: String?,
    val sort: Int?,
    val title: String?
) {
    /**
     * Returns null without a video; otherwise uses title as id and the current time in
     * milliseconds as updated.
     */
    fun toMediaContent(): MediaContent? {
        val regionVideo = regionVideo
        if (regionVideo.isNullOrBlank()) return null

        // File name is the part after the last '/', or the whole value if there is none
        val videoFileName = regionVideo
            .lastIndexOf("/")
            .takeIf { it != -1 }
            ?.let { regionVideo.substring(it + 1) }
            ?: regionVideo

        // For "a/b/c.mp4", file_name is "c.mp4" while URL keeps the full path.
        return MediaContent(
            id = title,
            file_name = videoFileName,
            URL = this.regionVideo,
            updated = System.currentTimeMillis().toString()
        )
    }
}
