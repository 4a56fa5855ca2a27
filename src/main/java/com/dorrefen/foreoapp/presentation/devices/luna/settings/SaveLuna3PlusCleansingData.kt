/*
 * Saves a heat cleansing treatment: a coroutine on the view model scope waits, updates the
 * cleansing view state, then calls the save use case.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LunaFamilySettingsViewModel.saveLuna3PlusCleansingData(
    cleansingHeatTreatment: CleansingHeatTreatment,
    callback: BleWriteCallback
) {
    viewModelScope.launch {
        // Unlike the LUNA 3 save, there is no device check here, so every call waits one second
        // first.
        delay(1000L)
        cleansingViewStateEvent.mutatePost {
            copy(cleansingHeatTreatment = cleansingHeatTreatment)
        }
        // This starts only after both the delay and the view state update.
        saveLuna3PlusCleansingDataUseCase(
            SaveLuna3PlusCleansingDataUseCase.Params(
                device,
                cleansingHeatTreatment,
                callback
            )
        )
    }
}
