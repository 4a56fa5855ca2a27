/*
 * Fetches the global function list from the device-series repository by passing it a request time
 * string, and returns that Result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductFunctionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetGlobalFuntionListCase @Inject constructor(private val repository: GetDeviceSeriesListRepository) :
    SuspendUseCase<GetGlobalFuntionListCase.Params, Result<ProductFunctionsResult>>() {


    override suspend fun doWork(params: Params): Result<ProductFunctionsResult> {

        // Only a null reqDataTime falls back to the fixed literal, so the repository never
        // receives null; an empty string is passed through as given.
        return repository.getGlobalFunctionList(params.reqDataTime?:"1576417136000")
    }

    data class Params(var reqDataTime: String?)
}
