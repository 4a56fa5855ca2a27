/*
 * Maps RGB integers and upper-case names to a fixed set of colour objects, with Unknown for
 * anything unmatched. Each colour is a singleton that carries its 24-bit value, one 8-bit channel
 * per byte from red down to blue. So from(White.value) returns White itself, and colours can be
 * compared by identity.
 */
package com.dorrefen.bluetooth.ufo2

import android.util.Log

import com.dorrefen.bluetooth.utils.EMPTY

sealed class UFO2RGBColor(
        val value: Int
) {
    companion object {

        /**
         * Each colour has its own value; a value that matches none gives Unknown.
         */
        fun from(value: Int): UFO2RGBColor =
                when (value) {
                    UFO2RGBColor.White.value -> UFO2RGBColor.White
                    UFO2RGBColor.Red.value -> UFO2RGBColor.Red
                    UFO2RGBColor.Green.value -> UFO2RGBColor.Green
                    UFO2RGBColor.Blue.value -> UFO2RGBColor.Blue
                    UFO2RGBColor.RedGreen.value -> UFO2RGBColor.RedGreen
                    UFO2RGBColor.RedBlue.value -> UFO2RGBColor.RedBlue
                    UFO2RGBColor.BlueGreen.value -> UFO2RGBColor.BlueGreen
                    // Zero matches Off, so from(0) returns Off rather than Unknown.
                    UFO2RGBColor.Off.value -> UFO2RGBColor.Off
                    else -> UFO2RGBColor.Unknown
                }

        /**
         * Matching is exact and case-sensitive, so "red" or " RED" gives Unknown.
         */
        fun from(value: String): UFO2RGBColor =
            when (value) {
                "WHITE" -> UFO2RGBColor.White
                "RED" -> UFO2RGBColor.Red
                "GREEN" -> UFO2RGBColor.Green
                "BLUE" -> UFO2RGBColor.Blue
                "REDGREEN" -> UFO2RGBColor.RedGreen
                "REDBLUE" -> UFO2RGBColor.RedBlue
                "BLUEGREEN" -> UFO2RGBColor.BlueGreen
                "OFF" -> UFO2RGBColor.Off
                else -> UFO2RGBColor.Unknown
            }

        private fun logDebug(message: String) {
            Log.d("UFO2RGBColor", message)
        }

    }

    object White : UFO2RGBColor(0xFFFFFF)
    object Red : UFO2RGBColor(0xFF0000)
    object Green : UFO2RGBColor(0x00FF00)
    object Blue : UFO2RGBColor(0x0000FF)
    object RedGreen : UFO2RGBColor(0xFFFF00)
    object RedBlue : UFO2RGBColor(0xFF00FF)
    object BlueGreen : UFO2RGBColor(0x00FFFF)
    /**
     * All channels are at zero, so the light goes dark.
     */
    object Off : UFO2RGBColor(0x000000)

    object Unknown : UFO2RGBColor(Int.EMPTY) {
        /**
         * Among these objects only Unknown overrides toString; the others keep the default.
         */
        override fun toString(): String {
            return "Unknown"
        }
    }

}
