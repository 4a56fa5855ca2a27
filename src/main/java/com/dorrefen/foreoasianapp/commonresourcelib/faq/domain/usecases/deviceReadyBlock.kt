package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.state.ConnectionState

suspend fun deviceReadyBlock(
    cduc: ConnectDevicesUseCase,
    params: ConnectDevicesUseCase.Params,
    state: ConnectionState
) {
    val result = cduc.getLatestFirmwareVersion(params.device, params.bleDevice, params.callback)
    params.device.apply {
        // The stored firmware is compared with the lookup result; logged-in users get device info
        // updated on a mismatch.
        if (firmware != result) {
            cduc.run {
                if (!commonEventDisposeUtils.commonUserInterface?.accessToken.isNullOrEmpty()) {
                    updateDeviceInfo(params.device, result)
                }
            }
        }
    }
    // The state is forwarded last, after any update.
    params.connectionStateblock(state)
}
