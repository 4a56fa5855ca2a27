/*
 * Bundles a motor, a mode byte and a power byte. to turns mode 1 into 8 and passes other modes
 * through as a byte. Power is narrowed with toByte, so only its low 8 bits survive; for example,
 * 300 becomes 44. Empty holds all zeros with EmptyMotor.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log

open class NewOnlineMode(
    val motor: Motor,
    val motorMode: Byte,
    val powerLevel: Byte
) {

    companion object {

        fun to(motor: Motor, motorMode: Int, powerLevel: Int): NewOnlineMode {
            return NewOnlineMode(
                motor = motor,
                motorMode = toMotorMode(motorMode),
                powerLevel = powerLevel.toByte()
            )
        }

        private fun toMotorMode(mode: Int): Byte {
            // Only mode 1 is remapped. Mode 2 stays 2, and a mode above 255 keeps only its low 8
            // bits.
            return if(mode == 1) {
                8
            } else {
                mode.toByte()
            }
        }

        private fun logDebug(msg: String) {
            Log.d("NewOnlineMode", msg)
        }

    }

    object Empty : NewOnlineMode(
        motor = Motor.EmptyMotor,
        motorMode = 0x00,
        powerLevel = 0x00
    ) {
        override fun toString(): String {
            return "Empty"
        }
    }

}
