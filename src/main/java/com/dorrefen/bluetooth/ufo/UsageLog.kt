/*
 * Parses a raw usage-log payload into one of three shapes. from accepts exactly 16 bytes as a
 * Value of eight two-byte counters; null or any other size gives Empty. Clear carries the single
 * 0xEE command byte.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.common.utils.toUnsignedInt

/**
 * Reads the usage logs.
 */
sealed class UsageLog(val value: ByteArray) {

    class Value(value: ByteArray) : UsageLog(value) {

        /**
         * Mode N reads indices 2(N-1) and 2N-1; for example, mode 3 reads bytes 4 and 5.
         */
        val mode1Count = getModeCount(0 until 2)
        val mode2Count = getModeCount(2 until 4)
        val mode3Count = getModeCount(4 until 6)
        val mode4Count = getModeCount(6 until 8)
        val mode5Count = getModeCount(8 until 10)
        val mode6Count = getModeCount(10 until 12)
        val mode7Count = getModeCount(12 until 14)
        val mode8Count = getModeCount(14 until 16)

        /**
         * slice throws on indices past the end, so a directly built Value needs at least 16 bytes.
         */
        private fun getModeCount(indices: IntRange) = value.slice(indices).toUnsignedInt()

        override fun toString(): String =
            "Mode 1: $mode1Count, " +
            "Mode 2: $mode2Count, " +
            "Mode 3: $mode3Count, " +
            "Mode 4: $mode4Count, " +
            "Mode 5: $mode5Count, " +
            "Mode 6: $mode6Count, " +
            "Mode 7: $mode7Count, " +
            "Mode 8: $mode8Count"
    }

    /**
     * A 15- or 17-byte array falls to Empty, just like null.
     */
    companion object {

        /** A usage log from the raw [bytes]. */
        fun from(bytes: ByteArray?): UsageLog =
            if (bytes?.size == 16) Value(bytes) else Empty
    }

    /** An empty usage log. */
    object Empty : UsageLog(byteArrayOf())

    /** Command used to clear the usage logs. */
    object Clear : UsageLog(byteArrayOf(0xEE.toByte()))
}
