/*
 * Looks up the target firmware version for a given current version through the OTA repository and
 * returns that Result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.foreoapp.domain.repository.OtaRepository
import javax.inject.Inject

class GetFirmwareVersionUseCase @Inject constructor(private val otaRepository: OtaRepository) :
    SuspendUseCase<GetFirmwareVersionUseCase.Params, Result<FirmwareVersionBean>>() {

    override suspend fun doWork(params: Params): Result<FirmwareVersionBean> {
        return otaRepository.getTargetVersionByCurrent(params.currentFirmwareVersion)
    }

    /**
     * The current version string is forwarded as-is, with no parsing or validation here.
     */
    data class Params(val currentFirmwareVersion: String)
}
