/*
 * Parses a temperature from a byte array, returning null and logging when the array is null or
 * shorter than eight bytes. Otherwise it reads the first three bytes as an unsigned number and
 * scales it down by 100.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.toUnsignedLong

data class Temperature(
    val value: Float
) {


    companion object {
        fun from(byteArray: ByteArray?): Temperature? {
            if (byteArray == null || byteArray.count() < 8) {
                logDebug("Temperature byteArray size is less than 8 bytes, cannot parse values.")
                return null
            }

            logDebug("Temperature is parsable")

            // The length check asks for eight bytes, but only indexes 0 to 2 feed the value.
            val byteArrayValue = byteArrayOf(
                byteArray[0],
                byteArray[1],
                byteArray[2]
            ).toUnsignedLong()

            // A raw value of 2534 becomes 25.34.
            val temperature = byteArrayValue.toFloat().div(100)

            return Temperature(temperature)
        }

        private fun logDebug(message: String) {
            Log.d(Temperature::class.java.simpleName, message)
        }
    }

}
