/*
 * Extension on the LUNA settings view model that, in a coroutine on the view model scope, may
 * first update the cleansing view state and then passes the treatment, device and BLE write
 * callback to the save use case.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LunaFamilySettingsViewModel.saveLuna3CleansingData(
    isLunaMini3: Boolean,
    cleansingTreatment: CleansingTreatment,
    callback: BleWriteCallback
) {
    viewModelScope.launch {
        // LUNA mini 3 skips both the delay and the view state update
        if (!isLunaMini3) {
            // This suspends only the launched coroutine, so the caller returns at once and the
            // later steps wait one second.
            delay(1000L)
            cleansingViewStateEvent.mutatePost {
                copy(cleansingTreatment = cleansingTreatment)
            }
        }
        // This runs in the same coroutine after the optional update, so for LUNA mini 3 it starts
        // without waiting.
        saveLuna3CleansingDataUseCase(
            SaveLuna3CleansingDataUseCase.Params(
                device,
                cleansingTreatment,
                callback
            )
        )
    }
}
