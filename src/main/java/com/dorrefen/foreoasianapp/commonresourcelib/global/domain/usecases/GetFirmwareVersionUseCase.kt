package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import javax.inject.Inject

/**
 * Asks for the target firmware version to move to from the current one.
 */
class GetFirmwareVersionUseCase @Inject constructor(private val otaRepository: OtaRepository) :
    SuspendUseCase<GetFirmwareVersionUseCase.Params, Result<FirmwareVersionBean>>() {

//  this api for fetching firmware ota
    override suspend fun doWork(params: Params) =
        otaRepository.getTargetVersionByCurrent(params.currentFirmwareVersion,mac = params.mac, bluetoothName =params.bluetoothName)

    /**
     * mac may be null and is passed on as it is.
     */
    data class Params(val currentFirmwareVersion: String,val mac: String?, val bluetoothName: String)
}
