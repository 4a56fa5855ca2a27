package com.dorrefen.bluetooth.utils

import java.util.UUID

object UUIDUtils {

    /**
     * Puts the short id into the Bluetooth base UUID: "fff2" becomes
     * 0000fff2-0000-1000-8000-00805f9b34fb.
     */
    fun characteristicUuid(identifier: String): UUID =
        UUID.fromString("0000$identifier-0000-1000-8000-00805f9b34fb")

    /**
     * Same expansion as characteristicUuid, for descriptor ids such as "2902".
     */
    fun descriptorUuid(identifier: String): UUID =
        UUID.fromString("0000$identifier-0000-1000-8000-00805f9b34fb")
}
