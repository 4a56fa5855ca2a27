/*
 * Turns the purchase-recommended list into full Product objects by gathering product ids from
 * every recommendation and loading them through GetProductsListUseCase. The result lives in one
 * process-wide field that is reused when useCache is set and the field is non-empty.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetPurchaseRecommendedListUseCase
import javax.inject.Inject

class GetPurchaseRecommendedProductListUseCase @Inject constructor(
    private val getProductsListUseCase: GetProductsListUseCase,
    private val getPurchaseRecommendedListUseCase: GetPurchaseRecommendedListUseCase
) : SuspendUseCase<GetPurchaseRecommendedProductListUseCase.Params, List<Product>?>() {
    companion object {
        private var CACHE: List<Product>? = null
    }

    data class Params(val useCache: Boolean = false)

    override suspend fun doWork(params: Params): List<Product>? {
        if (params.useCache && !CACHE.isNullOrEmpty()) return CACHE
        val recommendedList =
            getPurchaseRecommendedListUseCase.invoke(GetPurchaseRecommendedListUseCase.Params(params.useCache))

        /**
         * Null child lists and null ids are dropped, and distinct keeps the first occurrence, so
         * ids follow recommendation order.
         */
        val productIds =
            recommendedList?.asSequence()?.mapNotNull { purchaseRecommendedProduct ->
                purchaseRecommendedProduct.recommendedList
            }?.flatten()?.mapNotNull { child ->
                child.productId
            }?.distinct()?.toList()

        /**
         * With no ids the stored list is reset to null. The product call uses default Params, so
         * it neither sorts by id nor reads its own cache.
         */
        CACHE = if (productIds.isNullOrEmpty()) null
        else getProductsListUseCase.invoke(GetProductsListUseCase.Params(productIds))
        return CACHE
    }
}
