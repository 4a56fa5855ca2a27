package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.common.state.ConnectionState

suspend fun deviceReadyBlock(
    cduc: ConnectDevicesUseCase,
    params: ConnectDevicesUseCase.Params,
    state: ConnectionState
) {
    val result = cduc.deviceFirmwareVersion
    params.device.apply {
        // The stored firmware is compared with the revision read from the device; logged-in users
        // get device info updated on a mismatch. Nothing is compared before a revision was read.
        if (result != null && firmware != result) {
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
