/*
 * Keeps products that have at least one variation carrying every selected treatment id; an empty
 * treatment set keeps all products.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.filters.model.Treatment
import com.dorrefen.foreoapp.shop.product.model.Product

class FilterProductsByTreatments {

    operator fun invoke(
        treatments: Set<Treatment>,
        products: List<Product>
    ) = products.filter { product ->
        if ( treatments.isNotEmpty() ) {
            val treatmentVariations = product.variations.filter { variation ->
                val commonTreatmentIds = variation.treatmentIds.intersect(treatments.map { it.id })
                // Equal sizes mean every selected id is on this variation: selected {a, b} against
                // variation ids {a, c} gives {a}, size 1, so that variation fails.
                commonTreatmentIds.size == treatments.size
            }

            treatmentVariations.isNotEmpty()
        }
        else {
            true
        }
    }
}
