/*
 * Pairs a caller-supplied slot number with two motor modes taken from the first two payload bytes.
 * Null input or fewer than two bytes returns Empty, which holds zeros. The modes are var, so they
 * can be changed after parsing.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.joinToHexadecimalString

open class Slot(
    val number: Int,
    var motorMode1: Int,
    var motorMode2: Int
) {

    companion object {

        fun from(mode: Int, bytes: ByteArray?): Slot {

            if (bytes == null || bytes.size < 2) {
                logDebug("Slot bytes size is less than 2 bytes, cannot parse values.")
                return Empty
            }

            logDebug("Slot parsable - ${bytes.joinToHexadecimalString()}")

            // Byte.toInt keeps the sign, so 0xFF reads as -1 rather than 255.
            val motorMode1 = bytes[0].toInt()
            val motorMode2 = bytes[1].toInt()

            // The slot number comes from the mode argument, not from the bytes.
            return Slot(mode, motorMode1, motorMode2)

        }

        private fun logDebug(msg: String) {
            Log.d("Slot", msg)
        }

    }

    object Empty : Slot(0, 0, 0) {
        override fun toString(): String {
            return "Empty"
        }
    }

}
