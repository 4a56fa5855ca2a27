package com.dorrefen.common.model.bear

import com.dorrefen.common.utils.hexStringToByteArray

sealed class BearEMSLevels(
    val emsLevels: ByteArray
) {
    object NoData : BearEMSLevels(hexStringToByteArray("AFFA0000000000"))

    object Basic : BearEMSLevels(hexStringToByteArray("AFFA03070C1116"))

    object Pro : BearEMSLevels(hexStringToByteArray("AFFA070C11161B"))

    companion object {
        /**
         * Null, or any array whose bytes differ from Basic or Pro, including in length, maps to
         * NoData.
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
