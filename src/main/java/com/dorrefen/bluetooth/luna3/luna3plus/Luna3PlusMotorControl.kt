/*
 * Converts motor settings to and from a three-byte command ordered heat, work mode, speed. The
 * parser reads the same positions the command writes, so parsing a command yields equivalent
 * settings.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import android.util.Log
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.MotorControl
import com.dorrefen.bluetooth.luna3.MotorControl.WorkMode

open class Luna3PlusMotorControl(
    heat: Heat,
    workMode: WorkMode,
    speed: Speed,
) : MotorControl(workMode, speed) {

    /**
     * The byte order must match from(): heat at 0, work mode at 1, speed at 2.
     */
    override val command: ByteArray = byteArrayOf(heat.value, workMode.value, speed.value)

    companion object {
        private fun logDebug(info: String) = Log.d(Luna3PlusMotorControl::class.simpleName, info)

        // Bytes past index 2 are ignored. Null or fewer than three bytes gives the shared Empty
        // object and a debug log line.
        fun from(bytes: ByteArray?): Luna3PlusMotorControl {
            return if (bytes != null && bytes.size >= 3) {
                val heat = Heat.from(bytes[0])
                val mode = WorkMode.fromValue(bytes[1])
                val speed = Speed.from(bytes[2])
                Luna3PlusMotorControl(heat, mode, speed)
            } else {
                logDebug("Motor control bytes size is less than 3 bytes, cannot parse values.")
                Empty
            }
        }
    }

    /**
     * Returned for unparseable input, so callers can compare against Empty instead of handling
     * null.
     */
    object Empty : Luna3PlusMotorControl(
        Heat.Off,
        WorkMode.UNKNOWN,
        Speed.Unknown
    ) {
        override fun toString() = "Empty"
    }
}
