/*
 * Handles a freshly read firmware revision. It first asks the use case for the latest firmware
 * version, with the result reported through the callback. The stored device info is updated only
 * when three things hold: the read revision differs from device.firmware, the user has a non-empty
 * access token, and the connect page isn't RegisterSearchPage.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.state.ConnectionState

class FirmwareRevisionReadAction(
    private val  cduc : ConnectDevicesUseCase,
    private val device: Device,
    private val bleDevice: BleDevice,
    private val callback: (ConnectionState, Upgrade?) -> Unit, private val firmwareRevision: String?,
    private val params: ConnectDevicesUseCase.Params
) {
    suspend operator fun invoke() {
        cduc.getLatestFirmwareVersion(device, bleDevice, callback)
        // The latest-version check above runs whether or not the revision changed.
        if (device.firmware != firmwareRevision) {
            if (cduc.commonEventDisposeUtils.commonUserInterface?.accessToken.isNullOrEmpty()
                .not() && params.connectPage != ConnectPage.RegisterSearchPage
            ) {
                // A null revision is saved as an empty string.
                cduc.updateDeviceInfo(device, firmwareRevision.orEmpty())
            }
        }
    }
}
