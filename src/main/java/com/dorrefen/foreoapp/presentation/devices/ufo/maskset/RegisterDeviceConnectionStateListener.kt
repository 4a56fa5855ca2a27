/*
 * Subscribes through the devices monitor use case for the view model's device and copies each
 * reported connection state into deviceConnectionStateLiveData, keeping its other fields.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

suspend fun UfoMaskSetViewModel.registerDeviceConnectionStateListener() {
    devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { state ->
        deviceConnectionStateLiveData.mutatePost {
            copy(
                connectionState = state
            )
        }
    })
}
