/*
 * Parses a 14-byte usage-log payload into a read-only value that exposes the use count and total
 * seconds of use, keeping the other fields as unsigned numbers. Callers pass raw bytes to from()
 * and get either a parsed instance or the shared EMPTY one, never null.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.bluetooth.utils.EMPTY
import com.dorrefen.common.utils.toUnsignedInt
import com.dorrefen.common.utils.toUnsignedLong

// Payload layout: | [0:1] tbd | [2:3] tbd | [4:5] tbd | [6:7] usedCount | [8:9] tbd | [10:13] totalTimeUsedSeconds |
class UsageLog private constructor(
    val tbd1: Int = 0,
    val tbd2: Int = 0,
    val tbd3: Int = 0,
    val usedCount: Int = 0,
    val tbd4: Int = 0,
    val totalTimeUsedSeconds: Long = 0L
) {

    companion object {
        val EMPTY = UsageLog(Int.EMPTY, Int.EMPTY, Int.EMPTY, Int.EMPTY, Int.EMPTY, Long.EMPTY)

        val CLEAR_USAGE_LOGS_COMMAND = byteArrayOf(0xEE.toByte())

        fun from(bytes: ByteArray?): UsageLog {
            // A null or wrong-length payload, such as 13 or 15 bytes, returns the shared EMPTY
            // instance instead of a partial parse.
            if (bytes == null || bytes.count() != 14) return EMPTY

            val tbd1 = bytes.slice(0..1).toUnsignedInt()
            val tbd2 = bytes.slice(2..3).toUnsignedInt()
            val tbd3 = bytes.slice(4..5).toUnsignedInt()
            val usedCount = bytes.slice(6..7).toUnsignedInt()
            val tbd4 = bytes.slice(8..9).toUnsignedInt()
            // Only this field spans four bytes, and reading it as an unsigned Long keeps its full
            // 32-bit range.
            val totalTimeUsedSeconds = bytes.slice(10..13).toUnsignedLong()

            return UsageLog(tbd1, tbd2, tbd3, usedCount, tbd4, totalTimeUsedSeconds)
        }
    }

    override fun toString(): String {
        return "Used count: $usedCount, Total time: $totalTimeUsedSeconds sec"
    }
}
