/*
 * Holds a list of devices and where it came from; both default to an empty list from Default.
 */
package com.dorrefen.common.model

data class DeviceList(
    val from: DeviceListSource = DeviceListSource.Default,
    val list: List<Device> = emptyList()
)
