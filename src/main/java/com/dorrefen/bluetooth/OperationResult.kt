/*
 * Pairs an operation and its characteristic with the integer status it finished with.
 */
package com.dorrefen.bluetooth

data class OperationResult(val operation: BluetoothOperation, val characteristic: DeviceCharacteristic, val status: Int) {
}
