/*
 * Pairs an optional group name with an optional list of BluetoothDevice entries.
 */
package com.dorrefen.common.model.registerdevice

data class BluetoothDeviceGroup(
    val groupName: String? = null,
    val list: List<BluetoothDevice>? = null
)
