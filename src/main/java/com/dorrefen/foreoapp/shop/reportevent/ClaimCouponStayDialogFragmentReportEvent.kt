/*
 * Sends analytics events for the claim-coupon stay dialog: each function passes a fixed event name
 * and a bundle of the dialog's coupon name and code to FbAnalyzeUtils.logEvent, and coupon_claim
 * adds the caller's source.
 */
package com.dorrefen.foreoapp.shop.reportevent

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ClaimCouponStayDialogFragment

/**
 * Safe calls mean a null coupon still logs both keys, with null values.
 */
fun ClaimCouponStayDialogFragment.reportCartPromotionDisplay() {
    FbAnalyzeUtils.logEvent("cart_promotion_display", bundleOf(
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
    ))
}


fun ClaimCouponStayDialogFragment.reportCartPromotionNo() {
    FbAnalyzeUtils.logEvent("cart_promotion_no", bundleOf(
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
    ))
}

fun ClaimCouponStayDialogFragment.reportCartPromotionClose() {
    FbAnalyzeUtils.logEvent("cart_promotion_close", bundleOf(
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
    ))
}

fun ClaimCouponStayDialogFragment.reportCouponClaim(source: String) {
    FbAnalyzeUtils.logEvent("coupon_claim", bundleOf(
        "source" to source,
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
    ))
}
