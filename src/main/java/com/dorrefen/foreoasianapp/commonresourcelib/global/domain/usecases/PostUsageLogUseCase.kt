/*
 * Posts one usage log record through the content repository and hands back its Result of
 * PostUsageLogResult as is. Params carries the single UsageLogBean.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import javax.inject.Inject

class PostUsageLogUseCase @Inject constructor(val contentRepository: ContentRepository) :
    SuspendUseCase<PostUsageLogUseCase.Params, Result<PostUsageLogResult>>() {

    data class Params(
        val usageLogBean: UsageLogBean
    )

    /**
     * No validation, retry or mapping happens here, so whatever the repository returns becomes the
     * use case's result.
     */
    override suspend fun doWork(params: Params): Result<PostUsageLogResult> =
        contentRepository.postUsageLog(params.usageLogBean)



}
