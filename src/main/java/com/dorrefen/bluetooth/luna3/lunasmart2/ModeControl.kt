/*
 * Builds and holds raw byte commands for EMS, RF, motor and RGB modes as ModeControl instances.
 * The level builders start with a fixed first byte and a per-mode selector byte, then append the
 * table entry for the requested level. buildChangeColor wraps caller bytes as given. toString
 * renders value as unseparated hex, and contentEquals compares by byte content, so callers can log
 * or match commands without handling the array directly.
 */
package com.dorrefen.bluetooth.luna3.lunasmart2

import android.util.Log
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * value is a mutable property that holds the array itself, so replacing or mutating it changes
 * what toString and contentEquals see.
 */
open class ModeControl(var value: ByteArray) {
    companion object {
        private const val FIRST_BYTE_PREFIX: Byte = 0x04
        private const val SECOND_BYTE_PREFIX_FOR_EMS: Byte = 0x01
        private const val SECOND_BYTE_PREFIX_FOR_RF: Byte = 0x02
        private const val SECOND_BYTE_PREFIX_FOR_MOTOR: Byte = 0x03
        private const val SECOND_BYTE_PREFIX_FOR_RGB: Byte = 0x04
        private const val SECOND_BYTE_PREFIX_FOR_NUll: Byte = 0x00

        private const val THIRD_BYTE_PREFIX_FOR_EMS_CLOSE: Byte = 0x00
        private const val THIRD_BYTE_PREFIX_FOR_RF_CLOSE: Byte = 0x00
        private const val THIRD_BYTE_PREFIX_FOR_MOTOR_CLOSE: Byte = 0x00
        private const val THIRD_BYTE_PREFIX_FOR_RGB_CLOSE_UN101: Byte = 0x08
        private const val THIRD_BYTE_PREFIX_FOR_RGB_CLOSE_101: Byte = 0x03
        private const val THIRD_BYTE_PREFIX_FOR_NULL_CLOSE: Byte = 0x00

        /**
         * Holds one entry per RF level, and buildRFData indexes it by level minus one.
         */
        val rfLevelDataset: ArrayList<ByteArray> = arrayListOf(
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray(),
            "".hexStringToByteArray()
        )
        /**
         * The level tables are public, mutable lists, so changing their size moves the point where
         * the builders clamp.
         */
        val emsLevelDataset: ArrayList<ByteArray> =
            arrayListOf(
                "02".hexStringToByteArray(),
                "07".hexStringToByteArray(),
                "".hexStringToByteArray(),
                "11".hexStringToByteArray(),
                "16".hexStringToByteArray(),
                "19".hexStringToByteArray(),
                "".hexStringToByteArray(),
                "".hexStringToByteArray(),
                "22".hexStringToByteArray(),
                "25".hexStringToByteArray()
            )
        val tsonicLevelDataset: ArrayList<ByteArray> =
            arrayListOf(
                "28".hexStringToByteArray(),
                "32".hexStringToByteArray(),
                "41".hexStringToByteArray(),
                "50".hexStringToByteArray(),
                "".hexStringToByteArray()
            )

        /**
         * Levels above the table size clamp to the last entry: with 10 entries, level 14 uses
         * index 9 and level 3 uses index 2. The lower bound is not checked, so level 0 or below
         * gives a negative index and ArrayList throws IndexOutOfBoundsException.
         */
        fun buildEMSData(level: Int): ModeControl {
            return if (level > emsLevelDataset.size) {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_EMS) + emsLevelDataset[emsLevelDataset.size - 1]
                )
            } else {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_EMS) + emsLevelDataset[level - 1]
                )
            }
        }

        /**
         * Uses the same clamping and lower-bound behaviour as buildEMSData, with 0x02 as the
         * selector byte instead of 0x01.
         */
        fun buildRFData(level: Int): ModeControl {
            return if (level > rfLevelDataset.size) {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_RF) + rfLevelDataset[rfLevelDataset.size - 1]
                )
            } else {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_RF) + rfLevelDataset[level - 1]
                )
            }
        }

        /**
         * The motor table has 5 entries, so levels 5 and 7 both land on index 4, and level 0 or
         * below throws.
         */
        fun buildMotorData(level: Int): ModeControl {
            return if (level > tsonicLevelDataset.size) {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_MOTOR) + tsonicLevelDataset[tsonicLevelDataset.size - 1]
                )
            } else {
                ModeControl(
                    byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_MOTOR) + tsonicLevelDataset[level - 1]
                )
            }
        }

        /**
         * The level is not checked against any table, and toByte keeps only the low 8 bits, so 300
         * becomes 44 and 256 becomes 0.
         */
        fun buildRGBData(level: Int): ModeControl {
            return ModeControl(
                byteArrayOf(FIRST_BYTE_PREFIX, SECOND_BYTE_PREFIX_FOR_RGB) + level.toByte()
            )
        }

        fun buildCloseEMSData(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        fun buildCloseRFData(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        fun buildCloseMotorData(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        fun buildCloseRGBDataUn101(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        fun buildCloseRGBData101(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        fun buildInitStatusData(): ModeControl {
            return ModeControl(byteArrayOf())
        }

        /**
         * The array is stored by reference, not copied, so later changes to levelBytes show up in
         * this command.
         */
        fun buildChangeColor(levelBytes: ByteArray): ModeControl {
            return ModeControl(levelBytes)
        }

        private fun logDebug(message: String) {
            Log.d("ModeControl", message)
        }
    }

    override fun toString(): String {
        return this.value.joinToHexadecimalString(separator = "")
    }

    /**
     * Compares element by element, unlike == on arrays, which checks only whether both refer to
     * the same array.
     */
    fun contentEquals(bytes: ByteArray): Boolean {
        return this.value.contentEquals(bytes)
    }
}
