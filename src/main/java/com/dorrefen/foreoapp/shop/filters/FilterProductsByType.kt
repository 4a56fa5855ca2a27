/*
 * Narrows products to those whose typeId equals the given type's id, while a null type or the
 * TYPE_ID_ALL id returns the input list unchanged.
 */
package com.dorrefen.foreoapp.shop.filters

import com.dorrefen.foreoapp.shop.filters.model.Type
import com.dorrefen.foreoapp.shop.product.model.Product

class FilterProductsByType {

    operator fun invoke(type: Type?, products: List<Product>): List<Product> {
        return if ( type != null && type.id != "TYPE_ID_ALL" ) {
            products.filter { product ->
                product.typeId == type.id
            }
        } else {
            products
        }
    }
}
