/*
 * Reads whether a device has confirmed its connection. The repository is chosen from the device
 * type, which is derived from the device name. F1s goes to the v1 repository and F1sV2 to the v2
 * repository. Every other type falls back to TianiCommonRepository, and the chosen repository's
 * Result is returned unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository

import javax.inject.Inject

class ConfirmConnectionUseCase @Inject constructor(private val f1Sv1Repository: F1Sv1Repository, private val f1Sv2Repository: F1Sv2Repository, private val tianiCommonRepository: TianiCommonRepository) : SuspendUseCase<ConfirmConnectionUseCase.Params, Result<Boolean?>>() {

    data class Params(val device: Device)

    override suspend fun doWork(params: Params): Result<Boolean?> {
        /**
         * Routing depends only on params.device.name, and no other Device field is consulted. Each
         * branch's Result, including its possibly null Boolean, is passed through without mapping
         * or error handling.
         */
        return when(DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> {
                f1Sv1Repository.readConfirmed(params.device)
            }
            is DeviceType.F1sV2 -> {
                f1Sv2Repository.readConfirmed(params.device)
            }
            else -> {
                tianiCommonRepository.readConfirmed(params.device)
            }
        }
    }
}
