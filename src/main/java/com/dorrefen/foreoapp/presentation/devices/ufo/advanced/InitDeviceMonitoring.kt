/*
 * Starts a UFO session: reads the battery level, registers a monitor that posts each
 * connection-state change into connectionStateEvent, then reads the PTC temperature settings after
 * one second.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.delay

/**
 * Read battery level and start monitoring
 */
suspend fun UFOAdvancedViewModel.initDeviceMonitoring(device: Device) {
    readBatteryLevel()
    devicesMonitorUseCase(
        DevicesMonitorUseCase.Params(device) { connectionState ->
            connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
        }
    )
    delay(1000)
    readPtcTemperatureSet()
}
