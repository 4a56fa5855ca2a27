/*
 * Models one anti-aging command as the parent command's bytes with one EMS level byte appended.
 * The companion parses either a record of at least seven bytes, taking the EMS level from index 6,
 * or a record plus a separate EMS byte that is scaled by a percentage first. Both parsers return
 * the shared Empty object instead of throwing when input is null or too short.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.AntiAgingCommand
import com.dorrefen.bluetooth.luna3.AntiAgingMotorMode
import com.dorrefen.common.utils.EMPTY
import kotlin.math.roundToInt

open class Luna3PlusAntiAgingCommand(
    antiAgingMotorMode: AntiAgingMotorMode,
    time: Byte,
    highSpeed: Speed,
    lowSpeed: Speed,
    highSpeedTime: Byte,
    lowSpeedTime: Byte,
    emsLevel: Ems
) : AntiAgingCommand(antiAgingMotorMode, time, highSpeed, lowSpeed, highSpeedTime, lowSpeedTime) {

    /**
     * Placeholder returned by both parsers on bad input, built from the unknown motor mode and
     * speeds, empty bytes and the empty EMS level; it prints as "Empty".
     */
    object Empty : Luna3PlusAntiAgingCommand(
        AntiAgingMotorMode.UNKNOWN,
        Byte.EMPTY,
        Speed.Unknown,
        Speed.Unknown,
        Byte.EMPTY,
        Byte.EMPTY,
        com.dorrefen.bluetooth.luna3.luna3plus.Ems.Empty
    ) {
        override fun toString(): String {
            return "Empty"
        }
    }

    /**
     * This array is built once at construction from the parent's bytes, so command returns the
     * same array on every read.
     */
    private val commandBytes = super.command + emsLevel.level

    /**
     * Holds the parent's bytes followed by emsLevel.level; the parent's bytes are read through
     * super, so this override never reads itself.
     */
    override val command: ByteArray
        get() = commandBytes

    companion object {

        /**
         * Creates an instance of the [Luna3PlusAntiAgingCommand] from a [ByteArray] value.
         *
         * @param bytes value.
         */
        fun from(bytes: ByteArray?): Luna3PlusAntiAgingCommand {
            // Indexes 0 to 5 feed the parent fields and index 6 is the EMS level; bytes past index
            // 6 are ignored.
            if (bytes == null || bytes.size <= 6) {
                logDebug("Bytes size is less than 7 bytes, cannot parse value.")
                return Empty
            }

            return Luna3PlusAntiAgingCommand(
                AntiAgingMotorMode.fromValue(bytes[0]),
                bytes[1],
                Speed.from(bytes[2]),
                Speed.from(bytes[3]),
                bytes[4],
                bytes[5],
                Ems(bytes[6])
            )
        }

        /**
         * Creates an instance of the [Luna3PlusAntiAgingCommand] from a [ByteArray] value and provided ems level.
         *
         * @param commandBytes value.
         */
        fun from(commandBytes: ByteArray?, emsByte: Byte?, emsLevel: Int): Luna3PlusAntiAgingCommand {
            // Seven bytes are still required here, though only indexes 0 to 5 are read, because
            // the EMS level comes from emsByte.
            if (commandBytes == null || commandBytes.size <= 6) {
                logDebug("Bytes size is less than 7 bytes, cannot parse value.")
                return Empty
            }

            if (emsByte == null) {
                logDebug("Ems bytes size is less than 1 bytes, cannot parse value.")
                return Empty
            }

            return Luna3PlusAntiAgingCommand(
                AntiAgingMotorMode.fromValue(commandBytes[0]),
                commandBytes[1],
                Speed.from(commandBytes[2]),
                Speed.from(commandBytes[3]),
                commandBytes[4],
                commandBytes[5],
                Ems(getEmsValue(emsByte, emsLevel))
            )
        }

        /**
         * Treats emsLevel as a percentage of emsByte and rounds to the nearest whole value: byte
         * 25 at level 50 gives 12.5, which rounds to 13. The byte is signed, so a byte of 0x80 or
         * above enters the product as a negative number.
         */
        private fun getEmsValue(emsByte: Byte, emsLevel: Int): Byte =
            (emsByte * emsLevel / 100f).roundToInt().toByte()

        private fun logDebug(message: String) {
            Log.d("AntiAgingCommand", message)
        }
    }
}
