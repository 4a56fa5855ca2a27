/*
 * Sends an error log record to the global API repository and returns its Result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import javax.inject.Inject

class RecordErrLogUseCase @Inject constructor(
    val repository: GlobalApiRepository
) : SuspendUseCase<RecordErrLogUseCase.Params, Result<Any>>() {

    data class Params(
        val mode: RequestRecordErrLogModel
    )

    override suspend fun doWork(params: Params): Result<Any> {
        return repository.globalRecordErrLog(params.mode)
    }

    companion object {
        /**
         * Because it is in the companion object, this one mutable value starts at 0 and is shared
         * by every instance of this class.
         */
        var errLogFlag = 0
    }

}
