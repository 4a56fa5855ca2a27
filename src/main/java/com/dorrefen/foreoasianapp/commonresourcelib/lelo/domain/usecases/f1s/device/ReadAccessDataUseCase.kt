/*
 * Reads security access data through the non-suspending UseCase base, and only F1sV2 devices,
 * whose type is taken from the device name, reach the repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository

import javax.inject.Inject

class ReadAccessDataUseCase @Inject constructor(private val f1Sv2Repository: F1Sv2Repository) : UseCase<ReadAccessDataUseCase.Params, String?>() {

    data class Params(val device: Device)

    override fun doWork(params: Params): String? {
        /**
         * F1s and every other type return null without touching the device. A null result
         * therefore cannot tell an unsupported device from a null value returned by the
         * repository.
         */
        return when(DeviceType.fromName(params.device.name)) {
            is DeviceType.F1s -> {
                null
            }
            is DeviceType.F1sV2 -> {
                f1Sv2Repository.readSecurityAccessData(params.device)
            }
            else -> {
                null
            }
        }
    }
}
