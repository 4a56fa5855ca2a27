/*
 * Wraps a GATT characteristic: equality and hashCode follow its UUID alone, value is read live
 * from the wrapped object, and descriptors are wrapped once at construction.
 */
package com.dorrefen.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

class DeviceCharacteristic(val bluetoothCharacteristic: BluetoothGattCharacteristic) {
    val uuid: UUID = bluetoothCharacteristic.uuid

    val value: ByteArray? get() = bluetoothCharacteristic.value

    var subscribed: Boolean = false

    override fun equals(other: Any?): Boolean {
        // Two wrappers of different characteristic objects with one UUID are equal whatever their
        // subscribed flag, so a set keeps one per UUID.
        return other is DeviceCharacteristic && bluetoothCharacteristic.uuid == other.bluetoothCharacteristic.uuid
    }

    override fun toString(): String {
        return "UUID: $uuid"
    }

    var descriptors: List<CharacteristicDescriptor> =
        bluetoothCharacteristic.descriptors.map(::CharacteristicDescriptor)

    override fun hashCode(): Int =
        bluetoothCharacteristic.uuid.hashCode()
}
