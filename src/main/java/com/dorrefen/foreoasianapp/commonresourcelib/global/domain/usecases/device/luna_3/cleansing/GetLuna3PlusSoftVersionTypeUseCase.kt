/*
 * Returns the software version type: the repository's value for a Luna 3 plus device, and 1 for
 * any other device. It runs synchronously, unlike the suspend use cases beside it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import javax.inject.Inject

class GetLuna3PlusSoftVersionTypeUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : UseCase<GetLuna3PlusSoftVersionTypeUseCase.Params, Int>() {

    data class Params(val device: Device)

    override fun doWork(params: Params) =
        if (params.device.isLuna3plus()) {
            luna3PlusRepository.getVersionType(params.device)
        } else {
            // Non-Luna 3 plus devices never reach the repository.
            1
        }
}
