package com.dorrefen.bluetooth.ufo

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * The PTC controls the temperature of the device.
 *
 * They are controlled through several commands:
 * - Hot: Set the device to hot mode
 * - Cool: Set the device to cold mode
 * - Off: Set the device to off
 * - PtcStop: Stop the cooling or heating process
 * - DeviceStop: Stop the entire device
 * - MotorOn: Turn the motor on.
 * - MotorOff: Turn the motor off.
 */
sealed class PtcControl(var value: ByteArray) {

    /**
     * Checks if the ByteArray equals the command for the current control.
     * @return true if the array equals the command, false otherwise.
     */
    fun contentEquals(bytes: ByteArray) = value.contentEquals(bytes)

    override fun toString() = value.joinToHexadecimalString()

    /**
     * Empty is mapped when we get bytes that cannot be matched to a known PTC control.
     */
    object Empty : PtcControl(byteArrayOf()) {
        override fun toString() = "Empty"
    }

    companion object {

        // Byte values for PTC control commands
        private const val FIRST_BYTE_PREFIX: Byte = 0x01
        private const val SECOND_BYTE_PREFIX: Byte = 0x02
        private const val HOT_BYTE: Byte = 0x01

        const val TEMPERATURE_HEATING_MAX = 50
        const val TEMPERATURE_HEATING_MIN = 40
        const val TEMPERATURE_COOLING_MAX = 15
        const val TEMPERATURE_COOLING_MIN = 4
        private const val COOL_BYTE: Byte = 0x02
        private const val OFF_BYTE: Byte = 0x03
        private const val PTC_STOP_BYTE: Byte = 0xFF.toByte()
        private const val DEVICE_STOP_BYTE: Byte = 0xFA.toByte()
        private const val TEMPERATURE_HIGHEST_HOT: Byte = 0x01
        private const val TEMPERATURE_LOWEST_COLD: Byte = 0x02

        /**
         * Builds the PTC temperature control command. Each temperature is snapped to either the
         * maximum or the minimum of its range.
         */
        fun buildPTCTemperatureControlCommand(
            temperatureHeatingMax: Int,
            temperatureCoolingMin: Int
        ): ByteArray {
            val min = if (temperatureCoolingMin >= TEMPERATURE_COOLING_MAX) {
                TEMPERATURE_COOLING_MAX
            } else if (temperatureCoolingMin < TEMPERATURE_COOLING_MAX + 30) {
                TEMPERATURE_COOLING_MIN
            } else {
                TEMPERATURE_COOLING_MIN
            }
            val max = if (temperatureHeatingMax >= TEMPERATURE_HEATING_MAX - 5) {
                TEMPERATURE_HEATING_MAX
            } else if (temperatureHeatingMax < TEMPERATURE_HEATING_MAX - 5) TEMPERATURE_HEATING_MIN else {
                TEMPERATURE_HEATING_MIN
            }
            val minByte = min.toByte()
            val maxByte = max.toByte()
            val bytes = byteArrayOf(
                TEMPERATURE_HIGHEST_HOT, maxByte,
                TEMPERATURE_LOWEST_COLD, minByte
            )


            var str = ""
            for (i in bytes.indices) {
                str += "-" + bytes[i]
            }
            Log.d("buildTempeSetCommand A", str)
            return bytes
        }

        /**
         * Attempts to map an array of bytes into a [PtcControl].
         * @return [Hot] if the value matches the [Hot]'s command.
         * @return [Cool] if the value matches the [Cool]'s command.
         * @return [Off] if the value matches the [Off]'s command.
         * @return [PtcStop] if the value matches the [PtcStop]'s command.
         * @return [DeviceStop] if the value matches the [DeviceStop]'s command.
         * @return [MotorOn] if the value matches the [MotorOn]'s command.
         * @return [MotorOff] if the value matches the [MotorOff]'s command.
         * @return [Empty] if bytes is null, less than 2 bytes or greater than 3 bytes.
         */
        fun from(bytes: ByteArray?): PtcControl {
            return when {
                bytes == null || bytes.size < 2 || bytes.size > 3 -> {
                    // If the bytes array is null, less than 2 bytes or greater than 3 bytes we cannot
                    // parse the values.
                    logDebug("PTC control bytes size is less than 2 or greater than 3, cannot parse values.")
                    Empty
                }
                Hot.contentEquals(bytes) -> Hot
                Cool.contentEquals(bytes) -> Cool
                Off.contentEquals(bytes) -> Off
                PtcStop.contentEquals(bytes) -> PtcStop
                DeviceStop.contentEquals(bytes) -> DeviceStop
                MotorOn.contentEquals(bytes) -> MotorOn
                MotorOff.contentEquals(bytes) -> MotorOff
                else -> Empty
            }
        }

        /**
         * Helper method that prints a message to the Logcat.
         * @param message the message to print.
         */
        private fun logDebug(message: String) {
            Log.d(PtcControl::class.java.simpleName, message)
        }
    }

    object Hot : PtcControl(byteArrayOf())
    object Cool : PtcControl(byteArrayOf())
    object Off : PtcControl(byteArrayOf())
    object DeviceStop : PtcControl(byteArrayOf())
    object PtcStop : PtcControl(byteArrayOf())

    object MotorOn : PtcControl(byteArrayOf())

    object MotorOff : PtcControl(byteArrayOf())
}
