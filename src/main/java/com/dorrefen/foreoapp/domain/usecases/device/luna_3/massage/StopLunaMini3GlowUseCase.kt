/*
 * Stops a glow treatment by forwarding the Params device to Luna3MiniRepository.stopGlowTreatment,
 * the counterpart of the start call that also takes a GlowTreatment.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLunaMini3GlowUseCase @Inject constructor(private val luna3MiniRepository: Luna3MiniRepository) :
    SuspendUseCase<StopLunaMini3GlowUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // Repository errors are not caught here and propagate to the caller.
        luna3MiniRepository.stopGlowTreatment(
            device = params.device
        )
    }

    data class Params(
        val device: Device
    )
}
