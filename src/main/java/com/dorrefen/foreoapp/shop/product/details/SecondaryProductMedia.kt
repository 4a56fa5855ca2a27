/*
 * Picks the images for a product's secondary selection from its bundle images or its gallery.
 * secondaryBundleImages matches bundle images against the selected components, first by exact
 * combo and then by the largest compatible combo. secondaryGalleryMedia wraps those images as
 * gallery media for default bundles that are not food supplements, and uses the gallery list for
 * everything else. secondarySelectionImageUrl takes the first non-blank image URL from that media,
 * then falls back to the variation list image and then to the default image.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.filter.getGalleryMediaList
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product

fun Product.secondaryBundleImages(): List<ImageResource> {
    // With no selected components there is nothing to match, so the result is empty.
    val selected = secondarySelectedComponents() ?: return emptyList()
    val selectedProductIds = selected.map { it.id.toString() }.toSet()
    val validBundleImages = selected.flatMap { it.bundleImages.orEmpty() }
        .filter { !it.url.isNullOrBlank() && !it.product_combo.isNullOrEmpty() }

    // Combos are compared as sets, so a combo of [2,1] or [1,2,2] matches selected ids {1,2}
    // exactly.
    val sameCombo = validBundleImages.filter { it.product_combo?.toSet() == selectedProductIds }
    if (sameCombo.isNotEmpty()) return sameCombo.distinctBy { it.url }

    // Selected ids of groups that offer more than one option must appear in a fallback image's combo
    val bundleVariations = bundleVariations.orEmpty()
    // Groups with a single option add no required id; for example, group sizes [1,3] with selected
    // ids [10,20] give required ids [20].
    val requiredOptionIds = bundleVariations.mapIndexedNotNull { index, options ->
        selected[index].id.toString().takeIf { options.size > 1 }
    }

    val compatible = validBundleImages.filter { image ->
        val combo = image.product_combo ?: emptyList()
        val comboSet = combo.toSet()
        // A fallback combo may only hold selected ids and must include every required id.
        selectedProductIds.containsAll(comboSet) && comboSet.containsAll(requiredOptionIds)
    }
    // Prefer the images whose combo covers the most products
    val maxComboSize = compatible.maxOfOrNull { (it.product_combo ?: emptyList()).toSet().size } ?: return emptyList()
    return compatible.filter { (it.product_combo ?: emptyList()).toSet().size == maxComboSize }.distinctBy { it.url }
}

fun Product.secondaryGalleryMedia(): ArrayList<Media> =
    when {
        isProductBundleDefaultType && !isFoodSupplements ->
            ProductXMapper.mapMedia(secondaryBundleImages(), null)
        else -> ArrayList(getGalleryMediaList().orEmpty())
    }

fun Product.secondarySelectionImageUrl(): String {
    val galleryUrl = secondaryGalleryMedia().filterIsInstance<Media.Image>().firstOrNull { !it.url.isNullOrBlank() }?.url
    // For default bundles the variation image is never used.
    val variationUrl = currentVariation?.productListImageUrl.takeUnless { isProductBundleDefaultType }
    return galleryUrl ?: variationUrl ?: defaultImg.orEmpty()
}
