/*
 * Requests a new BLE MTU size for a Luna3Plus device by passing the device, the size and an
 * optional callback straight to its repository.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.clj.fastble.callback.BleMtuChangedCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class SetLuna3PlusMtuUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<SetLuna3PlusMtuUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // mtuChangedCallback may be null, and it is forwarded as given, so any report of the
        // changed MTU reaches the caller only through it.
        luna3PlusRepository.setMtu(params.device, params.mtu, params.mtuChangedCallback)
    }

    data class Params(
        val device: Device,
        val mtu: Int,
        val mtuChangedCallback: BleMtuChangedCallback?
    )
}
