/*
 * Builds and parses three-byte mode commands whose first byte, 0x05, 0x06 or 0x07, picks the
 * variant. Each subclass fixes its command at construction. from maps a received three-byte array
 * back to the matching subclass and returns Empty for null, a wrong length or an unknown first
 * byte.
 */
package com.dorrefen.bluetooth.bear

/**
 * @property command bytes of the command for this mode
 */
sealed class Mode {
    abstract val command: ByteArray
    object Empty : Mode() {
        override val command: ByteArray get() = byteArrayOf(0)
    }

    class EmsLevels(
        emsLevel: Byte,
        motorState: MotorState
    ) : Mode() {
        override val command: ByteArray = byteArrayOf(
            emsLevelsByte,
            emsLevel,
            motorState.value,
        )
    }

    class EmsFrequencyMode(
        emsFrequency: Byte
    ) : Mode() {
        private val secondByte: Byte = 0xAFu.toByte()
        override val command: ByteArray = byteArrayOf(
            emsFrequencyByte,
            secondByte,
            emsFrequency
        )
    }

    class DischargeTimeMode(
        dischargeTime: Byte
    ) : Mode() {
        private val secondByte: Byte = 0xBFu.toByte()
        override val command: ByteArray = byteArrayOf(
            dischargeTimeByte,
            secondByte,
            dischargeTime
        )
    }

    companion object {
        private const val emsLevelsByte: Byte = 0x05
        private const val emsFrequencyByte: Byte = 0x06
        private const val dischargeTimeByte: Byte = 0x07

        fun from(bytes: ByteArray?): Mode {
            if (bytes == null) return Empty
            if (bytes.size != 3) return Empty
            return when (bytes[0]) {
                emsLevelsByte -> EmsLevels(bytes[1], MotorState.from(bytes[2]))
                // The middle byte is not read here, because the class supplies its own fixed
                // second byte. Example: [0x06, 0xAF, 0x10] gives EmsFrequencyMode(0x10), whose
                // command is the same three bytes.
                emsFrequencyByte -> EmsFrequencyMode(bytes[2])
                dischargeTimeByte -> DischargeTimeMode(bytes[2])
                else -> Empty
            }
        }
    }
}
