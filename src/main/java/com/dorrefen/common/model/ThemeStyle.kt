/*
 * Gives each theme style a fixed integer index, from 1 to 4, which fromIndex maps back to its
 * object.
 */
package com.dorrefen.common.model

sealed class ThemeStyle(val index: Int) {

    data object DORREFEN : ThemeStyle(1)
    data object FAQ : ThemeStyle(2)
    data object LELO: ThemeStyle(3)
    data object CNFOREO : ThemeStyle(4)

    companion object {
        /**
         * Any other index, such as 0 or 5, returns null instead of a default style.
         */
        fun fromIndex(index: Int): ThemeStyle? {
            return when (index) {
                DORREFEN.index -> DORREFEN
                FAQ.index -> FAQ
                LELO.index -> LELO
                CNFOREO.index -> CNFOREO
                else -> null
            }
        }
    }
}
