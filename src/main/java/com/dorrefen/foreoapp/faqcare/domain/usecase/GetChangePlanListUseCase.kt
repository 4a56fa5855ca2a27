/*
 * Loads the change-plan list from the V2 repository and strips its response envelope down to the
 * payload. doWork copies Params into a PlanListParametersDto and calls getChangePlanList. It then
 * checks both the Result and the envelope's success flag, and turns either failure into
 * Error.InvalidDataError.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.PlanListParametersDto
import com.dorrefen.common.model.subscription.PlanListResponse
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase

import javax.inject.Inject

class GetChangePlanListUseCase @Inject constructor(
    private val norverexRepositoryV2: NorverexRepositoryV2
) : SuspendUseCase<GetChangePlanListUseCase.Params, Result<PlanListResponse?>>() {

    data class Params(
        val subscriptionId: String? = null,
        val purchasedDate: Long? = null
    )
    
    override suspend fun doWork(params: Params): Result<PlanListResponse?> {
        val planList = PlanListParametersDto(
            subscriptionId = params.subscriptionId,
            purchasedDate = params.purchasedDate
        )
        return when (val result = norverexRepositoryV2.getChangePlanList(planList)) {
            is Result.Success -> {
                val responseData = result.data
                // A call can succeed and still carry success = false. Only the first error's
                // message is kept, and it is null when errors is null or empty.
                if (responseData.success) {
                    // The payload itself may be null, which is why the result type is
                    // PlanListResponse?.
                    Result.Success(responseData.data)
                } else {
                    Result.Failure(
                        Error.InvalidDataError(
                            responseData.errors?.firstOrNull()?.message
                        )
                    )
                }
            }
            else -> {
                // Any non-success Result, whatever its cause, gets this fixed message, so the
                // repository's own error is dropped.
                Result.Failure(Error.InvalidDataError("Invalid Data."))
            }
        }
    }
}
