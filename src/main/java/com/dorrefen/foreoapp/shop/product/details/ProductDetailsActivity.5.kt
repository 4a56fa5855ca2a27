package com.dorrefen.foreoapp.shop.product.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databridge.SHOP_PRODUCT_LIST_BUDGET
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.getPrice
import com.dorrefen.foreoapp.shop.utils.ClickUtils
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import com.dorrefen.foundation.databridge.hasPayload
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(), ProductDetailsContract.View {

    private var eventParams: Bundle? = null
    private var topProductList: List<Product>? = null
    var source = ""
    private var isFirebaseLogEnter = true

    private fun startNewProductDetailsActivity(product: Product?) {
        val bundlePresenterProduct = presenter.product
        // A null product, or the product already shown, opens no new screen.
        if (bundlePresenterProduct?.id == product?.id || product == null) {
            return
        }
        val variation = product.currentVariation ?: return

        // Only the list is copied, so the select flags below are set on the same Product objects
        // that topProductList holds. Exactly the tapped product ends up selected.
        val sortedProductList = ArrayList(topProductList?.filterNotNull() ?: emptyList())
        sortedProductList.forEach {
            it.select = it.id == product.id
        }

        lifecycleScope.launch {
            val intent = createIntentWithProductList(this@ProductDetailsActivity, "product",
                product.id, variation.id, "product detail", sortedProductList, product = product)
            val token = "shop_product_list_token"
            // Without the token nothing was placed on the bridge, so there is nothing to
            // budget-check or release.
            if (!intent.hasPayload(token)) {
                startActivity(intent)
                return@launch
            }
            val bridge = DataBridge.get()
            val result = intent.checkExtrasParcelBudget(SHOP_PRODUCT_LIST_BUDGET)
            // Whenever the payload is not handed over to the started screen, it is released from the bridge
            when (result) {
                is ParcelBudgetResult.Safe -> {
                    val started = try {
                        startActivity(intent)
                        true
                    } catch (t: Throwable) {
                        // A failed start releases the payload before rethrowing. NonCancellable
                        // lets the removal finish even if the scope is being cancelled. A failure
                        // during removal is attached to the start failure as suppressed, so the
                        // start failure is the one that propagates.
                        try {
                            withContext(NonCancellable) {
                                intent.getStringExtra(token)?.let { bridge.remove(it) }
                            }
                        } catch (suppressed: Throwable) {
                            // addSuppressed rejects an exception suppressing itself, hence the
                            // identity check.
                            if (suppressed !== t) {
                                t.addSuppressed(suppressed)
                            }
                        }
                        throw t
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.getStringExtra(token)?.let { bridge.remove(it) }
                        }
                    }
                }
                is ParcelBudgetResult.Warning -> {
                    val started = try {
                        startActivity(intent)
                        true
                    } catch (t: Throwable) {
                        try {
                            withContext(NonCancellable) {
                                intent.getStringExtra(token)?.let { bridge.remove(it) }
                            }
                        } catch (suppressed: Throwable) {
                            if (suppressed !== t) {
                                t.addSuppressed(suppressed)
                            }
                        }
                        throw t
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.getStringExtra(token)?.let { bridge.remove(it) }
                        }
                    }
                }
                is ParcelBudgetResult.Exceeded -> {
                    // An over-budget intent is never started, so its bridged payload is released
                    // here.
                    withContext(NonCancellable) {
                        intent.getStringExtra(token)?.let { bridge.remove(it) }
                    }
                }
            }
        }
    }

    private fun enterFbLog(product: Product) {
        if (ClickUtils.getInstance().isFastClick()) return
        if (product.apiSourceType == SourceType.VueCollectionApi) return
        // The access event is logged at most once per activity instance. The fast-click and
        // VueCollectionApi returns above leave the flag set, so a later call can still log. An
        // empty source returns after the flag is cleared and suppresses the event for good.
        if (!isFirebaseLogEnter) return
        isFirebaseLogEnter = false
        val variation = product.currentVariation
        val type = if (AddToCart.getAddtoCartEnabled(variation?.addToCart)) "available" else "unavailable"
        val source = source

        if (source.isEmpty()) {
            return
        }
        val (originPrice, discountPrice, currencyCode) = product.getPrice()

        val params = bundleOf(
            "source" to source,
            "ProductID" to presenter.product?.id.toString(),
            "SkuID" to (if (presenter.product?.isProductBundleDefaultType == true) {
                // For bundle-default products the SKU is every chosen variation id joined, for
                // example "11,12".
                product.currentMultipleVariation?.map { i -> i.id }?.joinToString(",")
            } else variation?.id.toString()),
            "type" to product.product_type,
            "button_type" to type,
            "original_price" to Price.toPlainString(originPrice?.numeric),
            "current_price" to Price.toPlainString(if (Product.hasDiscounted(originPrice, discountPrice)) discountPrice?.numeric else originPrice?.numeric),
            "CurrencyCode" to currencyCode
        )
        GlobalEventValue.topentry?.let {
            if (it.isNotBlank()) {
                params.putString("topentry", GlobalEventValue.topentry)
            }
        }
        GlobalEventValue.secondentry?.let {
            if (it.isNotBlank()) {
                params.putString("secondentry", GlobalEventValue.secondentry)
            }
        }

        eventParams?.getString("secondentryTitle").let {
            if (it.isNullOrBlank().not()) {
                params.putString("secondentryTitle", it)
            }
        }

        eventParams?.getString("CollectionID").let {
            if (it.isNullOrBlank().not()) {
                params.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent("shop_detail_access", params)
    }
}
