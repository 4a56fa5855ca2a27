/*
 * Converts one easy-mode slot between the device's byte record and an editable model. The reader
 * decodes a 7-byte record whose slot index is passed in separately. The writer emits an 8-byte
 * record with that index in front, so every value byte sits one position later than in the read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview

import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

data class EasyModeEntity(
    val index: Int,
    var available: Boolean,
    val colorHexString: String,
    var motorLevel: Int,
    var temperatureType: TemperatureType,
    var isLedConstantType: Boolean
) {
    companion object {
        // LED数据转换
        fun easyModeSettingsReadDatasToEasyModeEntity(
            index: Int,
            justWrite: ByteArray
        ): EasyModeEntity {
            // Only exactly 0x01 counts as available.
            val available = (justWrite[0] == 0x01.toByte())
            val colorHexString = byteArrayOf(
                justWrite[1],
                justWrite[2],
                justWrite[3]
            ).joinToHexadecimalString()
            // A raw byte of 50 or lower means the motor is off, and above that each step of 5 is
            // one level: 0x46 = 70 gives (70 - 50) / 5 = 4, and 72 also gives 4 because integer
            // division drops the remainder.
            val motorLevel: Int = if (justWrite[4] <= 0x32) {
                0
            } else {
                (justWrite[4] - 0x32) / 5
            }
            // Only 1 and 2 are recognised, and any other value reads as Off, including the 0x03
            // the writer sends.
            val temperatureType = when (justWrite[5].toInt()) {
                0x01 -> TemperatureType.Heating
                0x02 -> TemperatureType.Cooling
                else -> TemperatureType.Off
            }
            // Only 0x00 means constant LED; any other value is treated as pulse.
            val LedConstantType = (justWrite[6] == 0x00.toByte())

            return EasyModeEntity(
                index, available, colorHexString, motorLevel, temperatureType, LedConstantType
            )
        }

        // LED数据转换
        fun easyModeEntityToEasyModeSettingsWriteDatas(
            entity: EasyModeEntity
        ): ByteArray {

            // toByte keeps only the low 8 bits of the index.
            val by0 = entity.index.toByte()

            val by1 = if (entity.available) {
                0x01.toByte()
            } else {
                0x00.toByte()
            }

            // colorHexString must decode to at least three bytes, or the indexing below throws.
            val colorBytes = hexStringToByteArray(entity.colorHexString)
            val by2 = colorBytes[0]
            val by3 = colorBytes[1]
            val by4 = colorBytes[2]

            // This inverts the read formula, so level 4 becomes 50 + 20 = 70 (0x46); level 0 is
            // written as 0x00, which reads back as 0.
            val by5: Byte = if (entity.motorLevel == 0) {
                0x00.toByte()
            } else {
                (0x32 + entity.motorLevel * 5).toByte()
            }

            val by6: Byte = when (entity.temperatureType) {
                TemperatureType.Heating -> 0x01.toByte()
                TemperatureType.Cooling -> 0x02.toByte()
                // Off is sent as 0x03 rather than its value 0x00, and the reader still maps it
                // back to Off.
                TemperatureType.Off -> 0x03.toByte()
            }
            val by7: Byte = if (entity.isLedConstantType) {
                0x00.toByte()
            } else {
                0x02.toByte()
            }
            return byteArrayOf(
                by0,
                by1,
                by2,
                by3,
                by4,
                by5,
                by6,
                by7
            )
        }
    }

}
