/*
 * Holds four usage counters parsed from an eight-byte device reply, two bytes per counter, in the
 * order clean default, clean custom, anti-aging default, anti-aging custom. Null input or any
 * other length yields the shared Empty instance.
 */
package com.dorrefen.bluetooth.luna3

import android.util.Log
import com.dorrefen.common.utils.toUnsignedInt

open class UsageLog(
    val cleanDefaultCount: Int,
    val cleanCustomCount: Int,
    val antiAgingDefaultCount: Int,
    val antiAgingCustomCount: Int
) {
    /**
     * Empty marks a failed parse by setting every counter to Integer.MIN_VALUE.
     */
    object Empty : UsageLog(
        Integer.MIN_VALUE,
        Integer.MIN_VALUE,
        Integer.MIN_VALUE,
        Integer.MIN_VALUE
    )

    override fun toString(): String {
        return "Clean default: $cleanDefaultCount, " +
                "Clean custom: $cleanCustomCount, " +
                "Anti-aging default: $antiAgingDefaultCount, " +
                "Anti-aging custom: $antiAgingCustomCount"
    }

    companion object {
        private fun logDebug(message: String) {
            Log.d("UsageLog", message)
        }

        fun from(bytes: ByteArray?): UsageLog {
            if (bytes == null || bytes.size != 8) {
                logDebug("Argument size should be 8 to parse usage logs.")
                return Empty
            }
            // Each counter is converted with toUnsignedInt over its own two-byte slice; bytes 0..1
            // give the first counter and bytes 6..7 the last.
            val cleanDefaultCount = bytes.slice(0..1).toUnsignedInt()
            val cleanCustomCount = bytes.slice(2..3).toUnsignedInt()
            val antiAgingDefaultCount = bytes.slice(4..5).toUnsignedInt()
            val antiAgingCustomCount = bytes.slice(6..7).toUnsignedInt()
            return UsageLog(
                cleanDefaultCount,
                cleanCustomCount,
                antiAgingDefaultCount,
                antiAgingCustomCount
            )
        }
    }
}
