/*
 * Reports whether any variation of any given product lists the treatment's id; the lazy sequence
 * stops at the first match and returns false for an empty list.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.filters.model.Treatment
import com.dorrefen.foreoapp.shop.product.model.Product

class ProductsContainTreatment {

    operator fun invoke(
        products: List<Product>,
        treatment: Treatment,
    ): Boolean =
        products
            .asSequence()
            .map { it.variations }
            .flatten()
            .map { it.treatmentIds }
            .flatten()
            .contains(treatment.id)
}
