/*
 * Saves glow treatment data for a Luna 3 mini device by forwarding the device, the treatment and a
 * BLE write callback to its repository in one call.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class SaveLunaMini3GlowDataUseCase@Inject constructor(
    private val luna3MiniRepository: Luna3MiniRepository
) : SuspendUseCase<SaveLunaMini3GlowDataUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // The callback is passed through as given, so the outcome of the BLE write reaches the
        // caller through it and not through this method's Unit result.
        luna3MiniRepository.saveGlowData(params.device,params.glowTreatment,params.bleWriteCallback)
    }

    data class Params(
        val device: Device,
        val glowTreatment: GlowTreatment,
        val bleWriteCallback: BleWriteCallback
    )
}
