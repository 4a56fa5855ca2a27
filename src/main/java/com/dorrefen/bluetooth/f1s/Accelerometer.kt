/*
 * Turns a raw byte payload into four integer axis readings. from needs at least six bytes and
 * decodes bytes 0–1, 2–3 and 4–5 with toUnsignedInt. A seventh byte supplies w when present. Null
 * or shorter input logs a debug line and returns null instead of throwing.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.toUnsignedInt

data class Accelerometer(
    val xValue: Int,
    val yValue: Int,
    val zValue: Int,
    val wValue: Int,
) {

    companion object {

        fun from(byteArray: ByteArray?): Accelerometer? {

            return if (byteArray != null && byteArray.size >= 6) {

                logDebug("Accelerometer is parsable")

                val xValue = byteArray.slice(IntRange(0, 1)).toByteArray().toUnsignedInt()

                val yValue = byteArray.slice(IntRange(2, 3)).toByteArray().toUnsignedInt()

                val zValue = byteArray.slice(IntRange(4, 5)).toByteArray().toUnsignedInt()

                // w is read only when the array is exactly seven bytes long. Six bytes, or eight
                // or more, give w = 0, and any bytes past index 5 are then ignored.
                val wValue = if (byteArray.size == 7) {
                    byteArray.slice(IntRange(6, 6)).toByteArray().toUnsignedInt()
                } else {
                    0
                }

                Accelerometer(xValue, yValue, zValue, wValue)

            } else {
                logDebug("Accelerometer byteArray size is less than 6 bytes, cannot parse values.")
                null
            }

        }

        private fun logDebug(msg: String) {
            Log.d("Accelerometer", msg)
        }

    }

}
