/*
 * Picks one of five Luna 3 Plus massage routines by the numeric id of the given massage info and
 * starts it on the device at the requested EMS level. Ids outside 1 to 5 start nothing and only
 * write a debug log line, so the caller gets a normal return either way.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3PlusMassageTreatmentUseCase @Inject constructor(
    private val luna3PlusRepository: Luna3PlusRepository
) : SuspendUseCase<StartLuna3PlusMassageTreatmentUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {

        // The id alone picks the routine: id 3 calls the laugh-line treatment, while id 0 or 6
        // falls through to the log branch.
        when (params.massageInfo.id) {
            1 -> luna3PlusRepository.startFullFacialToningTreatment(
                params.device,
                params.emsLevel
            )
            2 -> luna3PlusRepository.startTargetedEyeTreatment(
                params.device,
                params.emsLevel
            )
            3 -> luna3PlusRepository.startLaughLineTreatment(
                params.device,
                params.emsLevel
            )
            4 -> luna3PlusRepository.startForeheadSmoothingAndLiftingTreatment(
                params.device,
                params.emsLevel
            )
            5 -> luna3PlusRepository.startNeckTreatment(
                params.device,
                params.emsLevel
            )
            else -> Log.d(this::class.java.simpleName,"Error - massage")
        }
    }

    /**
     * The same emsLevel goes to every routine, and no range check is made on it here.
     */
    data class Params(val device: Device, val massageInfo: Luna3MassageInfo, val emsLevel:Int)
}
