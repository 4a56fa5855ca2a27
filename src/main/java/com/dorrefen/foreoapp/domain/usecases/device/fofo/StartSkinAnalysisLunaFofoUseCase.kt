/*
 * Starts skin analysis on a LUNA fofo device by handing the device and a FastBle notify callback
 * straight to the repository.
 */
package com.dorrefen.foreoapp.domain.usecases.device.fofo

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartSkinAnalysisLunaFofoUseCase @Inject constructor(
    private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StartSkinAnalysisLunaFofoUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        lunaFofoRepository.startSkinAnalysis(
            device = params.device,
            callback = params.bleNotifyCallback
        )
    }

    /**
     * The callback is the only way back to the caller, because doWork returns Unit.
     */
    data class Params(val device: Device,
                      val bleNotifyCallback: BleNotifyCallback)
}
