/*
 * Wraps a raw command byte array and builds activate or deactivate commands. Each command is a
 * mode byte, then an identifier-kind byte, then the identifier bytes. The builders return plain
 * arrays, while from wraps received bytes and maps null or empty input to the shared EMPTY
 * instance.
 */
package com.dorrefen.faq

import com.dorrefen.common.utils.joinToHexadecimalString

class Activation(val command: ByteArray) {

    override fun toString(): String {
        return command.joinToHexadecimalString()
    }

    companion object {
        private val DEACTIVATE_BYTE: Byte = 0x00
        private val ACTIVATE_BYTE: Byte = 0x01
        private val SERIAL_NUMBER_PREFIX: Byte = 0x01
        private val CHIP_ID_PREFIX: Byte = 0x02

        val SHUTDOWN_COMMAND = byteArrayOf(0x01,0xFA.toByte())

        val EMPTY = Activation(byteArrayOf(0x80.toByte()))

        /**
         * For serial number bytes 12 34 the result is 01 01 12 34; an empty serial number yields
         * just the two leading bytes.
         */
        fun getActivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray {
            return byteArrayOf(
                ACTIVATE_BYTE,
                SERIAL_NUMBER_PREFIX,
                *serialNumber
            )
        }

        fun getDeactivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray {
            return byteArrayOf(
                DEACTIVATE_BYTE,
                SERIAL_NUMBER_PREFIX,
                *serialNumber
            )
        }

        fun getActivateWithChipIdCommand(chipId: ByteArray): ByteArray {
            return byteArrayOf(
                ACTIVATE_BYTE,
                CHIP_ID_PREFIX,
                *chipId
            )
        }

        fun getDeactivateWithChipIdCommand(chipId: ByteArray): ByteArray {
            return byteArrayOf(
                DEACTIVATE_BYTE,
                CHIP_ID_PREFIX,
                *chipId
            )
        }

        /**
         * Every null or empty input returns the same EMPTY object rather than a new Activation.
         */
        fun from(bytes: ByteArray?): Activation {
            if(bytes == null || bytes.isEmpty()) {
                return EMPTY
            }
            return Activation(bytes)
        }
    }
}
