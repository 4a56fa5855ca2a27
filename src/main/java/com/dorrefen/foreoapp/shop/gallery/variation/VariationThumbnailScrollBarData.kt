/*
 * Input for the thumbnail bar: product, optional kvNode cover, dark-theme flag, and selectable
 * secondary products.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.model.Product

data class VariationThumbnailScrollBarData(
    val product: Product,
    var kvNode: ProductNodeResource? = null,
    val darkShop: Boolean = false,
    val secondaryProducts: List<Product> = emptyList()
)
