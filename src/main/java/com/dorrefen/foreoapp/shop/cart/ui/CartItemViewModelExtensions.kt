/*
 * Decides whether a cart product may use a product coupon by matching its ids, as strings, against
 * the coupon's include or exclude lists. Product ids are checked against product or bundle lists,
 * and variant ids against SKU lists. Any missing list counts as empty.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate

fun CartItemViewModel.Product.canUseCoupon(coupon: ProductCouponListData?): Boolean {
    // True for a null coupon, since null != false, and for an invalid rate. Past this line, coupon
    // is smart-cast to non-null.
    if (coupon?.isInvalidDiscountRate() != false) return false

    val productId = productId.toString()
    val variantId = variantId.toString()

    // With an include coupon, a product whose ids appear in no list, including when every list is
    // missing, is refused.
    if (coupon.includeType.equals("include", true)) {
        val pidList     = coupon.allowProductIdList?.toSet() ?: setOf()
        val pbundloList = coupon.allowProductBundleIdList?.toSet() ?: setOf()
        val skuList     = coupon.allowSkuIdList?.toSet() ?: setOf()

        // Bundles ignore the plain product id list and are looked up only in the bundle list.
        if (isBundleType) {
            val isAllow = pbundloList.contains(productId)
            return if (this.isBundleMask()) {
                // Mask bundles are also matched by their variant id
                isAllow || skuList.contains(variantId)
            } else {
                isAllow
            }
        } else {
            return pidList.contains(productId) || skuList.contains(variantId)
        }
    } else if (coupon.includeType.equals("exclude", true)) {
        val pidList     = coupon.excludeProductIdList?.toSet() ?: setOf()
        val pbundloList = coupon.excludeProductBundleIdList?.toSet() ?: setOf()
        val skuList     = coupon.excludeSkuIdList?.toSet() ?: setOf()

        // Exclusion is the mirror image: an item passes unless one of its ids is listed, so
        // missing lists allow everything.
        if (isBundleType) {
            val isAllow = !pbundloList.contains(productId)
            return if (this.isBundleMask()) {
                // Mask bundles are also matched by their variant id
                isAllow && !skuList.contains(variantId)
            } else {
                isAllow
            }
        } else {
            return !pidList.contains(productId) && !skuList.contains(variantId)
        }
    } else {
        // Any include type other than include or exclude, compared case-insensitively, refuses the
        // coupon.
        return false
    }
}
