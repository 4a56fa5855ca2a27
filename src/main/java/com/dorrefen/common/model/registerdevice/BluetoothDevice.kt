/*
 * Immutable data holder describing one Bluetooth device entry; every field is nullable and
 * defaults to null.
 */
package com.dorrefen.common.model.registerdevice

data class BluetoothDevice(
    val deviceIconUrl: String? = null,
    val deviceName: String? = null,
    val activeVideo: String? = null,
    val powerOnVideo: String? = null,
    val bluetoothNameList: List<String>? = null,
    val groupOrder: Int? = null,
    val rank: Int? = null
)
