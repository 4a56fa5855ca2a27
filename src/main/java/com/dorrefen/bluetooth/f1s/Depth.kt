/*
 * Wraps one integer reading decoded with toUnsignedInt from the whole array. Null input or fewer
 * than two bytes logs a debug line and yields null.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.common.utils.toUnsignedInt

data class Depth(val value: Int) {

    companion object {

        fun from(byteArray: ByteArray?): Depth? {

            return if (byteArray != null && byteArray.size >= 2) {

                logDebug("Depth is parsable")

                // No slice is taken here, so every byte of a longer array goes to toUnsignedInt,
                // not just the first two.
                val value = byteArray.toUnsignedInt()

                Depth(value)

            } else {
                logDebug("Depth byteArray size is less than 2 bytes, cannot parse values.")
                null
            }

        }

        private fun logDebug(msg: String) {
            Log.d("Depth", msg)
        }

    }

}
