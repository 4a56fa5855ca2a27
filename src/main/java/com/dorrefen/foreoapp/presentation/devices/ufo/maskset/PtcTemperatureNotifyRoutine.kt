package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

/** Starts PTC temperature notification on the UFO BLE device; results flow through callback. */
internal suspend fun UfoMaskSetViewModel.runPtcTemperatureNotify() {
    // The callback holds this view model, so readings arrive there rather than as a return value.
    ufoDeviceRepository.ptcTemperatureNotify(
        device,
        PtcTemperatureNotifyCallback(this)
    )
}
