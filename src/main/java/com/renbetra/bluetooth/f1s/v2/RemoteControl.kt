/*
 * Wraps fixed byte payloads as singleton subclasses of a sealed class. Each subclass supplies
 * value, which toString renders as hex and contentEquals compares.
 */
package com.renbetra.bluetooth.f1s.v2

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

sealed class RemoteControl {
    companion object {
        /**
         * GO_TO_MODE_AND_LED_NOT_EFFECTED has the value 0x0D, the same byte that Value carries.
         */
        const val GO_TO_MODE_AND_LED_FLASH_1HZ: Byte =              0x01
        const val GO_TO_MODE_AND_LED_FLASH_2HZ: Byte =              0x02
        const val GO_TO_MODE_AND_LED_FLASH_3HZ: Byte =              0x03
        const val GO_TO_MODE_AND_LED_FLASH_4HZ: Byte =              0x04
        const val GO_TO_MODE_AND_LED_FLASH_5HZ: Byte =              0x05
        const val GO_TO_MODE_AND_LED_BREATHE_1HZ: Byte =            0x06
        const val GO_TO_MODE_AND_LED_BREATHE_2HZ: Byte =            0x07
        const val GO_TO_MODE_AND_LED_BREATHE_3HZ: Byte =            0x08
        const val GO_TO_MODE_AND_LED_BREATHE_4HZ: Byte =            0x09
        const val GO_TO_MODE_AND_LED_BREATHE_5HZ: Byte =            0x0A
        const val GO_TO_MODE_AND_LED_OFF: Byte =                    0x0B
        const val GO_TO_MODE_AND_LED_ON: Byte =                     0x0C
        const val GO_TO_MODE_AND_LED_NOT_EFFECTED: Byte =           0x0D

        private fun logDebug(message: String) {
            Log.d("RemoteControl", message)
        }
    }

    /**
     * This payload has zero length, so it content-matches only an empty array.
     */
    object Empty : RemoteControl() {
        override val value: ByteArray = byteArrayOf()
    }

    object Value : RemoteControl() {
        override val value: ByteArray = byteArrayOf(0x0D)
    }

    abstract val value: ByteArray

    override fun toString(): String {
        return value.joinToHexadecimalString()
    }

    /**
     * The comparison is by content, not by reference, so a freshly built byteArrayOf(0x0D) matches
     * Value.
     */
    fun contentEquals(bytes: ByteArray) = value.contentEquals(bytes)
}
