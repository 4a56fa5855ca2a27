/*
 * Records an OTA firmware upgrade log entry through the global API repository and returns the
 * repository's Result unchanged. Params wraps the single entry to fit SuspendUseCase.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import javax.inject.Inject

class OtaRecordLogUseCase @Inject constructor(val repository: GlobalApiRepository) :
    SuspendUseCase<OtaRecordLogUseCase.Params, Result<Any>>() {

    data class Params(
        val mode: RequestOtaUpgradeLogModelItem
    )

    /**
     * The field named mode holds the log item and is passed straight through without checks.
     */
    override suspend fun doWork(params: Params): Result<Any> {
        return repository.addOtaFirmwareProductUpgradeLog(params.mode)
    }

}
