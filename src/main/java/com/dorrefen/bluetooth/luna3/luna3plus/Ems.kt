/*
 * Wraps one EMS level byte, with an Empty singleton for a missing level.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.utils.EMPTY

open class Ems(val level: Byte) {

    object Empty : Ems(Byte.EMPTY) {

        override fun toString(): String {
            return "Empty"
        }
    }
}
