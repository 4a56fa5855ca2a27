/*
 * Logs analytics events for the coupon price dialog's pop-up and its view-item tap, each with its
 * source, coupon name, code and product ID.
 */
package com.dorrefen.foreoapp.shop.reportevent

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.coupon.dialog.ViewCouponPriceDialogFragment

/**
 * 彈跳視窗顯示
 */
fun ViewCouponPriceDialogFragment.reportCodeDetailPopUp() {
    // With no product, ProductID becomes the text "null", while missing coupon fields stay null
    // values.
    FbAnalyzeUtils.logEvent("codeDetail_popUp", bundleOf(
        "source" to source,
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
        "ProductID" to product?.id.toString()
    ))
}

/**
 * 點擊去使用 在點商品
 */

fun ViewCouponPriceDialogFragment.reportCodeDetailViewItem() {
    FbAnalyzeUtils.logEvent("codeDetail_viewItem", bundleOf(
        "source" to source,
        "promotion_name" to coupon?.showName,
        "code" to coupon?.code,
        "ProductID" to product?.id.toString()
    ))
}
