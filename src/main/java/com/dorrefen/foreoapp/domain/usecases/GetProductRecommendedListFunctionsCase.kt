/*
 * Forwards the product type id to GetDeviceSeriesListRepository and returns its Result exactly as
 * received. There is no mapping, retry or error handling at this level.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListFunctionsResult
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetProductRecommendedListFunctionsCase @Inject constructor(
    private val repository: GetDeviceSeriesListRepository
) : SuspendUseCase<GetProductRecommendedListFunctionsCase.Params, Result<ProductRecommendedListFunctionsResult>>() {

    override suspend fun doWork(params: Params): Result<ProductRecommendedListFunctionsResult> {
        return repository.getProductRecommendedListFunctions(
            params.productTypeId
        )
    }

    /**
     * Carries the single product type id passed straight to the repository.
     */
    data class Params(
        val productTypeId: String
    )
}
