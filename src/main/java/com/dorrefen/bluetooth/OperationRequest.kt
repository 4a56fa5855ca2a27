/*
 * Pairs a Bluetooth operation with its target characteristic, with data-class value equality.
 */
package com.dorrefen.bluetooth

internal data class OperationRequest(
    val operation: BluetoothOperation,
    val characteristic: DeviceCharacteristic
)
