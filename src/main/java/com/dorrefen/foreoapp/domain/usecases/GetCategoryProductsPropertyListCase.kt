/*
 * Fetches product property data from the device series repository, keyed by a request time string
 * that the caller may leave null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductPropertiesResult
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetCategoryProductsPropertyListCase @Inject constructor(
    private val repository: GetDeviceSeriesListRepository
) : SuspendUseCase<GetCategoryProductsPropertyListCase.Params, Result<ProductPropertiesResult>>() {

    /**
     * reqDataTime is a var, so it can still be changed after the params are built and before the
     * work runs.
     */
    data class Params(
        var reqDataTime: String?,
    )

    // Falls back to a fixed timestamp when no request time is given
    override suspend fun doWork(params: Params) = repository.getProductProperty(params.reqDataTime ?: "1576417136000")
}
