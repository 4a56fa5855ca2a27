/*
 * Reacts to a connection state change for the current baseDevice and does nothing when there isn't
 * one. If isChangeA2B holds, the state is forwarded at once and a firmware upgrade log is saved
 * locally. Otherwise the device is activated first, and only after that are the usage log and
 * firmware revision read on an IO coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.state.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun ConnectDevicesUseCase.handleConnectionStateChanged(
    params: ConnectDevicesUseCase.Params,
    state: ConnectionState
) {
    baseDevice?.let {
        if (isChangeA2B(it.bleDevice)) {
            params.connectionStateblock.invoke(state)
            saveLocalFirmwareUpgradeLog(params.device, it.bleDevice)
        } else {
            // After activation, read the usage log and firmware revision in the background
            activateDevice(params.device) {
                GlobalScope.launch(Dispatchers.IO) {
                    readUsageNTCLog(params)
                    // The state forwarded here is the one readFirmwareRevision reports, not the
                    // state parameter, and the upgrade value is ignored.
                    readFirmwareRevision(
                        params,
                        it.bleDevice
                    ) { connectionState, upgrade ->
                        params.connectionStateblock.invoke(connectionState)
                    }
                }
            }
        }
    }
}
