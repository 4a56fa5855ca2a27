/*
 * Fetches subscription details for a plan id and subscription id, and turns the repository's
 * response envelope into a Result that carries either the payload alone or an InvalidDataError.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionInfoDetailParametersDto
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetSubscriptionInfoUseCase @Inject constructor(
    private val activityInfoRepository: ActivityInfoRepository
) : SuspendUseCase<GetSubscriptionInfoUseCase.Params, Result<SubscriptionInfo?>>() {
    override suspend fun doWork(params: Params): Result<SubscriptionInfo?> {
        val result = activityInfoRepository.getSubscriptionInfo(
            SubscriptionInfoDetailParametersDto(
                productPlanId = params.productPlanId,
                subscriptionId = params.subscriptionId
            )
        )
        return when (result) {
            is Result.Success -> {
                // A true success flag passes the payload through even when it is null.
                if (result.data.success) {
                    Result.Success(result.data.data)
                } else {
                    // Only the first reported error message is kept, and it is null when no errors
                    // are listed.
                    val errorMessages = result.data.errors?.firstOrNull()?.message
                    Result.Failure(
                        Error.InvalidDataError(errorMessages)
                    )
                }
            }
            is Result.Failure -> {
                // The repository's own error is discarded and replaced by a fixed message.
                Result.Failure(
                    Error.InvalidDataError("Invalid Data.")
                )
            }
        }
    }

    /**
     * Both ids default to null and are passed into the request as they are.
     */
    data class Params(
        val productPlanId: String? = null,
        val subscriptionId: String? = null,
    )
}
