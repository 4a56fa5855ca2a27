package com.dorrefen.bluetooth.luna3.lunasmart2

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * Activate command which needs to be sent to a device to activate or deactivate it.
 *
 * Example with a chip Id:
 * ```
 * val activation = Activation(Activation.getActivateWithChipIdCommand(chipId))
 * ```
 *
 * @property command Activation command as byte array, which needs to be sent to the device.
 */
class Activation(val command: ByteArray) {

    /**
     * @return Activation command as hexadecimal string, which needs to be sent to the device.
     */
    override fun toString(): String = command.joinToHexadecimalString()

    /**
     * Every command built here is the action byte, then the ID type byte, then the ID bytes
     * unchanged. For example, activating with chip Id AB CD gives 01 02 AB CD. An empty ID still
     * yields the two header bytes. EMPTY holds one Byte.MIN_VALUE byte, so it is never an empty
     * array, and from() returns it for null or empty input.
     */
    companion object {
        // First byte of every activation command: 0x00 deactivates, 0x01 activates.
        private val DEACTIVATE_BYTE: Byte = 0x00
        private val ACTIVATE_BYTE: Byte = 0x01

        /**
         * Prefix appended to the activation/deactivation command to use the serial number of the
         * device.
         */
        private val SERIAL_NUMBER_PREFIX: Byte = 0x01

        /**
         * Prefix appended to the activation/deactivation command to use the chip Id.
         */
        private val CHIP_ID_PREFIX: Byte = 0x02

        /**
         * The shutdown command which needs to be written to the device.
         */
        val SHUTDOWN_COMMAND = byteArrayOf(0x01, 0xFA.toByte())

        /**
         * Get an activation with a serial number command byte array.
         *
         * @return The command bytes for an [Activation].
         */
        fun getActivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray =
            byteArrayOf(ACTIVATE_BYTE, SERIAL_NUMBER_PREFIX, *serialNumber)

        /**
         * Get a deactivation with a serial number command byte array.
         *
         * @return The command bytes for an [Activation].
         */
        fun getDeactivateWithSerialNumberCommand(serialNumber: ByteArray): ByteArray =
            byteArrayOf(DEACTIVATE_BYTE, SERIAL_NUMBER_PREFIX, *serialNumber)

        /**
         * Get an activation command with a chip Id bytes array.
         *
         * @return The command bytes for an [Activation].
         */
        fun getActivateWithChipIdCommand(chipId: ByteArray): ByteArray =
            byteArrayOf(ACTIVATE_BYTE, CHIP_ID_PREFIX, *chipId)

        /**
         * Get a deactivation command with a chip Id bytes array.
         *
         * @return The command bytes for an [Activation].
         */
        fun getDeactivateWithChipIdCommand(chipId: ByteArray): ByteArray =
            byteArrayOf(DEACTIVATE_BYTE, CHIP_ID_PREFIX, *chipId)

        /**
         * Create an new [Activation] from a [Byte] array.
         *
         * @param bytes The byte array to read data from.
         *
         * @return New [Activation] when successful or [EMPTY] when failed.
         */
        fun from(bytes: ByteArray?): Activation =
            if (bytes != null && bytes.isNotEmpty()) Activation(bytes) else EMPTY

        /**
         * Empty [Activation], basically to provide a default value which isn't null.
         */
        val EMPTY = Activation(byteArrayOf(Byte.MIN_VALUE))
    }
}
