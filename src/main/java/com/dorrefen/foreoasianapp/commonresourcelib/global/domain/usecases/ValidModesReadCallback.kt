/*
 * Reads which modes a device supports from a BLE read. The hex prefix is turned into a binary
 * string, then into a Boolean array through the use case's binStr8ToBool, and the array is passed
 * to unit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.hexString2binaryString
import com.dorrefen.common.utils.joinToHexadecimalString

class ValidModesReadCallback(private val deviceSettingType: Int?, private val useCase: ReadUsageLogUseCase, private val unit: (BooleanArray) -> Unit) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        // Setting type 1 carries the mode flags in two bytes, type 2 in one byte
        val value =
            if (deviceSettingType == 1) {
                // Type 1 uses four hex characters and type 2 uses two.
                data?.joinToHexadecimalString()?.substring(0, 4)?.hexString2binaryString()
            } else if (deviceSettingType == 2) {
                data?.joinToHexadecimalString()?.substring(0, 2)?.hexString2binaryString()
            } else null
        // Null data or any other setting type leaves value null, so unit is never called and a
        // caller waiting on it gets no answer.
        if (value != null) {
            // The array is reversed so that index 0 matches the last character of the binary
            // string. A null conversion becomes an empty array.
            unit(useCase.binStr8ToBool(value)?.reversedArray() ?: booleanArrayOf())
        }
    }

    override fun onReadFailure(exception: BleException?) {
        // An empty array marks a failed read, the same value a null conversion produces.
        unit(booleanArrayOf())
    }
}
