/*
 * Implements ShopModuleHandler by opening shop screens from a possibly null Context, where
 * products arrive as Any and are turned into Product either by a cast or by a JSON round trip
 * through GsonUtil. Product-list navigation runs in a coroutine on the lifecycleScope of the
 * nearest LifecycleOwner found by unwrapping ContextWrappers, or on the handler's own scope when
 * none exists. The other navigations start their screen directly and add the slide transition when
 * the context is an Activity. navigateToMain reuses a running MainActivity looked up by its simple
 * class name.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.scheduleIntent
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.sale.RecommendSaleListActivity
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.bean.ShopModuleHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppResourceShopModuleHandler : ShopModuleHandler {

    /**
     * Fallback scope: SupervisorJob keeps one failed launch from cancelling later ones, and
     * Main.immediate runs at once when already on the main thread.
     */
    private val navigationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun navigateToProductList(
        context: Context?,
        title: String?,
        productList: List<Any>?,
        eventParams: Bundle?,
        source: String?
    ) {
        val ctx = context ?: return
        // A null list aborts, but items that getProduct cannot convert are dropped by mapNotNull,
        // so an all-unconvertible list still navigates with an empty list.
        val products = getProductList(productList) ?: return
        val lifecycleOwner = findLifecycleOwner(ctx)
        // Using the owner's lifecycleScope cancels the pending start if that owner is destroyed
        // first.
        val scope = lifecycleOwner?.lifecycleScope ?: navigationScope
        scope.launch {
            val result = ProductListActivity.startWithProductList(ctx, title, ArrayList(products), source, eventParams)
            // The transition is applied only when the owner found is an Activity; a Fragment owner
            // or the fallback scope gets none.
            if (result) {
                (lifecycleOwner as? Activity)?.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                )
            }
        }
    }

    override fun navigateToProductDetails(
        context: Context?,
        product: Any?,
        source: String?,
        product_type: String?
    ) {
        val ctx = context ?: return
        val product = getProduct(product) ?: return
        // A product without a current variation passes -1L as the variation id, and null
        // product_type or source become empty strings.
        ctx.startActivity(ProductDetailsActivity.createIntent(ctx, product_type.orEmpty(), product.id, product.currentVariation?.id ?: -1L, source.orEmpty(), defaultProduct = product))
        (ctx as? Activity?)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun navigateToRecommendSaleList(context: Context, recommendSaleJson: String) {
        RecommendSaleListActivity.start(context, recommendSaleJson)
        (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun navigateToMain(params: Bundle) {
        (ActivityLifecycleMonitorUtils.getActivity(MainActivity::class.java.simpleName) as? MainActivity)?.let { mainActivity ->
            mainActivity.intent?.putExtras(params)
            // Extras from params are merged into the existing intent before scheduleIntent; with
            // no tracked MainActivity the call does nothing.
            mainActivity.scheduleIntent()
        }
    }

    /**
     * A Product passes through unchanged; anything else, such as a map of fields, is serialised to
     * JSON and parsed back as Product.
     */
    private fun getProduct(product: Any?): Product? = if (product is Product) product else GsonUtil.jsonToBean(GsonUtil.toJsonString(product), Product::class.java)

    private fun getProductList(productList: List<*>? = null) = productList?.mapNotNull { product ->
        getProduct(product)
    }

    // Walks the ContextWrapper chain until a LifecycleOwner is found.
    private fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var current = context
        while (true) {
            if (current is LifecycleOwner) {
                return current
            }
            if (current !is ContextWrapper) {
                return null
            }
            val base = current.baseContext
            // Stops a wrapper whose base is itself from looping forever.
            if (base === current) {
                return null
            }
            current = base
        }
    }
}
