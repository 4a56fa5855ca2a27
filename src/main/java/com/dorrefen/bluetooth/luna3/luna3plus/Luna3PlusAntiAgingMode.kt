/*
 * Parses an anti-aging program made of a two-byte header and one seven-byte record per treatment
 * area, turning each record into a Luna3PlusAntiAgingCommand. Byte 1 holds the area count; byte 0
 * is not read. One parser takes each area's EMS level from its record, the other takes one EMS
 * byte per area from a separate array and scales it by emsLevel. Impossible lengths give Empty,
 * while a count that disagrees with the length throws IllegalArgumentException.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.luna3.AntiAgingMode
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.safeSlice

open class Luna3PlusAntiAgingMode(
    areaNumber: Int,
    antiAgingCommands: Collection<Luna3PlusAntiAgingCommand>
) : AntiAgingMode(areaNumber, antiAgingCommands) {

    /**
     * Placeholder with one area holding the empty command.
     */
    internal object Empty : Luna3PlusAntiAgingMode(
        1, listOf(Luna3PlusAntiAgingCommand.Empty)
    )

    companion object {

        /**
         * Creates an instance of the [Luna3PlusAntiAgingMode] from a [ByteArray] value.
         *
         * @param bytes value.
         * @throws IllegalArgumentException
         */
        fun from(bytes: ByteArray?): Luna3PlusAntiAgingMode {
            // Accepted lengths are 2 + 7n for n from 1 to 8, that is 9, 16 and so on up to 58
            // bytes.
            if (bytes == null || bytes.size < 9 || (bytes.size - 2) % 7 != 0 || bytes.size > 58) {
                return Empty
            }

            val areaNumber = bytes[1].asUnsignedToInt()

            val size = 2 + 7 * areaNumber

            // For example a 16-byte array needs byte 1 equal to 2; a count of 0 or 3 throws.
            if( size != bytes.size) {
                throw IllegalArgumentException("Calculated size (with area number) size and input array size do not match.")
            }

            // Offsets 2, 9, 16 and so on each start one area record.
            val areaSteps = 2 until size step 7

            val commands = areaSteps.map { index ->
                val byteRange = bytes.safeSlice(index..(index + 7 - 1))
                Luna3PlusAntiAgingCommand.from(byteRange)
            }

            return Luna3PlusAntiAgingMode(areaNumber, commands)
        }

        /**
         * Creates an instance of the [Luna3PlusAntiAgingMode] from a [ByteArray] value.
         *
         * @param bytes value.
         * @param emsBytes value.
         * @param emsLevel value.
         * @throws IllegalArgumentException
         */
        fun from(bytes: ByteArray?, emsBytes: ByteArray?, emsLevel: Int): Luna3PlusAntiAgingMode {
            if (bytes == null || bytes.size < 9 || (bytes.size - 2) % 7 != 0 || bytes.size > 58) {
                return Empty
            }

            if (emsBytes == null) {
                return Empty
            }

            val areaNumber = bytes[1].asUnsignedToInt()

            // in case we do not have enough ems level bytes
            if (emsBytes.size < areaNumber) {
                // This runs before the length check, so when both are wrong this message is
                // thrown; EMS bytes beyond the area count are never read.
                throw IllegalArgumentException("Ems byte size and areaNumber do not match.")
            }

            val size = 2 + 7 * areaNumber

            if( size != bytes.size) {
                throw IllegalArgumentException("Calculated size (with area number) size and input array size do not match.")
            }

            val areaSteps = 2 until size step 7

            // index counts areas from 0 and picks that area's EMS byte, while byteIndex is the
            // record offset; the second area uses bytes 9 to 15 and emsBytes[1].
            val commands = areaSteps.mapIndexed { index, byteIndex ->
                val byteRange = bytes.safeSlice(byteIndex..(byteIndex + 7 - 1))
                Luna3PlusAntiAgingCommand.from( byteRange , emsBytes[index], emsLevel )
            }

            return Luna3PlusAntiAgingMode(areaNumber, commands)
        }

    }

}
