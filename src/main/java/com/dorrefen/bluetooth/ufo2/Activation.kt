package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * Builds the commands that use the serial number or chip id of a device to activate or deactivate it.
 */
class Activation(val command: ByteArray) {

    /**
     * Commands are the action byte, then the identifier kind, then the raw identifier, e.g.
     * activate by chip id 0A 0B gives 01 02 0A 0B.
     */
    companion object {

        private const val DEACTIVATE_BYTE: Byte = 0x00
        /**
         * ACTIVATE_BYTE and SERIAL_NUMBER_PREFIX share 0x01; only their position in the command
         * tells them apart.
         */
        private const val ACTIVATE_BYTE: Byte = 0x01
        private const val SERIAL_NUMBER_PREFIX: Byte = 0x01
        private const val CHIP_ID_PREFIX: Byte = 0x02

        /** Prepares an 'Activate' [command] using a [serialNumber]. */
        fun getActivateWithSerialNumberCommand(serialNumber: ByteArray) =
            byteArrayOf(ACTIVATE_BYTE, SERIAL_NUMBER_PREFIX) + serialNumber

        /** Prepares a 'Deactivate' [command] using a [serialNumber]. */
        fun getDeactivateWithSerialNumberCommand(serialNumber: ByteArray) =
            byteArrayOf(DEACTIVATE_BYTE, SERIAL_NUMBER_PREFIX) + serialNumber

        /** Prepares an 'Activate' [command] using a [chipId]. */
        fun getActivateWithChipIdCommand(chipId: ByteArray) =
            byteArrayOf(ACTIVATE_BYTE, CHIP_ID_PREFIX) + chipId

        /** Prepares a 'Deactivate' [command] using a [chipId]. */
        fun getDeactivateWithChipIdCommand(chipId: ByteArray) =
            byteArrayOf(DEACTIVATE_BYTE, CHIP_ID_PREFIX) + chipId

        /**
         * An activation from the raw [bytes].
         */
        fun from(bytes: ByteArray?): Activation =
            if (bytes?.isNotEmpty() == true) Activation(bytes)
            else EMPTY

        /** Command used to shutdown a device. */
        val SHUTDOWN_COMMAND: ByteArray = byteArrayOf(0x01, 0xFA.toByte())

        /** An empty activation with its default values. */
        val EMPTY = Activation(byteArrayOf(Byte.MIN_VALUE))
    }

    override fun toString(): String =
        command.joinToHexadecimalString()

}
