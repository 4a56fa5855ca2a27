/*
 * Prepares a device for the remote-control screen. Ufo, Ufo2 and Ufo3 types first call
 * ptcTemperatureNotify, and then every device is handed to the devices monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

internal suspend fun GlobalCNRemoteControlViewModel.initDeviceBody(device: Device) {
    if (device.deviceType == DeviceType.Ufo
        || device.deviceType == DeviceType.Ufo2
        || device.deviceType == DeviceType.Ufo3
    ) {
        ptcTemperatureNotify()
    }
    // Each connection state the monitor reports is posted into connectionStateEvent, and copy
    // keeps the event's other fields unchanged.
    devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { state ->
        connectionStateEvent.mutatePost { state1 ->
            state1.copy(
                connectionState = state
            )
        }
    })
}
