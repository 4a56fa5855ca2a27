/*
 * Builds and parses seven-byte custom-mode commands whose first byte is the 0xAF marker and whose
 * second byte picks the variant. Each subclass assembles its command once, at construction, from
 * the companion constants. from turns a received array back into EmsLevels, SetMotorMode or
 * SaveMotorMode, and miniFrom adds the BearMiniEmsOptions case on top of it. A null array, a wrong
 * length or an unknown selector gives Empty.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.utils.hexStringToByteArray

/**
 * @property command bytes of the command for this custom mode
 */
sealed class CustomMode {
    abstract val command: ByteArray
    object Empty : CustomMode() {
        override val command: ByteArray get() = byteArrayOf(0)
    }

    class EmsLevels(
        emsLevel1: Byte,
        emsLevel2: Byte,
        emsLevel3: Byte,
        emsLevel4: Byte,
        emsLevel5: Byte
    ) : CustomMode() {
        /**
         * Layout: [0xAF, 0xFA, level1..level5], seven bytes, in the same order that from reads
         * them back.
         */
        override val command: ByteArray = byteArrayOf(
            firstByte,
            emsLevelsByte,
            emsLevel1,
            emsLevel2,
            emsLevel3,
            emsLevel4,
            emsLevel5,
        )
    }

    class SetMotorMode(
        motorMode: MotorMode, // 1 Byte
        cycleDuration: ByteArray, // 2 Bytes
        motorStartSpeed: Byte, // 1 Byte
        motorLastSpeed: Byte // 1 Byte
    ) : CustomMode() {
        /**
         * The command is seven bytes only when cycleDuration holds two bytes, and from rebuilds it
         * from indexes 3 and 4. Example: Pulse, [0x00, 0x3C], 0x10, 0x20 gives AF FD 01 00 3C 10
         * 20.
         */
        override val command: ByteArray = byteArrayOf(
            firstByte,
            setMotorModeByte,
            motorMode.value,
            *cycleDuration,
            motorStartSpeed,
            motorLastSpeed
        )
    }

    class SaveMotorMode(
        motorMode: MotorMode, // 1 Byte
        cycleDuration: ByteArray, // 2 Bytes
        motorStartSpeed: Byte, // 1 Byte
        motorLastSpeed: Byte // 1 Byte
    ) : CustomMode() {
        /**
         * Same layout as SetMotorMode; only the selector differs.
         */
        override val command: ByteArray = byteArrayOf(
            firstByte,
            saveMotorModeByte,
            motorMode.value,
            *cycleDuration,
            motorStartSpeed,
            motorLastSpeed
        )
    }

    class BearMiniEmsOptions(emsOptions: Byte) : CustomMode() {
        private val emsOptionsCommandFill = byteArrayOf (
            bearMiniEmsOptionsByte,
            *hexStringToByteArray("00000000")
        )

        override val command: ByteArray = byteArrayOf(
            firstByte,
            *emsOptionsCommandFill,
            emsOptions,
        )
    }

    companion object {
        private val firstByte: Byte = 0xAFu.toByte()
        private val emsLevelsByte: Byte = 0xFAu.toByte()
        private val setMotorModeByte: Byte = 0xFDu.toByte()
        private val saveMotorModeByte: Byte = 0xFCu.toByte()
        private val bearMiniEmsOptionsByte: Byte = 0xFBu.toByte()

        /**
         * Only bytes[1] is checked, and bytes[0] is not compared with 0xAF. The 0xFB selector
         * falls through to Empty here.
         */
        fun from(bytes: ByteArray?): CustomMode {
            if (bytes == null) return Empty
            if (bytes.size != 7) return Empty
            return when (bytes[1]) {
                emsLevelsByte -> EmsLevels(bytes[2], bytes[3], bytes[4], bytes[5], bytes[6])
                saveMotorModeByte -> SaveMotorMode(MotorMode.from(bytes[2]), byteArrayOf(bytes[3], bytes[4]), bytes[5], bytes[6])
                setMotorModeByte -> SetMotorMode(MotorMode.from(bytes[2]), byteArrayOf(bytes[3], bytes[4]), bytes[5], bytes[6])
                else -> Empty
            }
        }

        fun miniFrom(bytes: ByteArray?): CustomMode {
            if(bytes == null) return Empty
            // This check also guards the bytes[1] read below, which would throw for arrays shorter
            // than two.
            if (bytes.size != 7) return Empty
            val customMode = from(bytes)
            // The option byte is taken from index 6, the last of the seven; the filler bytes are
            // not read.
            if (customMode is Empty && bytes[1] == bearMiniEmsOptionsByte) {
                return BearMiniEmsOptions(bytes[6])
            }
            return customMode
        }
    }
}
