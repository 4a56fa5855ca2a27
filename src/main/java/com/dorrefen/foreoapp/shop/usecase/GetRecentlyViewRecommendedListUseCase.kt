/*
 * Builds a "recently viewed" shelf for one product type. It starts from the stored viewing
 * history, tops it up with random recommended ids of the same type, and then resolves those ids
 * into products. Plain products are fetched together through GetProductsListUseCase and ordered by
 * savings. Bundles resolve to a single randomly chosen bundle, bridged from a callback API into a
 * coroutine.
 */
package com.dorrefen.foreoapp.shop.usecase

import android.content.Context
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Get recently view recommended list use case
 */
class GetRecentlyViewRecommendedListUseCase @Inject constructor(
    private val getProductsListUseCase: GetProductsListUseCase,
    private val shop: Shop,
) : SuspendUseCase<GetRecentlyViewRecommendedListUseCase.Params, RecentlyView>() {

    /**
     * takeSize caps both the history read and the total id count; productType values other than
     * "product" and "product_bundle" yield a null list.
     */
    data class Params(val context: Context, val takeSize: Int = 10, val productType: String)

    override suspend fun doWork(params: Params): RecentlyView {
        /**
         * isBundle is set from the requested type alone, so it can be true even when the list is
         * null.
         */
        val isBundle = params.productType == "product_bundle"
        val recentlyViewList = getRecentlyViewProductList(params.context, params.takeSize, params.productType)
        return RecentlyView(isBundle = isBundle, list = recentlyViewList)
    }

    /**
     * Returns null when no ids are collected, when the type is unknown, or when the lookups return
     * nothing.
     */
    private suspend fun getRecentlyViewProductList(context: Context, takeSize: Int, productType: String): MutableList<Product>? {
        val recentlyHistoryList = ShopConfig.handle.getRecentlyProductHistoryList(takeSize, productType)
        // History entries with a null productId are dropped before the ids are turned into
        // strings.
        val productIdList = recentlyHistoryList.filter { it.productId != null }.map {
            it.productId.toString()
        }.toMutableList()
        // Top up the history with random recommended products of the same type
        if (productIdList.size < takeSize) {
            val recommendedList = ShopConfig.handle.getProductRecommendedList(context)
            // Ids already in the history are excluded before shuffling, so with takeSize 10 and 4
            // history ids, at most 6 distinct random ids are added.
            val recommendedProductIdList = recommendedList?.browseRecommendList?.asSequence()
                ?.filter {
                    // An unknown productType is compared with an empty string here.
                    it.productType == when (productType) {
                        "product" -> "skuDetail"
                        "product_bundle" -> "productBundleDetail"
                        else -> ""
                    }
                }
                ?.flatMap { it.productIdList ?: listOf() }?.filter { !productIdList.contains(it) }
                ?.shuffled()?.take(takeSize - productIdList.size)?.toList()
            if (!recommendedProductIdList.isNullOrEmpty()) {
                productIdList.addAll(recommendedProductIdList)
            }
        }
        return when {
            productIdList.isEmpty() -> {
                null
            }
            productType == "product" -> {
                val skuDetailParam = GetProductsListUseCase.Params(
                    productIdList.toList(),
                    AppResourcePhilologyRepositoryFactory.getLanguage(),
                    true
                )
                // In a descending sort, products with a null savingsPercentage end up last.
                val productList = getProductsListUseCase.invoke(skuDetailParam)?.sortedByDescending {
                    it.currentVariation?.savingsPercentage
                }
                productList?.toMutableList()
            }
            productType == "product_bundle" -> {
                // Ids that are not numeric are discarded, and one random id is picked, so the
                // result holds at most one bundle.
                val bundleDetailParam = productIdList.mapNotNull { it.toLongOrNull() }.shuffled().firstOrNull()
                return if (bundleDetailParam != null) {
                    val bundleDetail = getProductsBundle(bundleDetailParam)
                    return if (bundleDetail != null) {
                        mutableListOf(bundleDetail)
                    } else {
                        null
                    }
                } else null
            }
            else -> null
        }
    }

    /**
     * The isActive checks keep a late callback from resuming a cancelled continuation, and the
     * failure callback resolves to null rather than throwing.
     */
    private suspend fun getProductsBundle(bundleId: Long): Product? = suspendCancellableCoroutine { continuation ->
        val languageCode = ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
        shop.getProductsBundleInfoFormVueAPi(bundleId, languageCode, {
            if (continuation.isActive) continuation.resume(it)
        }, { _ ->
            if (continuation.isActive) continuation.resume(null)
        })
    }
}
