package com.dorrefen.bluetooth.ufo

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * [PtcTemperatureControl] represents the hot and cold temperature settings for the device setting
 * the max and min values of PTC respectively.
 */
sealed class PtcTemperatureControl(val value: ByteArray) {

    object Empty : PtcTemperatureControl(byteArrayOf())
    class Value(
        highestHotTemperature: Byte, lowestColdTemperature: Byte
    ) : PtcTemperatureControl(
        byteArrayOf(
            HIGHEST_HOT_NTC_CONTROL,
            highestHotTemperature,
            LOWEST_COLD_NTC_CONTROL,
            lowestColdTemperature
        )
    )

    override fun toString() = value.joinToHexadecimalString()

    companion object {
        // Byte values for PTC hot and cold temperature commands
        private const val HIGHEST_HOT_NTC_CONTROL: Byte = 0x01
        private const val LOWEST_COLD_NTC_CONTROL: Byte = 0x02
        fun from(bytes: ByteArray?): PtcTemperatureControl {
            return if (bytes != null && bytes.size >= 4) {
                Value(bytes[1], bytes[3])
            } else {
                return Empty
            }
        }
    }
}
