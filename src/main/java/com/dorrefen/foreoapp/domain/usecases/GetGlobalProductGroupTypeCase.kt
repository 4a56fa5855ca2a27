/*
 * Fetches the global product group types from the device-series repository and returns its Result
 * unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductGroupTypeResult
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetGlobalProductGroupTypeCase @Inject constructor(private val repository: GetDeviceSeriesListRepository) :
    SuspendUseCase<GetGlobalProductGroupTypeCase.Params, Result<ProductGroupTypeResult>>() {

    override suspend fun doWork(params: Params): Result<ProductGroupTypeResult> {
        // As in the function-list case, a null reqDataTime is replaced by the same fixed literal,
        // while any non-null value, even empty, is sent unchanged.
        return repository.getGlobalProductGroupType(params.reqDataTime?:"1576417136000")

    }

    data class Params(var reqDataTime: String?)
}
