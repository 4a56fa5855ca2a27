/*
 * Describes the three kinds of GATT request a caller can make: a read, a write carrying a payload,
 * or enabling or disabling notifications through a given descriptor.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.utils.NoByteArray
import java.util.UUID

sealed class BluetoothOperation() {
    object Read : BluetoothOperation()

    /**
     * With no payload given, the write uses NoByteArray.
     */
    class Write(
        val value: ByteArray = NoByteArray
    ) : BluetoothOperation()

    class Notify(
        val descriptorUuid: UUID,
        val enabled: Boolean
    ) : BluetoothOperation()
}
