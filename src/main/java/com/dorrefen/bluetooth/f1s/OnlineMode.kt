/*
 * Builds a timed power-range setting from a motor mode and a level. Motor mode 1 becomes 8, while
 * t1 and t2 both come from the fixed constant T. pMin and pMax sit 30 apart and rise by 5 per
 * level. Empty uses timing built from 0 with zero limits.
 */
package com.dorrefen.bluetooth.f1s

import android.util.Log
import com.dorrefen.bluetooth.utils.Utils

open class OnlineMode(
    val motorMode: Byte,
    val t1: ByteArray,
    val t2: ByteArray,
    val pMax: Byte,
    val pMin: Byte
) {

    companion object {

        /**
         * 100 turns into the hex string "64", is padded to "0064", and is then passed to
         * Utils.parseHexBinary.
         */
        private const val T = 100

        fun to(motorMode: Int, mode: Int): OnlineMode {
            return OnlineMode(
                motorMode = toMotorMode(motorMode),
                t1 = fromModeToT(T),
                t2 = fromModeToT(T),
                pMax = fromModeToPMax(mode),
                pMin = fromModeToPMin(mode)
            )
        }

        private fun toMotorMode(mode: Int): Byte {
            return if(mode == 1) {
                8
            } else {
                mode.toByte()
            }
        }

        private fun fromModeToPMin(mode: Int): Byte {
            // Mode 3 gives pMin 40 and pMax 70, and mode 0 gives 25 and 55. toByte wraps past 127,
            // so mode 15 makes pMax 130 come out as -126.
            return (25 + (mode * 5)).toByte()
        }

        private fun fromModeToPMax(mode: Int): Byte {
            return (55 + (mode * 5)).toByte()
        }

        private fun fromModeToT(t: Int): ByteArray {
            // padStart only ensures at least four hex digits; values above 0xFFFF produce longer
            // strings.
            return Utils.parseHexBinary(Integer.toHexString(t).padStart(4, '0'))
        }

        private fun logDebug(msg: String) {
            Log.d("OnlineMode", msg)
        }

    }

    object Empty : OnlineMode(
        motorMode = 0x00,
        t1 = fromModeToT(0),
        t2 = fromModeToT(0),
        pMax = 0x00,
        pMin = 0x00
    ) {
        override fun toString(): String {
            return "Empty"
        }
    }

}
