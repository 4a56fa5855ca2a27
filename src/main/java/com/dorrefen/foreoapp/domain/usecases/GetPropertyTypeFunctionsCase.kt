/*
 * Gets the property-type functions for one product by forwarding its id to a
 * GetDeviceSeriesListRepository imported from the foreoapp domain package, not the
 * commonresourcelib one used by the global list cases.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.PropertyTypeFunctionsResult
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetPropertyTypeFunctionsCase @Inject constructor(private val repository: GetDeviceSeriesListRepository) :
    SuspendUseCase<GetPropertyTypeFunctionsCase.Params, Result<PropertyTypeFunctionsResult>>() {

    override suspend fun doWork(params:Params): Result<PropertyTypeFunctionsResult> {
        return repository.getDevicePropertyTypeFunctions(params.productId)
    }

    data class Params(
        val productId: String
    )
}
