/*
 * Registers a ConnectionStateListener for the view model's device, so connection changes flow into
 * connectionStateEvent.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase

suspend fun LunaFamilySettingsViewModel.registerMonitor() {
    devicesMonitorUseCase(DevicesMonitorUseCase.Params(device, ConnectionStateListener(this)))
}
