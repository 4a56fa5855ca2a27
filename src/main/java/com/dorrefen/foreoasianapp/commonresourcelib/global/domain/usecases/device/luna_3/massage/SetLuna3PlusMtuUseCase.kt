/*
 * Wraps one Luna 3 Plus repository call that sets the MTU for a device, so the request runs
 * through the SuspendUseCase interface with a single Params value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import com.clj.fastble.callback.BleMtuChangedCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SetLuna3PlusMtuUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<SetLuna3PlusMtuUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        // The callback is passed on untouched, and this method itself returns Unit, so any MTU
        // result has to reach the caller through that callback.
        luna3PlusRepository.setMtu(params.device, params.mtu, params.mtuChangedCallback)
    }

    data class Params(val device: Device, val mtu: Int, val mtuChangedCallback: BleMtuChangedCallback)
}
