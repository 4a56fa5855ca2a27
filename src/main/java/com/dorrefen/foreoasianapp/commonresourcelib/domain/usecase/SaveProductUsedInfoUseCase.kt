/*
 * Stores a used-product marker for the given product id string in the shop repository, and skips
 * the call when the id is empty.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveProductUsedInfoUseCase @Inject constructor(
    private val repository: ShopContentRepository
) : SuspendUseCase<SaveProductUsedInfoUseCase.Params, Unit>() {
    data class Params(
        val osProductId: String
    )

    override suspend fun doWork(params: Params) {
        /**
         * An empty osProductId returns without touching the repository and without raising an
         * error.
         */
        if (params.osProductId.isNotEmpty()) {
            repository.insertProductUsedInfo(params.osProductId)
        }
    }
}
