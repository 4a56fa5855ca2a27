/*
 * Fetches the care plus data still awaiting review and returns only the inner payload.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetUnReviewCarePlusUseCase @Inject constructor(
    private val norverexRepositoryV2: NorverexRepositoryV2
) : SuspendUseCase<Unit, GetUnReviewCarePlusDataDto?>() {
    override suspend fun doWork(params: Unit): GetUnReviewCarePlusDataDto? {
        // A failed call and a successful response with null data both yield null, so callers
        // cannot tell them apart.
        return when (val result = norverexRepositoryV2.getUnReviewCarePlus()) {
            is Result.Success -> {
                result.data.data
            }
            else -> null
        }
    }
}
