/*
 * Converts a successful filters API response into a Filters model, keeping the id and title of
 * each type and treatment. Types keep their order as a list, while treatments become a set.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.filters.model.Treatment
import com.dorrefen.foreoapp.shop.filters.model.Type

object FiltersMapper {

    fun map(filtersResponse: ShopAPIResponse.Success<FiltersResource>): Filters? {
        // Missing attributes give a null result rather than an empty Filters.
        return filtersResponse.data!!.attributes?.let { attributes ->
            Filters(
                    attributes.types.map { Type(it.id, it.title) },
                    attributes.treatments.map { Treatment(it.id, it.title) }
                            .toSet()
            )
        }
    }
}
