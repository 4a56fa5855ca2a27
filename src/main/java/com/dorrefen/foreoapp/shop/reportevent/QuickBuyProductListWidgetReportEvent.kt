/*
 * Sends analytics events for the checkout cross-sell list widget, one function per action, all
 * through FbAnalyzeUtils.logEvent. Add and remove each have a Product overload that takes the ID
 * and SKU ID from the product and forwards to the ID-based version, which builds the bundle.
 */
package com.dorrefen.foreoapp.shop.reportevent

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.checkout.widget.QuickBuyProductListWidget
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId

/**
 * 當清單顯示時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleDisplay() {
    // Display sends the widget's productIdListString and productScoreListString as they are, in
    // one event for the whole list.
    FbAnalyzeUtils.logEvent(
        "shop_checkout_crosssale_display", bundleOf(
            "ProductID" to productIdListString,
            "productScore" to productScoreListString,
        )
    )
}

/**
 * 當清單滑動時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleSlide() {
    // Slide carries no parameters, but an empty bundle is still passed.
    FbAnalyzeUtils.logEvent(
        "shop_checkout_crosssale_slide", bundleOf()
    )
}

/**
 * 當加入商品時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleAdd(product: Product, productScore: String?) = reportShopCheckoutCrosssaleAdd(
    product.id, product.getProductSkuId(), productScore
)

/**
 * 當加入商品時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleAdd(productId: Long, skuId: String?, productScore: String?, luckyPromotionId: Long? = null) {
    // ProductID is always text, while SkuID and productScore go in as given and may be null.
    val bundle = bundleOf(
        "ProductID" to productId.toString(),
        "SkuID" to skuId,
        "productScore" to productScore,
    )
    // luckyPromotionID is added only when supplied, so otherwise the key is absent rather than
    // null; the Product overload never passes it.
    if (luckyPromotionId != null) {
        bundle.putString("luckyPromotionID", luckyPromotionId.toString())
    }
    FbAnalyzeUtils.logEvent("shop_checkout_crosssale_add", bundle)
}

/**
 * 當移除商品時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleRemove(product: Product, productScore: String?) = reportShopCheckoutCrosssaleRemove(
    product.id, product.getProductSkuId(), productScore
)

/**
 * 當移除商品時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleRemove(productId: Long, skuId: String?, productScore: String?, luckyPromotionId: Long? = null) {
    val bundle = bundleOf(
        "ProductID" to productId.toString(),
        "SkuID" to skuId,
        "productScore" to productScore,
    )
    // As with add, luckyPromotionID appears only when a non-null ID is passed.
    if (luckyPromotionId != null) {
        bundle.putString("luckyPromotionID", luckyPromotionId.toString())
    }
    FbAnalyzeUtils.logEvent("shop_checkout_crosssale_remove", bundle)
}

/**
 * 當擁有多個變體時且點擊選擇變體時
 */
fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleVariantClick(product: Product) {
    // Only the product ID is sent here, with no SKU or score.
    FbAnalyzeUtils.logEvent(
        "shop_checkout_crosssale_variantClick", bundleOf(
            "ProductID" to product.id.toString(),
        )
    )
}

/**
 * 當變體更換時
 */

fun QuickBuyProductListWidget.reportShopCheckoutCrosssaleVariantChange(product: Product, productScore: String?) {
    FbAnalyzeUtils.logEvent(
        "shop_checkout_crosssale_variantChange", bundleOf(
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "productScore" to productScore,
        )
    )
}
