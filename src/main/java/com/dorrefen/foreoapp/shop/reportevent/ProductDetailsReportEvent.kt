/*
 * Logs a product-detail variant switch with the product ID, its SKU ID and the position where it
 * happened.
 */
package com.dorrefen.foreoapp.shop.reportevent

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId

/**
 * 商品詳情切換規格
 * @param position 位置，預設為 detail
 */
fun Product.reportDetailChangeVariant(position: String = "detail") {
    // The SKU ID comes from getProductSkuId at call time.
    FbAnalyzeUtils.logEvent("shop_detail_changeVariant", bundleOf(
        "ProductID" to id.toString(),
        "productVariantID" to this.getProductSkuId(),
        "position" to position,
    ))
}
