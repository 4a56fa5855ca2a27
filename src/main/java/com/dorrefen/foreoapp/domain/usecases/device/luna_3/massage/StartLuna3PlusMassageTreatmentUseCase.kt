/*
 * Starts a Luna 3 Plus massage treatment on a device: the Luna3MassageInfo id picks one of five
 * Luna3PlusRepository start calls. The same emsLevel goes to whichever call is picked, and ids run
 * from 1 to 5.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusMassageTreatmentUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<StartLuna3PlusMassageTreatmentUseCase.Params, Unit>() {

    /**
     * emsLevel is forwarded unchanged, and this code sets no range on it.
     */
    data class Params(val device: Device, val massageInfo: Luna3MassageInfo, val emsLevel: Int)

    override suspend fun doWork(params: Params) {
        when (params.massageInfo.id) {
            1 -> luna3PlusRepository.startFullFacialToningTreatment(params.device, params.emsLevel)
            2 -> luna3PlusRepository.startTargetedEyeTreatment(params.device, params.emsLevel)
            3 -> luna3PlusRepository.startLaughLineTreatment(params.device, params.emsLevel)
            4 -> luna3PlusRepository.startForeheadSmoothingAndLiftingTreatment(
                params.device,
                params.emsLevel
            )
            5 -> luna3PlusRepository.startNeckTreatment(params.device, params.emsLevel)
            else -> {
                // An id outside 1 to 5, such as 0 or 6, starts nothing, and only a debug line
                // tagged with the class name is logged.
                Log.d(this.javaClass.simpleName, "Error - massage")
            }
        }
    }
}
