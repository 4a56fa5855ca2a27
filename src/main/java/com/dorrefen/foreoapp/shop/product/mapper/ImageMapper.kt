/*
 * Wraps a non-null image resource into Media.Image, passing the description as it is and turning a
 * null url into an empty string. Null input gives null.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.gallery.Media

class ImageMapper : Mapper<ImageResource?, Media.Image?> {

    override fun fromResource(resource: ImageResource?): Media.Image? {
        return if(resource != null) Media.Image(resource.description, resource.url ?: "") else null
    }
}
