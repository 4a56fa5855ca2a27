/*
 * Starts a Luna 3 Plus treatment on a device by forwarding the device, the Luna3Treatment and the
 * EMS level unchanged to Luna3PlusRepository.startTreatment.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusTreatmentUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<StartLuna3PlusTreatmentUseCase.Params, Unit>() {

    data class Params(val device: Device, val luna3Treatment: Luna3Treatment, val emsLevel: Int)

    /**
     * Unlike the massage use case, no id mapping happens here; the treatment object itself is
     * handed to the repository.
     */
    override suspend fun doWork(params: Params) {
        luna3PlusRepository.startTreatment(params.device, params.luna3Treatment, params.emsLevel)
    }
}
