/*
 * Builds the byte commands that activate or deactivate a device by serial number or chip id, plus
 * a fixed shutdown command, and wraps raw bytes as an Activation whose toString prints them as
 * hex. Each builder puts an action byte first (0x01 to activate, 0x00 to deactivate), then an
 * id-kind byte (0x01 for serial, 0x02 for chip id), then the id bytes unchanged.
 */
package com.renbetra.bluetooth.f1s.v1

import com.dorrefen.common.utils.joinToHexadecimalString

class Activation(
    val command: ByteArray
) {
    override fun toString(): String {
        return command.joinToHexadecimalString()
    }

    companion object {
        private const val ACTIVATE_BYTE: Byte = 0x01

        private const val DEACTIVATE_BYTE: Byte = 0x00

        private const val SERIAL_NUMBER_PREFIX: Byte = 0x01

        private const val CHIP_ID_PREFIX: Byte = 0x02

        val SHUTDOWN_COMMAND: ByteArray = byteArrayOf(0x01, 0xfa.toByte())

        fun getActivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray {
            // For example, the serial bytes [0x41, 0x42] give the command [0x01, 0x01, 0x41,
            // 0x42].
            return byteArrayOf(ACTIVATE_BYTE, SERIAL_NUMBER_PREFIX, *serialNumber)
        }

        fun getDeactivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray {
            return byteArrayOf(DEACTIVATE_BYTE, SERIAL_NUMBER_PREFIX, *serialNumber)
        }

        fun getActivateWithChipIdCommand(chipId: ByteArray): ByteArray {
            return byteArrayOf(ACTIVATE_BYTE, CHIP_ID_PREFIX, *chipId)
        }

        fun getDeactivateWithChipIdCommand(chipId: ByteArray): ByteArray {
            return byteArrayOf(DEACTIVATE_BYTE, CHIP_ID_PREFIX, *chipId)
        }

        /**
         * Null or empty input returns the shared EMPTY instance, so no Activation built here holds
         * a zero-length command.
         */
        fun from(bytes: ByteArray?): Activation {
            return if (bytes == null || bytes.isEmpty()) {
                EMPTY
            } else {
                Activation(bytes)
            }
        }

        val EMPTY = Activation(byteArrayOf(0x80.toByte()))
    }
}
