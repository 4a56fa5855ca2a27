/*
 * Row model: either a device or the add-device placeholder.
 */
package com.dorrefen.foreoapp.presentation.devices.adapters.model

import com.dorrefen.common.model.Device

sealed class DeviceItem {
    class Item(val device: Device) : DeviceItem()
    object AddDevice : DeviceItem()
}
