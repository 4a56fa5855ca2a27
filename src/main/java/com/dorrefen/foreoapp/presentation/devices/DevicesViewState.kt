/*
 * Models the devices screen as loading, error, or content that holds the device items and an
 * optional selected device.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.devices.adapters.model.DeviceItem

sealed class DevicesViewState {

    object Loading : DevicesViewState()

    data class Content(
        val deviceItems: List<DeviceItem>,
        val selectedDevice: Device?
    ) : DevicesViewState()

    object Error : DevicesViewState()
}
