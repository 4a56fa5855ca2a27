package com.dorrefen.bluetooth.ufo2

import com.dorrefen.bluetooth.utils.EMPTY
import com.dorrefen.common.utils.toUnsignedInt

/**
 * Retrieves the used count and total time used of a mode from the device.
 * Also provides the command to clear the logs.
 */
class ModeUsageLog(val usedCount: Int = 0, val totalTimeUsedSeconds: Int = 0) {

    companion object {
        /**
         * A read command is this prefix then the mode value, e.g. FE 03 for MODE_3.
         */
        private const val MODE_PREFIX_BYTE = 0xFE.toByte()
        val CLEAR_USAGE_LOGS_COMMAND = byteArrayOf(0xEE.toByte())

        /**
         * A usage from the raw [bytes] of a mode.
         */
        fun from(bytes: ByteArray?): ModeUsageLog =
            if (bytes?.size == 5) {
                // Bytes 0-1 hold the use count and bytes 2-4 the seconds, so only a 5-byte reply
                // parses; null or any other size gives EMPTY.
                val usedCount = bytes.slice(0..1).toUnsignedInt()
                val totalTimeUsedSeconds = bytes.slice(2..4).toUnsignedInt()

                ModeUsageLog(usedCount, totalTimeUsedSeconds)
            } else EMPTY

        /** An empty usage. */
        val EMPTY = ModeUsageLog(Int.EMPTY, Int.EMPTY)

        /** Command used to retrieve a mode's usage data. */
        fun getReadModeCommand(mode: Mode) =
            byteArrayOf(MODE_PREFIX_BYTE, mode.value)
    }

    override fun toString(): String {
        return "Used count: $usedCount, Total Time: $totalTimeUsedSeconds sec"
    }
}
