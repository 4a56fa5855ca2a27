/*
 * Looks up the firmware version a device should move to, given its current version, inside a
 * suspending use case. It forwards the version, MAC and Bluetooth name to OtaRepository and
 * returns the repository's Result, success or failure, unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetFirmwareVersionUseCase @Inject constructor(
    private val otaRepository: OtaRepository
) : SuspendUseCase<GetFirmwareVersionUseCase.Params, Result<FirmwareVersionBean>>() {

    override suspend fun doWork(params: Params): Result<FirmwareVersionBean> {
        return otaRepository.getTargetVersionByCurrent(
            params.currentFirmwareVersion,
            params.mac,
            params.bluetoothName
        )
    }

    /**
     * Only mac may be null, and it is passed on to the repository as is.
     */
    data class Params(
        val currentFirmwareVersion: String,
        val mac: String?,
        val bluetoothName: String
    )
}
