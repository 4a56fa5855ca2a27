/*
 * Models the entries of a secondary thumbnail strip as a closed set: one cover entry, or a product
 * option or SKU variation that carries an optional image URL.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation

sealed class SecondaryThumbnailItem {

    object Cover : SecondaryThumbnailItem()

    data class ProductOption(
        val product: Product,
        val imageUrl: String?,
    ) : SecondaryThumbnailItem()

    data class Sku(
        val variation: Variation,
        val imageUrl: String?,
    ) : SecondaryThumbnailItem()
}
