/*
 * Wraps a GATT descriptor and reads its UUID once at construction.
 */
package com.dorrefen.bluetooth

import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

class CharacteristicDescriptor(
    val descriptor: BluetoothGattDescriptor
) {
    val uuid: UUID = descriptor.uuid
}
