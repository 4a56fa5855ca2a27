/*
 * Starts a Luna 3 massage treatment on a device by mapping the id in Luna3MassageInfo to one of
 * four Luna3Repository start calls; nothing is returned to the caller.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartLuna3MassageUseCase @Inject constructor(
    private val luna3Repository: Luna3Repository
) : SuspendUseCase<StartLuna3MassageUseCase.Params, Unit>() {

    data class Params(val device: Device, val massageInfo: Luna3MassageInfo)

    override suspend fun doWork(params: Params) {
        /**
         * Only ids 1 to 4 are mapped; for example, id 3 calls startContourCrazyTreatment.
         */
        when (params.massageInfo.id) {
            1 -> luna3Repository.startEyesOnThePrizeTreatment(params.device)
            2 -> luna3Repository.startNothingButNeckTreatment(params.device)
            3 -> luna3Repository.startContourCrazyTreatment(params.device)
            4 -> luna3Repository.startMagicMouthTreatment(params.device)
            else -> {
                // Any other id starts nothing and throws no error, so the call completes normally
                // with only a debug line logged under the class name.
                Log.d(this.javaClass.simpleName, "Error - massage")
            }
        }
    }
}
