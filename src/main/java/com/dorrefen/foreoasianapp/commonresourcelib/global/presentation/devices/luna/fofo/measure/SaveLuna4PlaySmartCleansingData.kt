package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewState

/**
 * Passes writeSettingValue's result to callback, once that suspending write has returned; a
 * missing cleansing mode is reported as false.
 */
suspend fun GlobalLunaFofoMeasureViewModel.saveLuna4PlaySmartCleansingData(
    callback: (Boolean) -> Unit,
    level: Luna4playSmartSettingViewState
) = callback(writeSettingValue(level) ?: false)
