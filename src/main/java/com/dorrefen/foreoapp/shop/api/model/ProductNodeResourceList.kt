/*
 * Groups the product nodes with the brand name and an optional secondary product list and its
 * label.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.product.model.Product

data class ProductNodeResourceList(
    val productNodes: List<ProductNodeResource>?,
    val productBrand: String?,
    val secondaryProducts: List<Product> = emptyList(),
    val secondaryProductsLabel: String? = null,
)
