package com.dorrefen.foreoapp.shop.product.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databridge.SHOP_PRODUCT_LIST_BUDGET
import com.dorrefen.foreoapp.shop.databridge.putShopProductListPayload
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import com.dorrefen.foundation.databridge.hasPayload
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {
    private var topProductList: List<Product> = emptyList()
    private var variationRefIdList: List<String> = emptyList()
    private val list = ArrayList<DrupalProductJsonResource>()

    enum class State {
        ERROR, SHOW_PRODUCT, LOADING
    }

    companion object {

        /**
         * Creates the details Intent and attaches [topProductList] as the shop product list payload.
         * Falls back to the plain Intent when no payload Intent is returned.
         */
        suspend fun createIntentWithProductList(
            context: Context,
            productType: String,
            productId: Long,
            variationId: Long,
            source: String,
            topProductList: ArrayList<Product>,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null,
        ): Intent {
            val intent = createIntent(
                context,
                productType,
                productId,
                variationId,
                source,
                topProductIdList,
                defaultProduct,
                variationRefIdList,
                eventParams,
                toastMessage,
            )

            // Copies of the list in which only the product being opened is marked as the main product.
            val minimalTopProductList = ArrayList(
                topProductList.map { product ->
                    product.copy(is_main_product = product.id == productId)
                }
            )
            // When no payload intent comes back, the plain intent is returned and carries no
            // product list.
            return putShopProductListPayload(intent, minimalTopProductList) ?: intent
        }

        /**
         * Starts [ProductDetailsActivity] after budget-checking the list extra.
         * When the extras exceed the budget, the payload is released and nothing is started.
         */
        suspend fun startWithProductList(
            context: Context,
            productType: String = "product",
            productId: Long,
            variationId: Long = -1L,
            source: String,
            topProductList: ArrayList<Product>,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null,
            activityOptions: Bundle? = null,
            intentFlags: Int = 0,
            onStarted: () -> Unit = {},
        ) {
            val intent = createIntentWithProductList(
                context,
                productType,
                productId,
                variationId,
                source,
                topProductList,
                topProductIdList,
                defaultProduct,
                variationRefIdList,
                eventParams,
                toastMessage,
            )
            // Flags are added after the payload is attached, and 0 leaves the intent's flags
            // unchanged.
            if (intentFlags != 0) intent.addFlags(intentFlags)
            // Without a token the list was not placed in the DataBridge, so there is nothing to
            // budget-check or release and the intent is started directly.
            if (!intent.hasPayload("shop_product_list_token")) {
                context.startActivity(intent, activityOptions)
                // onStarted runs only after startActivity returns without throwing.
                onStarted()
                return
            }

            // The store is taken once before starting, so every release path removes the token
            // from the same DataBridge instance.
            val budget = SHOP_PRODUCT_LIST_BUDGET
            val store = DataBridge.get()
            // Safe and Warning both start the activity; only Exceeded blocks it.
            when (val budgetResult = intent.checkExtrasParcelBudget(budget)) {
                is ParcelBudgetResult.Safe -> {
                    val started = try {
                        context.startActivity(intent, activityOptions)
                        // If onStarted throws, the catch below also releases the payload and
                        // rethrows, even though the activity was already started.
                        onStarted()
                        true
                    } catch (startError: Throwable) {
                        // Release the payload without cancellation, then rethrow the start failure.
                        try {
                            // NonCancellable lets the token removal finish even when the calling
                            // coroutine is already cancelled, so a cancelled launch still releases
                            // the stored list.
                            withContext(NonCancellable) {
                                intent.getStringExtra("shop_product_list_token")?.let { store.remove(it) }
                            }
                        } catch (cleanupError: Throwable) {
                            // Throwable.addSuppressed rejects its own argument with
                            // IllegalArgumentException, so the identity check keeps the original
                            // start failure from being replaced.
                            if (cleanupError !== startError) startError.addSuppressed(cleanupError)
                        }
                        throw startError
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.getStringExtra("shop_product_list_token")?.let { store.remove(it) }
                        }
                    }
                }
                is ParcelBudgetResult.Warning -> {
                    budgetResult.actual
                    budgetResult.warningThreshold
                    val started = try {
                        context.startActivity(intent, activityOptions)
                        onStarted()
                        true
                    } catch (startError: Throwable) {
                        // Release the payload without cancellation, then rethrow the start failure.
                        try {
                            withContext(NonCancellable) {
                                intent.getStringExtra("shop_product_list_token")?.let { store.remove(it) }
                            }
                        } catch (cleanupError: Throwable) {
                            if (cleanupError !== startError) startError.addSuppressed(cleanupError)
                        }
                        throw startError
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.getStringExtra("shop_product_list_token")?.let { store.remove(it) }
                        }
                    }
                }
                is ParcelBudgetResult.Exceeded -> {
                    budgetResult.actual
                    budgetResult.limit
                    withContext(NonCancellable) {
                        intent.getStringExtra("shop_product_list_token")?.let { store.remove(it) }
                    }
                }
            }
        }
    }

}
