/*
 * Builds and parses anti-aging mode packets: prefix 0x04, an area count of 1 to 8, then one 6-byte
 * command per area, giving 8 to 50 bytes. The constructor validates the commands and concatenates
 * them into command, while from checks the size and slices the bytes back into commands. A
 * separate helper renders a step and motor pattern as hex text.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.StepX
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.utils.toHexString

open class AntiAgingMode(val areaNumber: Int, val antiAgingCommands: Collection<AntiAgingCommand>) {
    /**
     * Declared above command so it is set before generateCommand runs, since initializers run in
     * declaration order.
     */
    private val verifyPrefix: Byte = 0x04

    val command: ByteArray = generateCommand()

    private fun generateCommand(): ByteArray {
        require(areaNumber in 1..8) { "Area number should be between 1 and 8." }
        require(antiAgingCommands.size == areaNumber) { "Area number and number of commands do not match." }

        val bytes = mutableListOf<Byte>()
        bytes += verifyPrefix
        bytes += areaNumber.toByte()
        antiAgingCommands.forEach { command ->
            command.command.forEach { byte ->
                bytes.add(byte)
            }
        }
        return bytes.toByteArray()
    }

    object Empty : AntiAgingMode(areaNumber = 1, antiAgingCommands = listOf(AntiAgingCommand.Empty)) {
        override fun toString() = "Empty"
    }

    override fun toString() = command.joinToHexadecimalString(":")

    companion object {

        fun from(bytes: ByteArray?): AntiAgingMode {
            // Rejects sizes that cannot hold the two header bytes plus 1 to 8 whole 6-byte
            // commands.
            if (bytes == null || bytes.size < 8 || (bytes.size - 2) % 6 != 0 || bytes.size > 50) {
                throw IllegalArgumentException("Input array should at least have one command, size: verify bye, area number byte and commands of size 6 bytes, and total size should not exceed 50 bytes.")
            }

            val areaNumber = bytes[1].asUnsignedToInt()

            // For example, bytes[1] = 2 gives 14, with slices starting at indices 2 and 8.
            val calculatedSize = areaNumber * 6 + 2
            if (bytes.size != calculatedSize) {
                throw IllegalArgumentException("Calculated size (with area number) size and input array size do not match.")
            }

            val commands = (2..<calculatedSize step 6).map { startIndex ->
                AntiAgingCommand.from(bytes.safeSlice(startIndex..<startIndex + 6))
            }

            return AntiAgingMode(
                areaNumber = areaNumber, antiAgingCommands = commands
            )
        }

        fun formatLuna3TreatmentData(step: StepX, motorPair: Pair<Int, MotorPatternX?>): String {
            val mp1 = motorPair.first
            // time comes from value (default 1) and amplitude is mp1 minus interval, and without a
            // pattern both are 0. For example, mp1 10, value 3 and interval 4 give time 3 and
            // amplitude 6.
            val (time, amplitude, t3) = motorPair.second?.let { s ->
                // T1 and T2 as hex, "0000" when missing or not positive
                val t1 = (if ((s.t1 ?: 0) > 0) s.t1!!.toHexString() else null) ?: "0000"
                val t2 = (if ((s.t2 ?: 0) > 0) s.t2!!.toHexString() else null) ?: "0000"
                Triple(
                    s.value ?: 1, mp1 - (s.interval ?: 0), t1 + t2
                )
            } ?: Triple(0, 0, "0000" + "0000")
            // Each value is cut to a byte, so numbers beyond the byte range wrap, and t3 follows
            // as text.
            return byteArrayOf().plus(0x04.toByte()).plus(0x1.toByte()).plus(time.toByte()).plus(
                (step.time ?: 0).toByte()
            ).plus(mp1.toByte()).plus(amplitude.toByte()).joinToHexadecimalString() + t3
        }
    }
}
