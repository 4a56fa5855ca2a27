/*
 * Converts a nullable availability resource into an AvailableAt, or returns null for null input.
 * Its places go through the injected place mapper, and the result is cast to a list of Place.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource
import com.dorrefen.foreoapp.shop.api.model.PlaceResource
import com.dorrefen.foreoapp.shop.product.model.AvailableAt
import com.dorrefen.foreoapp.shop.product.model.Place

class AvailableAtMapper (private val placeMapper: Mapper<PlaceResource?, Place?>) : Mapper<AvailableAtResource?, AvailableAt?> {

    override fun fromResource(resource: AvailableAtResource?): AvailableAt? {
        return resource?.let { AvailableAt(it.title, placeMapper.fromResource(resource.places) as List<Place>) }
    }
}
