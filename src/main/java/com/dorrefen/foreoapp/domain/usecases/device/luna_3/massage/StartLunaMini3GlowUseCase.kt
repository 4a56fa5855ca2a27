/*
 * Starts a glow treatment on a device by handing the Params device and GlowTreatment to
 * Luna3MiniRepository.startGlowTreatment, which does all the work; the use case adds no validation
 * and returns Unit.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLunaMini3GlowUseCase @Inject constructor(private val luna3MiniRepository: Luna3MiniRepository) :
    SuspendUseCase<StartLunaMini3GlowUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        luna3MiniRepository.startGlowTreatment(
            device = params.device,
            glowTreatment = params.glowTreatment
        )
    }

    /**
     * Bundles both inputs into one value because doWork takes a single Params argument.
     */
    data class Params(
        val device: Device,
        val glowTreatment: GlowTreatment
    )
}
