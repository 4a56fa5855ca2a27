/*
 * Builds the rows of a purchase summary from a Product, one PurchaseSummaryItem per selected
 * variation or bundle component, and no rows for food supplements. purchaseSummaryItems first
 * picks the selected variations by product kind. It then fills each row from the variation,
 * falling back to product fields. Bundle rows take their price from summaryComponentPrice, which
 * can search the secondary products passed in. The blank-to-null helper keeps empty strings out of
 * every optional field.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import com.dorrefen.foreoapp.shop.product.details.secondarySelectedComponents
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation

fun Product.purchaseSummaryItems(secondaryProducts: List<Product> = emptyList()): List<PurchaseSummaryItem> {
    if (isFoodSupplements) {
        return emptyList()
    }

    val bundle = isProductBundleType
    val selected = when {
        // For mask bundles, picks the bundle variation list whose first entry has the current
        // variation's id; with no match the result is empty and no rows are built.
        isProductBundleMaskType -> bundleVariations.orEmpty().firstOrNull { it.firstOrNull()?.id == currentVariation?.id }.orEmpty()
        bundle -> secondarySelectedComponents().orEmpty()
        else -> listOfNotNull(currentVariation)
    }
    val masksBundle = typeId.equals("masks", ignoreCase = true)
    // Only read for the "masks" type, where contains is taken by position: component index 2 reads
    // the third entry, and a missing entry gives null.
    val bundleComponents = if (bundle) bundleVariations?.firstOrNull() else variations.take(1)

    return selected.mapIndexed { componentIndex, variation ->
        PurchaseSummaryItem(
            title = if (bundle) {
                // Bundle titles fall back from properties title to variation title to the product
                // title.
                variation.propertiesTitle.nonBlank() ?: variation.title.nonBlank() ?: title
            } else {
                title.nonBlank() ?: variation.title
            },
            description = if (bundle) null else subtitle.nonBlank(),
            tag = variation.property?.label.nonBlank(),
            imageUrl = variation.summaryImageUrl() ?: defaultImg.takeIf { !bundle },
            quantity = variation.qta.ifBlank { "1" },
            price = if (bundle) {
                variation.summaryComponentPrice(secondaryProducts)
            } else {
                variation.price.original?.display.nonBlank()
            },
            contains = if (masksBundle) {
                bundleComponents?.getOrNull(componentIndex)?.contains
            } else {
                // Contains text survives only for mask-type products; for others it is null even
                // when the variation has data.
                variation.contains
            }?.toString().takeIf { isProductBundleMaskType || isProductMaskType || isProductMasksType }.nonBlank(),
            productId = if (bundle) variation.componentProductId else id,
        )
    }
}

private fun String?.nonBlank(): String? = this?.takeIf { it.isNotBlank() }

private fun Variation.summaryImageUrl(): String? = thumbnail_image.nonBlank()
    ?: productListImageUrl.nonBlank()
    ?: searchResultsImageUrl.nonBlank()

private fun Variation.summaryComponentPrice(products: List<Product>): String? {
    componentOriginalPrice?.display.nonBlank()?.let { return it }
    // The component's own original price wins. Otherwise the search key is propertyVariationId
    // when positive, else the variation's own id; for example, propertyVariationId 0 searches for
    // id.
    val targetVariationId = propertyVariationId?.takeIf { it > 0 }?.toLong() ?: id

    // Scans only product-type, non-supplement secondary products, checking each one's current
    // variation before its variations list, and returns the first non-blank original price; null
    // if nothing matches.
    return products.asSequence()
        .filter { it.isProductType && !it.isFoodSupplements }
        .flatMap { listOfNotNull(it.currentVariation).asSequence() + it.variations.asSequence() }
        .filter { it.id == targetVariationId }
        .mapNotNull { it.price.original?.display.nonBlank() }
        .firstOrNull()
}

/**
 * One row of the purchase summary: a selected variation or bundle component.
 */
data class PurchaseSummaryItem(
    val title: String?,
    val description: String?,
    val tag: String?,
    val imageUrl: String?,
    val quantity: String,
    val price: String?,
    val contains: String?,
    val productId: Long?,
)
