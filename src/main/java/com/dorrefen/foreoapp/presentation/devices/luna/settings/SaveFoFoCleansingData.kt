/*
 * Suspends one second, posts the treatment to the cleansing view state, then passes the device,
 * the treatment and the callback to the save use case.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.foreoapp.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoapp.presentation.utils.mutatePost

import kotlinx.coroutines.delay

suspend fun LunaFamilySettingsViewModel.saveFoFoCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback) {

    delay(1000L)

    // Posted before the write starts; this function ignores the use case's return value and leaves
    // the write result to callback.
    cleansingViewStateEvent.mutatePost(FoFoCleansingResultUpdate(cleansingTreatment))

    saveLunaFofoCleansingDataUseCase(SaveLunaFofoCleansingDataUseCase.Params(device, cleansingTreatment, callback))
}
