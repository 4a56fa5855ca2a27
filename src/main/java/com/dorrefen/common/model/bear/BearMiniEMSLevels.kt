/*
 * Follows the same pattern as the larger EMS levels class, with its own Basic and Pro byte arrays
 * and NoData as the fallback.
 */
package com.dorrefen.common.model.bear

import com.dorrefen.common.utils.hexStringToByteArray

sealed class BearMiniEMSLevels(
    val emsLevels: ByteArray
) {
    object NoData : BearMiniEMSLevels("AFFA0000000000".hexStringToByteArray())

    object Basic : BearMiniEMSLevels("AFFA01050A0000".hexStringToByteArray())

    object Pro : BearMiniEMSLevels("AFFA060B100000".hexStringToByteArray())

    companion object {
        /**
         * Matches by array content, so null, the NoData bytes or any other array returns NoData.
         */
        fun fromByteArray(byteArray: ByteArray?): BearMiniEMSLevels {
            return when {
                byteArray == null -> NoData
                byteArray.contentEquals(Basic.emsLevels) -> Basic
                byteArray.contentEquals(Pro.emsLevels) -> Pro
                else -> NoData
            }
        }
    }
}
