/*
 * Entries of a device list: a device, or an add-device entry.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.model

import com.dorrefen.common.model.Device

sealed class DeviceItem {
    class Item(val device: Device) : DeviceItem()
    object AddDevice : DeviceItem()
}
