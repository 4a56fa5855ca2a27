/*
 * Sends one over-the-air upgrade log record to the global API repository and returns its Result
 * unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import javax.inject.Inject

class OtaRecordLogUseCase @Inject constructor(
    val repository: GlobalApiRepository
) : SuspendUseCase<OtaRecordLogUseCase.Params, Result<Any>>() {

    /**
     * mode is the log record itself, passed through as is.
     */
    data class Params(
        val mode: RequestOtaUpgradeLogModelItem
    )

    override suspend fun doWork(params: Params): Result<Any> {
        return repository.addOtaFirmwareProductUpgradeLog(params.mode)
    }

}
