/*
 * Records a product detail view in the shop repository, either inserting a new history entry or
 * updating an existing one, as chosen by the isUpdate flag in Params. Callers build one Params,
 * and doWork forwards the matching fields to exactly one of the two repository calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveProductDetailHistoryInfoUseCase @Inject constructor(
    private val repository: ShopContentRepository
) : SuspendUseCase<SaveProductDetailHistoryInfoUseCase.Params, Unit>() {
    /**
     * source, title and desc reach the repository only on inserts. The update path ignores them
     * and sends only the id, type, typeId, image, rating and variation fields.
     */
    data class Params(
        val productId: Long,
        val productType: String,
        val typeId: String?,
        val source: String,
        val title: String?,
        val desc: String?,
        val imageUrl: String?,
        var variationId: Long? = null,
        val averageOverallRating: String? = null,
        val totalReviewCount: String? = null,

        val isUpdate: Boolean = false
    )

    override suspend fun doWork(params: Params) {

        /**
         * isUpdate defaults to false, so a caller that omits it always inserts.
         */
        if (params.isUpdate) {
            repository.updateProductDetailHistoryInfoListWithRating(
                productId = params.productId,
                productType = params.productType,
                typeId = params.typeId,
                imageUrl = params.imageUrl,
                averageOverallRating = params.averageOverallRating,
                totalReviewCount = params.totalReviewCount,
                variationId = params.variationId
            )
        } else {
            repository.insertProductDetailHistoryInfo(
                productId = params.productId,
                productType = params.productType,
                typeId = params.typeId,
                source = params.source,
                title = params.title,
                desc = params.desc,
                imageUrl = params.imageUrl,
                variationId = params.variationId,
                averageOverallRating = params.averageOverallRating,
                totalReviewCount = params.totalReviewCount
            )
        }

    }
}
