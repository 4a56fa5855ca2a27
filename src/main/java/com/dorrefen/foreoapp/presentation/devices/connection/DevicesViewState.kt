/*
 * Lists the states a device list screen can be in: loading, failed, or showing a list of device
 * items.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem

sealed class DevicesViewState {

    object Loading : DevicesViewState()

    object Error : DevicesViewState()

    data class Content(val deviceItems: List<DeviceItem>) : DevicesViewState()
}
