/*
 * Builds the byte frames sent to the device. Every frame starts with FIRST_BYTE_PREFIX, followed
 * by a command byte and that command's arguments. The companion holds no state, so the builders
 * can be called in any order and each call returns a new array.
 */
package com.renbetra.bluetooth.f1s.v2

import com.dorrefen.bluetooth.utils.Utils

sealed class Mode {
    companion object {
        /**
         * The motor selectors go in the third byte of set-mode frames.
         */
        const val MOTOR_MAIN: Byte = 1

        const val MOTOR_SMALL: Byte = 2

        /**
         * The mode codes fill the fourth byte of a set-mode frame, right after the motor selector.
         */
        const val MOTOR_MODE_TURN_OFF: Byte = 0

        const val MOTOR_MODE_2_MEDIUM_PAUSE_START_MAX: Byte = 2

        const val MOTOR_MODE_3_MEDIUM_PAUSE_START_MIN: Byte = 3

        const val MOTOR_MODE_4_SHORT_WAVES_START_MIN: Byte = 4

        const val MOTOR_MODE_5_SHORT_WAVES_START_MAX: Byte = 5

        const val MOTOR_MODE_6_MEDIUM_HALF_WAVES_MAX_TO_MIN: Byte = 6

        const val MOTOR_MODE_7_MEDIUM_HALF_WAVES_MIN_TO_MAN: Byte = 7

        const val MOTOR_MODE_8_CONTINUE_ONLINE: Byte = 8

        private const val FIRST_BYTE_PREFIX: Byte = 0x04

        private const val TURN_OFF_ALL_FUNCTIONS_PREFIX: Byte = 0x00

        private const val SET_MODE_BYTE_PREFIX: Byte = 0x05

        private const val CONTROL_BRIGHTNESS_BYTE_PREFIX: Byte = 0x06

        private const val BRIGHTNESS_ON_OFF_BYTE_PREFIX: Byte = 0x07

        private const val LED_COLOR_BYTE_PREFIX: Byte = 0x08

        /**
         * This frame is only two bytes long: the prefix and the command byte.
         */
        fun getTurnOffAllFunctionsCommand(): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, TURN_OFF_ALL_FUNCTIONS_PREFIX)
        }

        /**
         * Mode byte 0 equals MOTOR_MODE_TURN_OFF. This frame has 8 bytes, while getModeCommand
         * builds 10.
         */
        fun getTurnOffMotor1Command(): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, SET_MODE_BYTE_PREFIX, MOTOR_MAIN, 0x00, 0x00, 0x00, 0x00, 0x00)
        }

        fun getTurnOffMotor2Command(): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, SET_MODE_BYTE_PREFIX, MOTOR_SMALL, 0x00, 0x00, 0x00, 0x00, 0x00)
        }

        /**
         * Only indices 0 and 1 of time1 and time2 are read. Extra bytes are ignored, and an array
         * shorter than two throws ArrayIndexOutOfBoundsException. The result is always 10 bytes.
         */
        fun getModeCommand(
            motor: Byte,
            motorMode: Byte,
            time1: ByteArray,
            time2: ByteArray,
            pMax: Byte,
            pMin: Byte
        ) = byteArrayOf(
            FIRST_BYTE_PREFIX,
            SET_MODE_BYTE_PREFIX,
            motor,
            motorMode,
            time1[0],
            time1[1],
            time2[0],
            time2[1],
            pMax,
            pMin
        )

        /**
         * The decoded hex string is appended after the motor and mode bytes, so the frame length
         * depends on the string.
         */
        fun getModeCommand(motor: Byte, motorMode: Byte, modeParametersString: String) =
            byteArrayOf(FIRST_BYTE_PREFIX, SET_MODE_BYTE_PREFIX, motor, motorMode) + Utils.hexStringToByteArray(modeParametersString)

        fun getContinueModeCommand(motor: Byte, motorMode: Byte, powerLevel: Byte, parametersA: Int, parametersB: Int): ByteArray {
            // The sum is computed as an Int, and toByte keeps only the low 8 bits. For example,
            // A=10, power=3 and B=5 give 35, but A=100, power=3 and B=0 give 300, which is sent as
            // 44.
            val parameterBControl = parametersA * powerLevel + parametersB
            return byteArrayOf(FIRST_BYTE_PREFIX, SET_MODE_BYTE_PREFIX, motor, motorMode, 0X00, 0X00, 0X00, 0X00, parameterBControl.toByte(), 0X00)
        }

        fun getControlLedBrightnessCommand(ledBrightness: Byte): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, CONTROL_BRIGHTNESS_BYTE_PREFIX, ledBrightness)
        }

        /**
         * Like the brightness frame, this is three bytes long, with the argument copied unchanged.
         */
        fun getControlLedOnOffCommand(led: Byte): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, BRIGHTNESS_ON_OFF_BYTE_PREFIX, led)
        }

        /**
         * The colour bytes are sent in red, green, blue order.
         */
        fun getLedColorCommand(red: Byte, green: Byte, blue: Byte): ByteArray {
            return byteArrayOf(FIRST_BYTE_PREFIX, LED_COLOR_BYTE_PREFIX, red, green, blue)
        }

    }
}
