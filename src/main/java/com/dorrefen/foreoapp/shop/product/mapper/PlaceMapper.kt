/*
 * Converts a place resource into a Place model, defaulting a missing title or url to an empty
 * string.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.common.model.Image
import com.dorrefen.foreoapp.shop.api.model.PlaceResource
import com.dorrefen.foreoapp.shop.product.model.Place
import com.dorrefen.foreoapp.shop.utils.GsonUtil

class PlaceMapper : Mapper<PlaceResource, Place> {
    override fun fromResource(resource: PlaceResource): Place {
        // The image is serialized and parsed back as Image to read its url; if that parse gives
        // null, the image's toString is used instead.
        val jsonImage = GsonUtil.toJsonString(resource.image)
        val image: Image? = GsonUtil.jsonToBean(jsonImage, Image::class.java)
        return Place(
            title = resource.title ?: "",
            image = image?.url ?: resource.image.toString(),
            url = resource.url ?: ""
        )
    }
}
