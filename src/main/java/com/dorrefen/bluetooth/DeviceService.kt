/*
 * Wraps a platform GATT service, exposing its UUID and one DeviceCharacteristic for each platform
 * characteristic.
 */
package com.dorrefen.bluetooth

import android.bluetooth.BluetoothGattService
import java.util.ArrayList

class DeviceService internal constructor(private val bluetoothService: BluetoothGattService) {
    val uuid = bluetoothService.uuid
    var characteristics: List<DeviceCharacteristic>

    init {
        // Built once at construction in the platform's order; a service with no characteristics
        // yields an empty list.
        characteristics = ArrayList<DeviceCharacteristic>().apply {
            bluetoothService.characteristics.forEach {
                add(DeviceCharacteristic(it))
            }
        }
    }
}
