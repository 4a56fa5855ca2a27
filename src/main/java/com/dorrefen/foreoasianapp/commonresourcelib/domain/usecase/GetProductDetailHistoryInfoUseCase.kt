/*
 * Builds a recently viewed product list from stored history rows. It reads the rows for one
 * requested type, or for both "product" and "product_bundle" when no type is given, and merges
 * them. It then sorts them newest first, keeps one row per productId, drops rows without an image,
 * caps the count at takeSize and maps each row to a ProductDetailHistoryRecord.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetProductDetailHistoryInfoUseCase @Inject constructor(
    private val repository: ShopContentRepository
) : SuspendUseCase<GetProductDetailHistoryInfoUseCase.Params, List<ProductDetailHistoryRecord>>() {

    override suspend fun doWork(params: Params): List<ProductDetailHistoryRecord> {
        // Collects the rows from up to two repository calls, so the ordering is applied only after
        // the merge.
        val tempHistoryList = mutableListOf<ProductDetailHistoryInfo>()
        params.productType.let { productType ->
            // Without a requested type, both products and bundles are collected
            if (productType.isNullOrEmpty()) {
                // A null result from the repository is skipped, so a missing list adds nothing
                // rather than failing.
                repository.getProductDetailHistoryInfoListByProductTypeOrderByViewTime(productType = "product")?.let { tempHistoryList.addAll(it) }
                repository.getProductDetailHistoryInfoListByProductTypeOrderByViewTime(productType = "product_bundle")?.let { tempHistoryList.addAll(it) }
            } else {
                repository.getProductDetailHistoryInfoListByProductTypeOrderByViewTime(productType = productType)
                    ?.let { tempHistoryList.addAll(it) }
            }
        }
        // Sorting before distinctBy makes it keep the newest view of each product. The image
        // filter runs after that, so a product whose newest row has no image is dropped even if an
        // older row has one. For example, rows A@30 (no image), B@20 and A@10 (with images) with
        // takeSize 5 give only B.
        return tempHistoryList.sortedByDescending { it.viewTime }
            .asSequence().distinctBy { it.productId }
            .filter { !it.imageUrl.isNullOrEmpty() }
            .take(params.takeSize)
            .map { data ->
                ProductDetailHistoryRecord(
                    productId = data.productId,
                    productType = data.productType,
                    typeId = data.typeId,
                    source = data.source,
                    viewTime = data.viewTime,
                    languageCode = data.languageCode,
                    userId = data.userId,
                    title = data.title,
                    desc = data.desc,
                    imageUrl = data.imageUrl,
                    variationId = data.variationId,
                    averageOverallRating = data.averageOverallRating,
                    totalReviewCount = data.totalReviewCount
                )
            }.toList()
    }

    /**
     * A takeSize of 0 or less yields an empty list. A null or empty productType selects both
     * types.
     */
    data class Params(
        val takeSize: Int = 5,
        val productType: String? = null
    )
}
