/*
 * Turns a nullable video resource into a gallery video by copying its description, URL and
 * thumbnail; a null resource gives null rather than an empty video.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.VideoResource
import com.dorrefen.foreoapp.shop.gallery.Media

class VideoMapper : Mapper<VideoResource?, Media.Video?> {
    override fun fromResource(resource: VideoResource?): Media.Video? {
        return resource?.let {
            Media.Video(
                description = resource.description,
                url = resource.url,
                thumbnail = resource.thumbnail
            )
        }
    }
}
