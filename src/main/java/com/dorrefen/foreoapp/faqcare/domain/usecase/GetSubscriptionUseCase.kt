/*
 * Fetches one subscription plan through the repository and flattens its response envelope into a
 * single Result: the inner plan on success, otherwise an InvalidDataError failure.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.subscription.SubscriptionParametersDto
import com.dorrefen.common.Error
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetSubscriptionUseCase @Inject constructor(
    private val norverexRepositoryV2: NorverexRepositoryV2
) : SuspendUseCase<GetSubscriptionUseCase.Params, Result<PlanItem?>>() {

    override suspend fun doWork(params: Params): Result<PlanItem?> {
        val parameters = SubscriptionParametersDto(
            productPlanId = params.productPlanId,
            subscriptionId = params.subscriptionId
        )
        return when (val result = norverexRepositoryV2.getSubscription(parameters)) {
            is Result.Success -> {
                // A successful call can still carry success = false, and only then is the
                // envelope's first error message passed on.
                if (result.data.success) {
                    Result.Success(result.data.data)
                } else {
                    // The message is null when errors is null or empty.
                    Result.Failure(Error.InvalidDataError(message = result.data.errors?.firstOrNull()?.message))
                }
            }
            else -> {
                // Any non-success repository result maps to this fixed message, so the
                // repository's own error is dropped.
                Result.Failure(Error.InvalidDataError(message = "Invalid Data."))
            }
        }
    }

    data class Params(val productPlanId: String? = null, val subscriptionId: String? = null)
}
