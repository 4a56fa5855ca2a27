/*
 * Posts a usage log to the content repository and returns the repository's Result for the caller
 * to check.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import javax.inject.Inject

class PostUsageLogUseCase @Inject constructor(
    val contentRepository: ContentRepository
) : SuspendUseCase<PostUsageLogUseCase.Params, Result<PostUsageLogResult>>() {

    override suspend fun doWork(params: Params): Result<PostUsageLogResult> {
        return contentRepository.postUsageLog(params.usageLogBean)
    }

    /**
     * Wraps the single log bean so it can be passed as this use case's parameter type.
     */
    data class Params(val usageLogBean: UsageLogBean)
}
