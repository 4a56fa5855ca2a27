/*
 * Builds a Price from a price resource. The symbol comes from the original value, then the
 * resource, then an empty string. The original and discounted values go through the public value
 * overload, and savings come from total savings or else the discounted value's savings.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.PriceResource
import com.dorrefen.foreoapp.shop.api.model.PriceValueResource
import com.dorrefen.foreoapp.shop.api.model.SavingsResource
import com.dorrefen.foreoapp.shop.product.model.Price

class PriceMapper : Mapper<PriceResource, Price> {
    override fun fromResource(resource: PriceResource): Price {
        return Price(
                resource.original.symbol ?: resource.symbol ?: "",
                fromResource(resource.original),
                resource.discounted?.let { fromResource(it) },
                fromResource(resource.total_savings ?: resource.discounted?.savings),
                resource.currency
        )
    }

    /**
     * Returns null unless both numeric and display are present. The float form wins over numeric,
     * the display is prefixed with the text and a space, and position defaults to 0.
     */
    private fun fromResource(resource: SavingsResource?): Price.Value? {
        return if (resource?.numeric == null || resource.display == null) {
            null
        } else {
            Price.Value(resource.numeric_float?.toDouble() ?: resource.numeric.toDouble(), (resource.text
                    ?: "") + " " + resource.display, resource.position ?: 0)
        }
    }

    /**
     * Same null rule as the savings overload, but the display is used unchanged.
     */
    fun fromResource(resource: PriceValueResource): Price.Value? {
        return if (resource.numeric == null || resource.display == null) {
            null
        } else {
            Price.Value(resource.numeric_float?.toDouble() ?: resource.numeric, resource.display,
                    resource.position
                            ?: 0)
        }
    }
}
