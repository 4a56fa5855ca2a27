/*
 * Saves the light intensity only when the index actually changed, then restarts the try-now
 * preview if it is running.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

suspend fun UfoPanelWakeUpViewModel.lightIntensityIndexUpdate(
    oldIndex: Int,
    value: Int
) {
    if (oldIndex != value) {
        saveLightIntensity()
    }
    if (isLightIntensityRunning) {
        startTryNowLightIntensity()
    }
}
