package com.dorrefen.foreoapp.shop.gallery.variation

import com.dorrefen.foreoapp.shop.product.details.secondarySelectionImageUrl
import com.dorrefen.foreoapp.shop.product.details.withSecondaryVariation
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getSectionVariations

/**
 * Returns an empty list unless the product itself is among the selectable products. When
 * hasKvCover is true, Cover comes first.
 */
internal fun secondaryThumbnailItems(
    product: Product,
    products: List<Product>,
    hasKvCover: Boolean
): List<SecondaryThumbnailItem> {
    val uniqueProducts = products
        .filter { it.supportsSecondaryProductSelection() }
        .distinctBy { it.id }
    val hasSelectableProductRow = product.supportsSecondaryProductSelection()
        && uniqueProducts.any { it.id == product.id }
    if (!hasSelectableProductRow) return emptyList()

    val variationRow: List<Variation> = getSectionVariations(product).orEmpty()
    // With two or more section variations, SKU thumbnails replace product options. Zero or one
    // falls through to product options.
    if (variationRow.size > 1) {
        val skuThumbnails = variationRow.map { variation ->
            val variationSelectionImageUrl = withSecondaryVariation(product, variation)
                ?.let(::secondarySelectionImageUrl)
            SecondaryThumbnailItem.Sku(variation, variationSelectionImageUrl)
        }
        return if (hasKvCover) {
            listOf(SecondaryThumbnailItem.Cover) + skuThumbnails
        } else {
            skuThumbnails
        }
    }

    val productThumbnails = uniqueProducts.map { secondaryProduct ->
        SecondaryThumbnailItem.ProductOption(
            product = secondaryProduct,
            imageUrl = secondarySelectionImageUrl(secondaryProduct)
        )
    }
    return if (hasKvCover) {
        listOf(SecondaryThumbnailItem.Cover) + productThumbnails
    } else {
        productThumbnails
    }
}
