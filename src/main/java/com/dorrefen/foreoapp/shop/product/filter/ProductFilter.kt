/*
 * Extension functions that decide whether shop products are excluded, coming soon, or allowed to
 * use a coupon, and which gallery media to show. Plain products and bundles are handled
 * separately: bundles are matched against the bundle ID lists and, for mask bundles, also against
 * SKU IDs. Coupon rules branch on includeType, which can be "include" or "exclude" in any letter
 * case. Any other value gives false. Every coupon check first rejects a null coupon or one whose
 * discount rate is invalid.
 */
package com.dorrefen.foreoapp.shop.product.filter

import com.dorrefen.common.model.doFilterByExcludeProducts
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.ProductExcludeObjEntity
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct

/**
 * Passes each product's ID as a string and its bundle flag to the shared exclusion filter. If that
 * filter returns null, a new empty mutable list is returned.
 */
fun List<Product>.filterByExcludeProducts(exclude: ProductExcludeObjEntity?): MutableList<Product> =
    (doFilterByExcludeProducts(
        exclude?.excludeProductIdList, exclude?.excludeProductBundleIdList,
        { it.id.toString() }, { it.isProductBundleType }
    ) as MutableList<Product>?)?:mutableListOf()

/**
 * True only when the product's ID is in the list for its kind: bundle IDs for bundles, product IDs
 * otherwise. For example, bundle 12 with only excludeProductIdList ["12"] gives false.
 */
fun Product?.isComingSoon(exclude: ProductExcludeObjEntity?): Boolean{
    this?.apply {
        val excludeIds = exclude?.excludeProductIdList
        val excludeBundleIds = exclude?.excludeProductBundleIdList
        // No exclusion data at all means nothing is coming soon.
        if(excludeIds.isNullOrEmpty() && excludeBundleIds.isNullOrEmpty()){
            return false
        }
        val id = id.toString()
        return if(isProductBundleType) {
            excludeBundleIds?.contains(id) == true
        } else {
            excludeIds?.contains(id) == true
        }
    }
    return false
}

/**
 * Works only on IDs, so plain products and callers without a Product can share it.
 */
fun canUseCoupon(productId: Long, productVariantId: Long?, coupon: ProductCouponListData?): Boolean{
    if(coupon == null || coupon.isInvalidDiscountRate()){
        return false
    }

    val id = productId.toString()
    val skuId: String? = productVariantId?.toString()
    //不适用优惠券的商品
    when {
        // Include: allowed when the product ID or the variant ID is listed. Otherwise control
        // falls through to the final false.
        coupon.includeType.equals("include", ignoreCase = true) -> {
            if(coupon.allowProductIdList?.contains(id) == true ||
                coupon.allowSkuIdList?.contains(skuId) == true){
                return true
            }
        }
        // Exclude: refused when either ID is listed, and allowed in every other case.
        coupon.includeType.equals("exclude", ignoreCase = true) -> {
            if(coupon.excludeProductIdList?.contains(id) == true ||
                coupon.excludeSkuIdList?.contains(skuId) == true){
                return false
            }
            return true
        }
    }
    return false
}

fun Product?.canUseCoupon(coupon: ProductCouponListData?): Boolean{
    this?.apply {
        // Plain products use the ID-based overload. Only bundles and other kinds go on from here.
        if(isProductType){
            return canUseCoupon(id, currentVariation?.id, coupon)
        }
        if(coupon == null || coupon.isInvalidDiscountRate()){
            return false
        }

        val id = id.toString()
        // If there is no current variation, this is the text "null", not a null value.
        val skuId = currentVariation?.id.toString()
        //不适用优惠券的商品
        when {
            coupon.includeType.equals("include", ignoreCase = true) -> {
                // For "include", anything that is not a bundle gives false.
                if (isProductBundleType) {
                    val allowProductBundleIds = coupon.allowProductBundleIdList?.toSet() ?: emptySet()
                    val allowBundleSkuIds = coupon.allowSkuIdList?.toSet() ?: emptySet()
                    val idCompare = allowProductBundleIds.contains(id)
                    // Mask bundles also match on SKU. Other bundles match only on the bundle ID.
                    return if(isProductBundleMaskType) {
                        idCompare || allowBundleSkuIds.contains(skuId)
                    } else {
                        idCompare
                    }
                }
                return false
            }
            coupon.includeType.equals("exclude", ignoreCase = true) -> {
                // For "exclude", anything that is not a bundle falls through to the final false.
                if (isProductBundleType) {
                    val excludeProductBundleIds = coupon.excludeProductBundleIdList?.toSet() ?: emptySet()
                    val excludeBundleSkuIds = coupon.excludeSkuIdList?.toSet() ?: emptySet()
                    val idCompare = excludeProductBundleIds.contains(id)
                    return if(isProductBundleMaskType){
                        !idCompare && !excludeBundleSkuIds.contains(skuId)
                    } else {
                        !idCompare
                    }
                }
            }
        }
    }
    return false
}

/**
 * Returns null for a null product. Bundles build their media from the first variation's bundle
 * images. Other products use the current variation's media.
 */
fun Product?.getGalleryMediaList(): List<Media>? {
    return this?.let {
        if(it.isProductBundleType){
            val allImages = it.currentMultipleVariation?.firstOrNull()?.bundleImages
            // Mask bundles show all bundle images without filtering.
            if(it.isProductBundleMaskType){
                ProductXMapper.mapMedia(allImages, null)
            } else {
                // Each variation ID is turned into a string through Int, so 305L becomes "305".
                val variationId = mutableListOf<String>().also { b ->
                    it.currentMultipleVariation?.forEach { v ->
                        b.add(v.id.toInt().toString())
                    }
                }
                // Keep only the images that show every selected variation
                val images = allImages?.filter { i ->
                    i.product_combo?.containsAll(variationId) == true
                }
                ProductXMapper.mapMedia(images, null)
            }
        } else {
            it.currentVariation?.media
        }
    }
}

/**
 * Works like filterByExcludeProducts, but reads the ID from the nested product and returns the
 * filter's result, which may be null, with no fallback.
 */
fun List<RecommendedProduct>.filterByExcludeRecommendedProducts(exclude: ProductExcludeObjEntity?): MutableList<RecommendedProduct>? =
    doFilterByExcludeProducts(
        exclude?.excludeProductIdList, exclude?.excludeProductBundleIdList,
        { it.product.id.toString() }, { it.product.isProductBundleType }
    ) as MutableList<RecommendedProduct>?
