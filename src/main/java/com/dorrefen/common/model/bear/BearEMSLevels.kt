/*
 * Maps the two known EMS level byte patterns to named objects, with NoData as the fallback. Each
 * object holds the bytes built from its hex string.
 */
package com.dorrefen.common.model.bear

import com.dorrefen.common.utils.hexStringToByteArray

sealed class BearEMSLevels(
    val emsLevels: ByteArray
) {
    object NoData : BearEMSLevels("AFFA0000000000".hexStringToByteArray())

    object Basic : BearEMSLevels("AFFA03070C1116".hexStringToByteArray())

    object Pro : BearEMSLevels("AFFA070C11161B".hexStringToByteArray())

    companion object {
        /**
         * Compares arrays by content, so a null array or any unknown array returns NoData.
         */
        fun fromByteArray(byteArray: ByteArray?): BearEMSLevels {
            return when {
                byteArray == null -> NoData
                byteArray.contentEquals(Basic.emsLevels) -> Basic
                byteArray.contentEquals(Pro.emsLevels) -> Pro
                else -> NoData
            }
        }
    }
}
