/*
 * Fetches the stored glow treatment from the Luna 3 mini repository and passes the repository's
 * nullable result back unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetLuna3MiniGlowDataUseCase @Inject constructor(
    private val luna3MiniRepository: Luna3MiniRepository,
) : SuspendUseCase<GetLuna3MiniGlowDataUseCase.Params, GlowTreatment?>() {

    override suspend fun doWork(params: Params): GlowTreatment? {

        // Because the result is nullable, callers must handle a missing treatment.
        return luna3MiniRepository.getGlowData()
    }

    data class Params(
        val device: Device
    )
}
