/*
 * Maps a rating resource to Reviews, with the label defaulting to an empty string, and returns
 * null when the resource is null.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.RatingResource
import com.dorrefen.foreoapp.shop.product.model.Reviews

class ReviewMapper : Mapper<RatingResource?, Reviews?> {
    override fun fromResource(resource: RatingResource?): Reviews? {
        return resource?.let {
            Reviews(
                    resource.label ?: "",
                    resource.rating
            )
        }
    }
}
