/*
 * Sends an error log request to GlobalApiRepository through the SuspendUseCase base. doWork is its
 * override and returns the repository's Result unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import javax.inject.Inject

class RecordErrLogUseCase @Inject constructor(
    val repository: GlobalApiRepository
) :
    SuspendUseCase<RecordErrLogUseCase.Params, Result<*>>() {
    companion object {
        /**
         * This value lives in the companion object, so one value is shared by every instance of
         * the use case.
         */
        var errLogFlag = 0
    }

    /**
     * Wraps the request model so the use case fits the single-parameter SuspendUseCase signature.
     */
    data class Params(val mode: RequestRecordErrLogModel)

    override suspend fun doWork(params: Params): Result<*> {
        return with(params.mode) {
            repository.globalRecordErrLog(params.mode)
        }
    }
}
