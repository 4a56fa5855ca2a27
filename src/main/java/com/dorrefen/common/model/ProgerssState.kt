/*
 * Progress state kinds, each object carrying its integer code in value.
 */
package com.dorrefen.common.model

sealed class ProgerssState(val value: Int) {
    object CurrentProgress: ProgerssState(0x01)
    object TotalSize: ProgerssState(0x02)
    object ColumnStatus: ProgerssState(0x03)
    object Error: ProgerssState(0x04)

    companion object {
        /**
         * Codes 1 to 3 map to their own objects; any other code, such as 9, gives Error.
         */
        fun from(value: Int): ProgerssState = when(value) {
            0x01 -> CurrentProgress
            0x02 -> TotalSize
            0x03 -> ColumnStatus
            else -> Error
        }
    }
}
