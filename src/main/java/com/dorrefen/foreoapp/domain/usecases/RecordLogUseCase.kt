/*
 * Forwards a request to record a log entry to the global API repository and hands back the
 * repository's result as is.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import javax.inject.Inject

class RecordLogUseCase @Inject constructor(
    val repository: GlobalApiRepository,
) : SuspendUseCase<RecordLogUseCase.Params, Result<Any>>() {
    override suspend fun doWork(params: Params): Result<Any> {
        // Nothing is checked or wrapped here, so any failure comes back as the repository's
        // Result.
        return repository.globalRecordLog(params.mode)
    }

    data class Params(val mode: RequestRecordLogModel)
}
