/*
 * Builds a short list of recently viewed items for one product type. It picks the repository query
 * that matches the type, keeps only the newest view of each product, drops entries without an
 * image and caps the count.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetRecentlyProductHistoryListUseCase @Inject constructor(
    private val repository: ShopContentRepository
) : SuspendUseCase<GetRecentlyProductHistoryListUseCase.Params, List<ProductDetailHistoryRecord>?>() {
    /**
     * takeSize caps the size of the returned list, and productType must be "product" or
     * "product_bundle" for any query to run.
     */
    data class Params(val takeSize: Int = 5, val productType: String? = null)

    override suspend fun doWork(params: Params): List<ProductDetailHistoryRecord>? {
        var history = when (params.productType) {
            "product" -> {
                repository.getProductMaskHistoryInfoListByProductTypeOrderByViewTime()
            }
            "product_bundle" -> {
                repository.getBundleHistoryInfoListByProductTypeOrderByViewTime()
            }
            else -> {
                null
            }
        }
        /**
         * An unknown or null productType, or an empty query result, yields null rather than an
         * empty list.
         */
        if (history.isNullOrEmpty()) {
            return null
        } else {
            // Sorting newest first must come before distinctBy, because distinctBy keeps the first
            // match. Each productId therefore keeps its latest view: views of product 7 at times
            // 100 and 300 reduce to the one at 300.
            return history.asSequence()
                .sortedByDescending { it.viewTime }
                .distinctBy { it.productId }
                .filter {
                    // The image check runs after deduplication, so a product whose latest view
                    // lacks an image is left out even if an older view had one.
                    it.imageUrl.isNullOrEmpty().not()
                }
                .take(params.takeSize)
                .map {
                    ProductDetailHistoryRecord(
                        it.productId,
                        it.productType,
                        it.typeId,
                        it.source,
                        it.viewTime,
                        it.languageCode,
                        it.userId,
                        it.title,
                        it.desc,
                        it.imageUrl,
                        it.variationId,
                        it.averageOverallRating,
                        it.totalReviewCount
                    )
                }
                .toList()
        }
    }
}
