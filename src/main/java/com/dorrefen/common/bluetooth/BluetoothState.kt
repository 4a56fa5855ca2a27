/*
 * Two-state sealed type, so a when over On and Off is exhaustive.
 */
package com.dorrefen.common.bluetooth

sealed class BluetoothState {
    object Off : BluetoothState()
    object On : BluetoothState()
}
