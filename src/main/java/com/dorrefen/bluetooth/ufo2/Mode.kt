package com.dorrefen.bluetooth.ufo2

/**
 * Modes 0 to 8 for devices.
 */
enum class Mode(val value: Byte) {
    MODE_0(0x00),
    MODE_1(0x01),
    MODE_2(0x02),
    MODE_3(0x03),
    MODE_4(0x04),
    MODE_5(0x05),
    MODE_6(0x06),
    MODE_7(0x07),
    MODE_8(0x08),
    UNKNOWN(Byte.MIN_VALUE);

    companion object {

        /**
         * Same value as MODE_0, so the stop command is the single byte 00.
         */
        private var STOP_CURRENT_MODE: Byte = 0x00

        /**
         * A mode from the raw [value] bytes.
         */
        fun fromValue(value: ByteArray?): Mode =
            if (value?.isNotEmpty() == true) {
                fromValue(value.first())
            } else UNKNOWN

        /**
         * A mode from a byte [value].
         */
        fun fromValue(value: Byte): Mode {
            // UNKNOWN is in values() too, so its own byte matches it directly; any other unlisted
            // byte falls back to it.
            return Mode.values().find { mode -> mode.value == value } ?: UNKNOWN
        }

        /** Stops the current mode on the device. */
        fun getStopCurrentModeCommand() =
            byteArrayOf(STOP_CURRENT_MODE)
    }
}
