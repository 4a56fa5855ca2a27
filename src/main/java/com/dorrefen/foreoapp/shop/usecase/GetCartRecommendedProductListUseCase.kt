/*
 * Builds at most takeNum recommended products for the cart. The lambda given to cache.getOrFetch,
 * keyed by the cart's product ids, receives cart-product recommendations and matches them against
 * the purchase recommendation list. Products must appear among the recommended ids and support
 * add-to-cart. Survivors are paired with a cart product, sorted by score, cleared of
 * coupon-excluded products and trimmed.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import com.dorrefen.foreoapp.shop.product.filter.filterByExcludeRecommendedProducts
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoapp.shop.product.model.isSupportAddToCard
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper

class GetCartRecommendedProductListUseCase(
    private val cache: CartRecommendedProductListCache,
    private val getPurchaseRecommendedProductListUseCase: GetPurchaseRecommendedProductListUseCase
) : SuspendUseCase<GetCartRecommendedProductListUseCase.Params, List<RecommendedProduct>?>() {

    data class Params(
        val cartProductIdList: List<String>? = null,
        val takeNum: Int = 4
    )

    override suspend fun doWork(params: Params): List<RecommendedProduct>? {
        /**
         * A null id list is treated as an empty cart.
         */
        val cartProductIdList = params.cartProductIdList ?: emptyList()
        val takeNum = params.takeNum
        return cache.getOrFetch(cartProductIdList) { cartProductRecommendedList ->
            val matchRecommendedIds =
                cartProductRecommendedList.mapNotNull { it.recommended.productId }
            // If this returns null, the whole chain and the lambda's result are null.
            getPurchaseRecommendedProductListUseCase(
                GetPurchaseRecommendedProductListUseCase.Params(
                    true
                )
            )?.asSequence()
                ?.filter { product ->
                    matchRecommendedIds.contains(product.id.toString())
                }
                ?.filter {
                    it.isSupportAddToCard()
                }
                ?.mapNotNull { product ->
                    cartProductRecommendedList.firstOrNull { (it.recommended.productId ?: "") == product.id.toString() }
                        ?.let { cpr ->
                            RecommendedProduct(product, cpr.recommended, cpr.cartProductId)
                        }
                }
                ?.sortedByDescending { it.recommended.productScore }
                ?.toList()
                ?.filterByExcludeRecommendedProducts(AppResourceCouponHelper.coupon?.excludeProductDto)
                ?.take(takeNum)
        }
    }
}
