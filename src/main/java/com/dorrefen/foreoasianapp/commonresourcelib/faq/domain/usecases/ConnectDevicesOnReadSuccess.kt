/*
 * Calls getLatestFirmwareVersion with the callback before comparing firmware. If the device's
 * stored firmware differs from the revision read, updates the device info, but only when a user
 * access token is present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.state.ConnectionState

suspend fun ConnectDevicesOnReadSuccess(cduc: ConnectDevicesUseCase,device: Device, bleDevice: BleDevice, callback: (ConnectionState, Upgrade?) -> Unit, firmwareRevision: String){
    cduc.getLatestFirmwareVersion(device, bleDevice, callback)
    device.apply {
        if (firmware != firmwareRevision){
            cduc.run {
                // Only a logged-in user gets the device info updated
                if (!commonEventDisposeUtils.commonUserInterface?.accessToken.isNullOrEmpty()) {
                    updateDeviceInfo(device, firmwareRevision)
                }
            }
        }
    }
}
