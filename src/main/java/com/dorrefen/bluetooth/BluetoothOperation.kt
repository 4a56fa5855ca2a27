package com.dorrefen.bluetooth

import com.dorrefen.common.utils.noByteArray
import java.util.UUID

sealed class BluetoothOperation() {
    object Read : BluetoothOperation()

    /**
     * With no payload given, the write uses noByteArray.
     */
    class Write(
        val value: ByteArray = noByteArray
    ) : BluetoothOperation()

    class Notify(
        val descriptorUuid: UUID,
        val enabled: Boolean
    ) : BluetoothOperation()
}
