package com.dorrefen.bluetooth.ufo2

import com.dorrefen.common.utils.joinToHexadecimalString

/**
 * **CustomMode** is a [Mode] made of three series of timer, PTC, LED colour and speed settings.
 */
class CustomMode private constructor(val command: ByteArray) {

    /** Creates a custom mode with all three series and their respective settings. */
    constructor(
        mode: Mode,
        time1: Byte,
        ptc1: Byte,
        red1: Byte,
        green1: Byte,
        blue1: Byte,
        speed1: Byte,
        time2: Byte,
        ptc2: Byte,
        red2: Byte,
        green2: Byte,
        blue2: Byte,
        speed2: Byte,
        time3: Byte,
        ptc3: Byte,
        red3: Byte,
        green3: Byte,
        blue3: Byte,
        speed3: Byte
    ) : this(
        byteArrayOf(
            mode.value, time1, ptc1, red1, green1, blue1, speed1, time2, ptc2, red2, green2, blue2,
            speed2, time3, ptc3, red3, green3, blue3, speed3
        )
    )

    /**
     * A command is 19 bytes: the mode byte, then three series of six bytes (time, PTC, red, green,
     * blue, speed). from() accepts 19 or more bytes and keeps any extra ones in the command.
     */
    companion object {

        // Read and clear-mode commands are this prefix then the mode value, e.g. FF 02 reads
        // MODE_2; clear-all is its prefix alone.
        private var READ_PREFIX: Byte = 0xFF.toByte()
        private var CLEAR_PREFIX: Byte = 0xFC.toByte()
        private var CLEAR_ALL: Byte = 0xFD.toByte()

        /**
         * A custom mode from the raw [bytes].
         */
        fun from(bytes: ByteArray?): CustomMode =
            if (bytes?.size ?: 0 >= 19) CustomMode(bytes!!) else EMPTY

        /** Prepares a 'Clear Mode' command. */
        fun getClearModeCommand(mode: Mode) =
            byteArrayOf(CLEAR_PREFIX, mode.value)

        /** Prepares a 'Clear All' command. */
        fun getClearAllCommand() =
            byteArrayOf(CLEAR_ALL)

        /** Prepares a 'Read Mode' command. */
        fun getReadCommand(mode: Mode) =
            byteArrayOf(READ_PREFIX, mode.value)

        /** An empty custom mode. */
        val EMPTY = CustomMode(ByteArray(19) { Byte.MIN_VALUE })

    }

    override fun toString(): String =
        command.joinToHexadecimalString(prefix = "0x")
}
