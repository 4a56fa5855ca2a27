/*
 * Analytics helpers for the view-all control of a ProductBannerDisplayCasetView. Each one logs a
 * display or click event with the product id and SKU id, and does nothing when the view's product
 * is null.
 */
package com.dorrefen.foreoapp.shop.gallery

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId

fun ProductBannerDisplayCasetView.reportViewAllDisplay() = this.product?.let {
    FbAnalyzeUtils.logEvent(
        "shop_detail_viewAll_display",
        bundleOf(
            "ProductID" to it.id.toString(),
            "SkuID" to it.getProductSkuId()
        )
    )
}

fun ProductBannerDisplayCasetView.reportViewAllClick() = this.product?.let {
    FbAnalyzeUtils.logEvent(
        "shop_detail_viewAll_click",
        bundleOf(
            "ProductID" to it.id.toString(),
            "SkuID" to it.getProductSkuId()
        )
    )
}
